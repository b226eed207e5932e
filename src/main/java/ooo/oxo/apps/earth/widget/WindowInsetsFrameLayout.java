package ooo.oxo.apps.earth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * A FrameLayout that hands the window insets to each child, not to the first alone. A child at the
 * top is not given the bottom inset, nor one at the bottom the top inset, so that the toolbar and
 * the panels at the bottom each keep clear of their own system bar.
 */
public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK;
            child.dispatchApplyWindowInsets(insets.replaceSystemWindowInsets(
                    insets.getSystemWindowInsetLeft(),
                    gravity == Gravity.BOTTOM ? 0 : insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(),
                    gravity == Gravity.TOP ? 0 : insets.getSystemWindowInsetBottom()));
        }
        return insets;
    }
}
