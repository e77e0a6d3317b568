/*
 * Runs under Robolectric's simulated Android runtime and checks that packaged resources resolve as
 * expected: the app label and a manifest meta-data integer, string values, theme attributes, a
 * splash drawable, and the ad-view attributes of a styleable.
 */
package com.VelmeVik.Dreamdresses;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * Application context from Robolectric, shared by all four tests.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appLabelAndPlayServicesVersion() throws Exception {
        PackageManager pm = app.getPackageManager();
        // GET_META_DATA is needed, since metaData is otherwise null and getInt below would throw.
        var info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals("Dreamdresses", info.loadLabel(pm).toString());
        assertEquals(8487000, info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void strings() {
        assertEquals("Google Play services failed.", app.getString(R.string.common_google_play_services_unknown_issue));
        assertEquals("s1", app.getString(R.string.s1));
        assertEquals("s7", app.getString(R.string.s7));
    }

    @Test
    public void themesAndSplash() {
        // Defaulting to false means a theme lacking the attribute fails the check instead of
        // passing.
        assertTrue(app.obtainStyledAttributes(R.style.UnityThemeSelector, new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
        assertTrue(app.obtainStyledAttributes(R.style.Theme_IAPTheme, new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        assertNotNull(app.getDrawable(R.drawable.unity_static_splash));
    }

    @Test
    public void adsAttrs() {
        // Builds an attribute set as if parsed from layout XML, setting only adSize and adUnitId,
        // so adSizes stays unset and reads as null.
        TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("adSize", app.getResources().getResourceEntryName(R.attr.adSize));
        assertEquals("adUnitId", app.getResources().getResourceEntryName(R.attr.adUnitId));
    }
}
