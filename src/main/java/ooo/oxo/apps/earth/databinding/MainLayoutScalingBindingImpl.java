/*
 * Binds the scaling layout, a FrameLayout root holding the hint TextView and the apply button,
 * with no variables and no observed objects. Construction maps the views, passes the two named
 * ones to the parent class and keeps the root privately. The one bind pass only clears the dirty
 * flags.
 */
package ooo.oxo.apps.earth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ooo.oxo.apps.earth.R;

public class MainLayoutScalingBindingImpl extends MainLayoutScalingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // hint fills slot 1 and apply fills slot 2 of the three-slot array; the root takes slot 0.
        sViewsWithIds.put(R.id.hint, 1);
        sViewsWithIds.put(R.id.apply, 2);
    }

    private final android.widget.FrameLayout frame;

    /**
     * -1 leaves hasPendingBindings true until executeBindings first resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public MainLayoutScalingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainLayoutScalingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The root has no public field, so it is kept here and its tag is cleared before
        // setRootTag records this binding on it.
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
