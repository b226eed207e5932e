/*
 * Drives MainActivity under Robolectric through its screen variants, toolbar menu, settings panel
 * and edit mode, then checks that settings and the Earth picture's placement come back in a
 * freshly started activity. The static helpers start an activity and idle the main looper so
 * posted work has run, reach the settings panel's children by position, and move a seek bar;
 * SettingsAndAboutTest reuses them. Touch gestures are built by hand, and their event times come
 * from a counter field that grows across one test's gestures.
 */
package ooo.oxo.apps.earth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.TimeUnit;

import ooo.oxo.apps.earth.databinding.MainLayoutSettingsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Event time in ms for gesture, raised 20 per event so events keep their order; JUnit makes a
     * new instance per test, so it restarts at 0 in each test.
     */
    private long time;

    static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // Runs what setup posted to the main looper, such as rebinds posted by the binding code,
        // before any view is read.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The settings panel's views, in the layout's order: interval, its bar, accelerated, resolution, its bar, traffic. */
    static View panel(Activity activity, int index) {
        // Reached through edit_mode's parent, so edit_mode must stay in the same group as the
        // settings views, and every index here follows that group's child order.
        return ((ViewGroup) activity.findViewById(R.id.edit_mode).getParent()).getChildAt(index);
    }

    static String text(Activity activity, int index) {
        return ((TextView) panel(activity, index)).getText().toString();
    }

    static void move(Activity activity, int bar, int progress) {
        ((SeekBar) panel(activity, bar)).setProgress(progress);
        // Idling runs the rebinds that the progress change posts, so labels read afterwards show
        // the new value.
        ShadowLooper.idleMainLooper();
    }

    private View scalingPanel(Activity activity) {
        // The scaling panel is taken to be the apply button's parent.
        return (View) activity.findViewById(R.id.apply).getParent();
    }

    @Test
    public void opensInEachVariantWithItsPanels() {
        // Every variant starts a fresh activity under its own qualifiers and must show the Earth,
        // two menu items, the default 30 minutes and 550 pixels, and the done hint, with the
        // scaling panel hidden.
        for (String qualifiers : new String[]{"port", "land", "large-port", "large-land"}) {
            RuntimeEnvironment.setQualifiers(qualifiers);
            MainActivity activity = start(MainActivity.class);
            assertTrue(qualifiers, activity.findViewById(R.id.earth).isShown());
            assertEquals(2, ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().size());
            assertEquals("Update every 30 minutes", text(activity, 0));
            assertEquals("Resolution: 550 pixels a side", text(activity, 3));
            assertTrue(activity.findViewById(R.id.done_hint).isShown());
            assertFalse(scalingPanel(activity).isShown());
        }
    }

    @Test
    public void menuOpensSettingsAndAboutAndDoneCloses() {
        MainActivity activity = start(MainActivity.class);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Each menu action starts one activity, and getNextStartedActivity takes those intents off
        // the shadow in order, settings first, then about.
        toolbar.getMenu().performIdentifierAction(R.id.menu_settings, 0);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        toolbar.getMenu().performIdentifierAction(R.id.menu_about, 0);
        assertEquals(AboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.done).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsPanelFollowsItsBarsAndCheckBoxAndIsKept() {
        MainActivity activity = start(MainActivity.class);
        // Progress 0 on the interval bar reads 10 minutes; with accelerated off, the resolution
        // bar is disabled and the traffic line hidden.
        move(activity, 1, 0);
        assertEquals("Update every 10 minutes", text(activity, 0));
        assertFalse(panel(activity, 4).isEnabled());
        assertFalse(panel(activity, 5).isShown());

        ((CheckBox) panel(activity, 2)).performClick();
        ShadowLooper.idleMainLooper();
        // At 10 minutes and 550 pixels the estimate reads 10 MB once accelerated is on.
        assertTrue(panel(activity, 4).isEnabled());
        assertEquals("Estimated traffic: about 10 MB a day", text(activity, 5));
        // Resolution progress 1 doubles the side to 1100 pixels and lifts the estimate from 10 to
        // 42 MB; interval progress 1 then gives 20 minutes and halves 42 MB to 21 MB.
        move(activity, 4, 1);
        assertEquals("Resolution: 1100 pixels a side", text(activity, 3));
        assertEquals("Estimated traffic: about 42 MB a day", text(activity, 5));
        move(activity, 1, 1);
        assertEquals("Estimated traffic: about 21 MB a day", text(activity, 5));
        assertTrue(panel(activity, 5).isShown());

        // A fresh activity must read back 20 minutes, 1100 pixels and accelerated on, so these
        // values outlive the activity.
        activity = start(MainActivity.class);
        assertEquals("Update every 20 minutes", text(activity, 0));
        assertEquals("Resolution: 1100 pixels a side", text(activity, 3));
        assertTrue(((CheckBox) panel(activity, 2)).isChecked());
        ((CheckBox) panel(activity, 2)).performClick();
        ShadowLooper.idleMainLooper();
        // Unchecking disables the resolution bar and hides the traffic line again.
        assertFalse(panel(activity, 4).isEnabled());
        assertFalse(panel(activity, 5).isShown());

        // The view model announces accelerated under its own id, and the check box follows it.
        ((MainLayoutSettingsBinding) ((View) panel(activity, 2).getParent()).getTag()).getVm().setAccelerated(true);
        // The check box only follows after idling, because the view model's change posts a rebind
        // and does not apply it at once.
        ShadowLooper.idleMainLooper();
        assertTrue(((CheckBox) panel(activity, 2)).isChecked());
        assertTrue(panel(activity, 4).isEnabled());
    }

    @Test
    public void editModeMovesAndResizesTheEarthAndKeepsIt() {
        MainActivity activity = start(MainActivity.class);
        // The Earth's parent takes the touches, and its height turns the drag below into a share
        // of the long side.
        View scaling = (View) activity.findViewById(R.id.earth).getParent();
        activity.findViewById(R.id.edit_mode).performClick();
        assertFalse(activity.findViewById(R.id.settings).isShown());
        assertFalse(activity.findViewById(R.id.done).isShown());
        assertTrue(activity.findViewById(R.id.hint).isShown());

        // A drag down the portrait screen, whose finger rests half a second first, moves the picture along its long side.
        gesture(scaling, MotionEvent.ACTION_DOWN, 100, 100);
        // Moves the main looper's clock 500 ms on, running anything posted with a delay up to
        // then; the event times themselves only grow 20 ms per gesture.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        gesture(scaling, MotionEvent.ACTION_MOVE, 100, 150);
        gesture(scaling, MotionEvent.ACTION_MOVE, 100, 200);
        gesture(scaling, MotionEvent.ACTION_UP, 100, 200);
        View earth = activity.findViewById(R.id.earth);
        float moved = earth.getTranslationY();
        // The portrait drag kept as a share of the panel height, compared later against the
        // landscape width.
        float offsetLong = moved / scaling.getHeight();
        // The finger moved 100 px down, yet only more than 50 px is required, and nothing may move
        // across.
        assertTrue(moved > 50);
        assertEquals(0f, earth.getTranslationX(), 0f);

        // Two fingers moving apart make it bigger.
        int pointer = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // The second finger's index, 1, goes into POINTER_DOWN and POINTER_UP through
        // ACTION_POINTER_INDEX_SHIFT. The span grows from 200 px at the pointer down (135 to 335)
        // to 300 px (85 to 385) and then to 400 px (35 to 435).
        gesture(scaling, MotionEvent.ACTION_DOWN, 160, 135);
        gesture(scaling, MotionEvent.ACTION_POINTER_DOWN | pointer, 160, 135, 160, 335);
        gesture(scaling, MotionEvent.ACTION_MOVE, 160, 85, 160, 385);
        gesture(scaling, MotionEvent.ACTION_MOVE, 160, 35, 160, 435);
        gesture(scaling, MotionEvent.ACTION_POINTER_UP | pointer, 160, 35, 160, 435);
        gesture(scaling, MotionEvent.ACTION_UP, 160, 35);
        float scale = earth.getScaleX();
        // The expected 400/300 is the last move's span over the first move's span, not over the
        // 200 px span at the pointer down.
        assertEquals(400f / 300f, scale, 0.01f);

        // Apply leaves edit mode, so the next drag must leave the translation where it was.
        activity.findViewById(R.id.apply).performClick();
        assertTrue(activity.findViewById(R.id.settings).isShown());
        assertTrue(activity.findViewById(R.id.done).isShown());
        assertFalse(scalingPanel(activity).isShown());
        gesture(scaling, MotionEvent.ACTION_DOWN, 100, 100);
        gesture(scaling, MotionEvent.ACTION_MOVE, 100, 200);
        assertEquals(moved, earth.getTranslationY(), 0f);

        // A new activity must restore both the translation and the scale.
        earth = start(MainActivity.class).findViewById(R.id.earth);
        assertEquals(moved, earth.getTranslationY(), 0f);
        assertEquals(scale, earth.getScaleX(), 0f);

        // In landscape the long side runs across, and the offset along it stays the same share.
        RuntimeEnvironment.setQualifiers("land");
        earth = start(MainActivity.class).findViewById(R.id.earth);
        // The saved share times the landscape parent's width gives translationX; for example a 0.2
        // share on an 800 px wide parent gives 160 px.
        assertEquals(offsetLong * ((View) earth.getParent()).getWidth(), earth.getTranslationX(), 0.01f);
        assertEquals(0f, earth.getTranslationY(), 0f);
    }

    /** Sends one touch event with a pointer at each x, y pair. */
    private void gesture(View view, int action, float... xy) {
        // Two numbers per pointer give xy.length / 2 pointers, and each pointer's id is its index,
        // so id 1 is the second finger.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Down time stays 0 while each event comes 20 ms after the last.
        time += 20;
        // Dispatched through the view as touchscreen input, so its touch handling runs as for real
        // input; idling then runs whatever that handling posted.
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, properties.length, properties, coords,
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
        ShadowLooper.idleMainLooper();
    }
}
