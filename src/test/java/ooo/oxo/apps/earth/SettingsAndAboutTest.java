/*
 * Checks the settings and about screens under Robolectric, reusing MainActivityTest's helpers. The
 * settings test stores a 60-minute interval through a fresh EarthViewModel and sets a MainActivity
 * up, then stops it. It changes the interval on SettingsActivity and closes that screen, then
 * expects the main screen to show the new interval after restart and resume. The about test reads
 * the name and version and closes the screen by its navigation button.
 */
package ooo.oxo.apps.earth;

import static ooo.oxo.apps.earth.MainActivityTest.move;
import static ooo.oxo.apps.earth.MainActivityTest.start;
import static ooo.oxo.apps.earth.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndAboutTest {

    /** Taps the toolbar's navigation button, as a user would. */
    private static void navigate(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Clicks each ImageButton child of the toolbar, which these screens are taken to have only
        // as the navigation button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void settingsScreenChangesWhatTheMainScreenShows() {
        // The interval is set before any activity exists, so the settings screen must find 60
        // minutes without being handed it.
        new EarthViewModel(RuntimeEnvironment.getApplication()).setInterval(60);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Pausing and stopping puts MainActivity in the background while settings runs, as when
        // the user opens settings from it.
        main.pause().stop();

        SettingsActivity settings = start(SettingsActivity.class);
        assertEquals("Update every 60 minutes", text(settings, 0));
        assertFalse(settings.findViewById(R.id.edit_mode).isShown());
        move(settings, 1, 0);
        assertEquals("Update every 10 minutes", text(settings, 0));
        navigate(settings);
        assertTrue(settings.isFinishing());

        // After restart and resume the main screen must show the interval changed on the other
        // screen; idling runs any posted rebind first.
        main.restart().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("Update every 10 minutes", text(main.get(), 0));
    }

    @Test
    public void aboutScreenShowsNameAndVersionAndCloses() {
        AboutActivity about = start(AboutActivity.class);
        TextView version = about.findViewById(R.id.version);
        assertEquals("Version 1.0", version.getText().toString());
        // The name is taken to be the second child of the version label's parent.
        View name = ((ViewGroup) version.getParent()).getChildAt(1);
        assertEquals("Earth", ((TextView) name).getText().toString());
        navigate(about);
        assertTrue(about.isFinishing());
    }
}
