/*
 * Keeps a ScalingLayout in step with an EarthViewModel. setVm registers the model in observed slot
 * 0, and property changes reach onChangeVm through onFieldChange. Each path ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock and pushes only the affected values into the layout. The long offset, short offset,
 * scale and scaling listener each have their own bit, so one property change touches one setter.
 */
package ooo.oxo.apps.earth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ooo.oxo.apps.earth.BR;
import ooo.oxo.apps.earth.EarthViewModel;
import ooo.oxo.apps.earth.R;
import ooo.oxo.apps.earth.widget.ScalingLayout;

public class MainLayoutEarthBindingImpl extends MainLayoutEarthBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the earth ImageView has an entry here, in slot 1; the root ScalingLayout fills slot
        // 0.
        sViewsWithIds.put(R.id.earth, 1);
    }

    /**
     * Bits: 0x1 model replaced or all its properties changed, 0x2 offsetLong, 0x4 offsetShort, 0x8
     * listener, 0x10 scale, 0x20 full invalidation; -1 marks everything pending before the first
     * bind.
     */
    private long mDirtyFlags = -1L;

    public MainLayoutEarthBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MainLayoutEarthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot that setVm registers the view
        // model in.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (ooo.oxo.apps.earth.widget.ScalingLayout) bindings[0]
        );
        this.scalingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a full invalidation reapplies all
            // four values.
            mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // 14 is the id of the vm variable
        if (BR.vm == variableId) {
            setVm((EarthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(EarthViewModel Vm) {
        // Swaps the observed model before storing it, so later change events come only from the
        // new model; bit 0x1 then makes every value reload from it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((EarthViewModel) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed view model property as dirty.
    private boolean onChangeVm(EarthViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.offsetLong) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.offsetShort) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.onScalingChangeListener) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.scale) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EarthViewModel vm = mVm;
        float offsetLong = 0f;
        float offsetShort = 0f;
        float scale = 0f;
        ScalingLayout.OnScalingChangeListener onScalingChangeListener = null;

        // When vm is null each value keeps its default, so the layout receives 0f offsets, a 0f
        // scale and a null listener.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        onScalingChangeListener = vm.getOnScalingChangeListener();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        scale = vm.getScale();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        offsetLong = vm.getOffsetLong();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        offsetShort = vm.getOffsetShort();
                    }
            }
        }
        // Each mask pairs a property bit with 0x1 and 0x20. A scale change alone sets 0x10; 0x10 &
        // 0x31 is nonzero while 0x10 & 0x23, 0x25 and 0x29 are zero, so only setScale runs.
        if ((dirtyFlags & 0x23L) != 0) {
            this.scalingLayout.setOffsetLong(offsetLong);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.scalingLayout.setOffsetShort(offsetShort);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.scalingLayout.setOnScalingChangeListener(onScalingChangeListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.scalingLayout.setScale(scale);
        }
    }
}
