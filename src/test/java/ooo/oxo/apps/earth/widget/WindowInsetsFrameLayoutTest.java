/*
 * Checks that WindowInsetsFrameLayout gives each child that fits system windows, as padding, only
 * the insets of the sides its gravity touches. A top child gets the top inset and no bottom; a
 * bottom-end child gets bottom and right and no top. A child with no gravity gets the left, top
 * and bottom insets that the test reads.
 */
package ooo.oxo.apps.earth.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Insets;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsFrameLayoutTest {

    private View child(WindowInsetsFrameLayout layout, int gravity) {
        View child = new View(RuntimeEnvironment.getApplication());
        // The child's padding is where the test reads the insets it received.
        child.setFitsSystemWindows(true);
        layout.addView(child, new FrameLayout.LayoutParams(10, 10, gravity));
        return child;
    }

    @Test
    public void eachChildGetsTheInsetsOfItsOwnSide() {
        WindowInsetsFrameLayout layout = new WindowInsetsFrameLayout(RuntimeEnvironment.getApplication(), null);
        View top = child(layout, Gravity.TOP);
        View bottom = child(layout, Gravity.BOTTOM | Gravity.END);
        View whole = child(layout, Gravity.NO_GRAVITY);
        // Insets.of takes left, top, right and bottom, here 5, 50, 7 and 80, so in this
        // left-to-right layout END maps to the right inset of 7.
        layout.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(5, 50, 7, 80)).build());

        assertEquals(50, top.getPaddingTop());
        assertEquals(0, top.getPaddingBottom());
        assertEquals(0, bottom.getPaddingTop());
        assertEquals(80, bottom.getPaddingBottom());
        assertEquals(7, bottom.getPaddingRight());
        assertEquals(50, whole.getPaddingTop());
        assertEquals(80, whole.getPaddingBottom());
        assertEquals(5, whole.getPaddingLeft());
    }
}
