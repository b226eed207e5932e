/*
 * Sets the scale and translation properties of every child, so children move and resize without a
 * new layout pass. Offsets are held as fractions and turned into pixels in applyScaling, which
 * runs after each setter, each gesture step and each layout. In edit mode onTouchEvent feeds the
 * pinch detector with every event and the drag detector only while no pinch is in progress; each
 * gesture step updates the fields, reapplies them and reports all three values.
 */
package ooo.oxo.apps.earth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows its child at a scale and moved by two offsets, given as fractions of this layout's long
 * and short sides, so that one setting serves portrait and landscape. In edit mode a pinch changes
 * the scale and a drag the offsets, and each change goes to the listener.
 */
public class ScalingLayout extends FrameLayout {

    public interface OnScalingChangeListener {
        void onScalingChange(float scale, float offsetLong, float offsetShort);
    }

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector dragDetector;

    /**
     * Scale 1 and zero offsets leave the child as laid out.
     */
    private float scale = 1f;
    private float offsetLong;
    private float offsetShort;
    private boolean editMode;
    private OnScalingChangeListener listener;

    public ScalingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Factors multiply: a factor of 1.5 on scale 2 gives 3.
                setScale(scale * detector.getScaleFactor());
                notifyScalingChange();
                return true;
            }
        });
        dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The distances are old position minus new, hence the subtraction. In landscape
                // the long side is the width: dragging 100 px right on a 1000 px width gives
                // distanceX -100 and adds 0.1 to offsetLong, which applyScaling turns back into
                // 100 px.
                if (isLandscape()) {
                    offsetLong -= distanceX / getWidth();
                    offsetShort -= distanceY / getHeight();
                } else {
                    offsetLong -= distanceY / getHeight();
                    offsetShort -= distanceX / getWidth();
                }
                applyScaling();
                notifyScalingChange();
                return true;
            }
        });
        // A held finger would otherwise turn into a long press, after which moves give no scroll.
        dragDetector.setIsLongpressEnabled(false);
    }

    /**
     * The setters store and reapply but do not call the listener, so values pushed in from outside
     * are not reported back.
     */
    public void setScale(float scale) {
        this.scale = scale;
        applyScaling();
    }

    public void setOffsetLong(float offsetLong) {
        this.offsetLong = offsetLong;
        applyScaling();
    }

    public void setOffsetShort(float offsetShort) {
        this.offsetShort = offsetShort;
        applyScaling();
    }

    /**
     * One listener; a new one replaces the last.
     */
    public void setOnScalingChangeListener(OnScalingChangeListener listener) {
        this.listener = listener;
    }

    /** In edit mode the layout takes pinches and drags. */
    public void setEditMode(boolean editMode) {
        // Leaving edit mode keeps the current scale and offsets.
        this.editMode = editMode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editMode) {
            return super.onTouchEvent(event);
        }
        // The drag detector is skipped during a pinch so the same fingers do not also move the
        // child.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            dragDetector.onTouchEvent(event);
        }
        // Returning true keeps the rest of the touch stream, which both detectors need after the
        // down event.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Fractions need the layout's size, known only after layout; this also maps them onto the
        // new sides after a rotation.
        applyScaling();
    }

    private boolean isLandscape() {
        // A square layout counts as portrait.
        return getWidth() > getHeight();
    }

    private void applyScaling() {
        // In portrait on a 1080 × 1920 layout, offsetLong 0.25 moves the child 0.25 × 1920 = 480
        // px down.
        float alongX = isLandscape() ? offsetLong : offsetShort;
        float alongY = isLandscape() ? offsetShort : offsetLong;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Scaling happens around the child's pivot, by default its centre.
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationX(alongX * getWidth());
            child.setTranslationY(alongY * getHeight());
        }
    }

    private void notifyScalingChange() {
        if (listener != null) {
            listener.onScalingChange(scale, offsetLong, offsetShort);
        }
    }
}
