/*
 * Implements the about binding for a layout with no variables and no observed fields. The
 * constructor walks the root through mapBindings and gets a three-slot array: slot 0 is the tagged
 * root, and slots 1 and 2 come from the id table built in the static block. With nothing to bind,
 * the dirty flags only record that a first rebind is pending, and executeBindings just clears
 * them.
 */
package ooo.oxo.apps.earth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ooo.oxo.apps.earth.R;

/**
 * Binds a layout that declares no variables: the root, the toolbar and the version, found by
 * their ids.
 */
public class AboutActivityBindingImpl extends AboutActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so no slots go to nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array, not view ids.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.version, 2);
    }

    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set, so a binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public AboutActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AboutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag served only to find the root; setRootTag then marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; requestRebind schedules executeBindings.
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
        // There are no variables, so each id returns true without anything being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all there is to do; the views' content comes from the layout and
        // the activity.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
