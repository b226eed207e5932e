/*
 * Implements the toolbar binding: mapBindings is asked for one slot and given no id table, so the
 * only view it records is the tagged root in slot 0, which is the toolbar. With no variables or
 * observed fields, the dirty flag only marks the first pending rebind, which executeBindings
 * clears.
 */
package ooo.oxo.apps.earth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout that declares no variables; its only view is the root, found by its tag.
 */
public class MainLayoutToolbarBindingImpl extends MainLayoutToolbarBinding {

    private long mDirtyFlags = -1L;

    public MainLayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private MainLayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[0]
        );
        // The tag served only to find the root; setRootTag then marks the root with this binding.
        this.toolbar.setTag(null);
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
        synchronized (this) {
            // Clearing the flag is all there is to do.
            mDirtyFlags = 0;
        }
    }
}
