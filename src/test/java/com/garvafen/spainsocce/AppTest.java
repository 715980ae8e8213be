/*
 * Checks under Robolectric that the built app's manifest, resources and ad view attributes resolve
 * to the expected values. All three tests read from one application context taken from the runtime
 * environment. The first test resolves the launcher intent and runs the activity it names through
 * setup; the other two read strings, an integer, a theme attribute and a styled attribute set.
 */
package com.garvafen.spainsocce;

import static org.junit.Assert.*;

import android.content.*;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit builds a new instance for each test, so each test method reads this field afresh.
     */
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void launches() {
        var intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // If the package declares no launcher activity, the intent is null and this line fails
        // with a NullPointerException instead of an assertion message.
        assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start, resume and visible, so title and
        // theme are read after a full launch.
        var activity = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get();
        assertEquals("spainsocce", activity.getTitle());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.app_banner, app.getApplicationInfo().banner);
    }

    @Test
    public void resolvesResourcesByRIds() {
        assertEquals("spainsocce", app.getString(R.string.app_name));
        assertNotEquals("", app.getString(R.string.common_google_play_services_unknown_issue));
        assertEquals("", app.getString(R.string.s7));
        assertEquals(12451000, app.getResources().getInteger(R.integer.google_play_services_version));
        // The wrapper applies the style as a theme; with the default false, a missing attribute
        // fails the test.
        assertTrue(new android.view.ContextThemeWrapper(app, R.style.Theme_IAPTheme)
            .obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
    }

    @Test
    public void readsAdViewAttributes() {
        var attrs = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
            .addAttribute(R.attr.adUnitId, "unit").addAttribute(R.attr.adSize, "BANNER").build(), R.styleable.AdsAttrs);
        assertEquals("unit", attrs.getString(R.styleable.AdsAttrs_adUnitId));
        assertEquals("BANNER", attrs.getString(R.styleable.AdsAttrs_adSize));
        // Only adUnitId and adSize were added to the set, so adSizes resolves to null.
        assertNull(attrs.getString(R.styleable.AdsAttrs_adSizes));
    }
}
