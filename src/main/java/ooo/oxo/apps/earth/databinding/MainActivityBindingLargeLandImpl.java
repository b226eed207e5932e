/*
 * Binds the main activity layout whose root is a WindowInsetsFrameLayout and whose settings
 * FrameLayout sits at slot 1, forwarding vm and accelerated to the five included layout bindings.
 * The view tree is mapped into seven slots, unpacked into the superclass fields, and fully
 * invalidated at construction. Any setter or child whole-object change ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings clears the flags under the lock, decides from masks which
 * variables to forward, and then executes every child's pending bindings in a fixed order.
 */
package ooo.oxo.apps.earth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ooo.oxo.apps.earth.BR;
import ooo.oxo.apps.earth.EarthViewModel;
import ooo.oxo.apps.earth.R;
import ooo.oxo.apps.earth.widget.WindowInsetsFrameLayout;

public class MainActivityBindingLargeLandImpl extends MainActivityBinding  {

    /**
     * Records which view slot parents each included layout and which slot holds that layout's
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here because every needed view is reached through the included-layout and tag mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0 holds earth, toolbar, action and scaling at 2, 3, 5 and 6,
        // and the settings FrameLayout at 1 holds the settings binding at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"main_layout_earth", "main_layout_toolbar", "main_layout_action", "main_layout_scaling"}, new int[]{2, 3, 5, 6}, new int[]{R.layout.main_layout_earth, R.layout.main_layout_toolbar, R.layout.main_layout_action, R.layout.main_layout_scaling});
        sIncludes.setIncludes(1, new String[]{"main_layout_settings"}, new int[]{4}, new int[]{R.layout.main_layout_settings});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final WindowInsetsFrameLayout mboundView0;

    public MainActivityBindingLargeLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 7-element array, using the include
        // table and the null id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingLargeLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass constructor's parameters, not the slot order. The
        // settings view is bindings[1], and 6 is the number of observed local fields.
        super(bindingComponent, root, 6
            , (ooo.oxo.apps.earth.databinding.MainLayoutActionBinding) bindings[5]
            , (ooo.oxo.apps.earth.databinding.MainLayoutEarthBinding) bindings[2]
            , (ooo.oxo.apps.earth.databinding.MainLayoutScalingBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (ooo.oxo.apps.earth.databinding.MainLayoutSettingsBinding) bindings[4]
            , (ooo.oxo.apps.earth.databinding.MainLayoutToolbarBinding) bindings[3]
            );
        this.mboundView0 = (WindowInsetsFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // settings is the superclass field filled from bindings[1]. Its tag and the root's are
        // cleared after mapping.
        this.settings.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first executeBindings forwards both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x80, which both executeBindings masks include,
                // so the next pass forwards everything.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated separately because their own dirty bits are not covered by this
        // object's flags.
        earth.invalidateAll();
        toolbar.invalidateAll();
        settingsPanel.invalidateAll();
        action.invalidateAll();
        scaling.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from this object's bits first, then asks each child in turn and
            // stops at the first that has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (earth.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (settingsPanel.hasPendingBindings()) {
            return true;
        }
        if (action.hasPendingBindings()) {
            return true;
        }
        if (scaling.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the vm and accelerated ids. The return value tells a caller setting
        // variables by id whether the value was taken.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((EarthViewModel) variable);
        }
        else if (BR.accelerated == variableId) {
            setAccelerated((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EarthViewModel Vm) {
        // The listener is moved onto the new view model (local field 0) before the field is
        // stored, and bit 0 is then flagged.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAccelerated(boolean Accelerated) {
        // No observer is registered for this value. Only bit 6 records that it changed.
        this.mAccelerated = Accelerated;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.accelerated);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner reaches the superclass and all five children.
        super.setLifecycleOwner(lifecycleOwner);
        earth.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        settingsPanel.setLifecycleOwner(lifecycleOwner);
        action.setLifecycleOwner(lifecycleOwner);
        scaling.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0..5 map to the view model and the five included bindings. The result says
        // whether a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((EarthViewModel) object, fieldId);
            case 1 :
                return onChangeAction((MainLayoutActionBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((MainLayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeScaling((MainLayoutScalingBinding) object, fieldId);
            case 4 :
                return onChangeSettingsPanel((MainLayoutSettingsBinding) object, fieldId);
            case 5 :
                return onChangeEarth((MainLayoutEarthBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(EarthViewModel Vm, int fieldId) {
        // Only a whole-object change counts. Property-specific ids return false without touching
        // the flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAction(MainLayoutActionBinding Action, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(MainLayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScaling(MainLayoutScalingBinding Scaling, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsPanel(MainLayoutSettingsBinding SettingsPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEarth(MainLayoutEarthBinding Earth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a change made mid-pass sets new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EarthViewModel vm = mVm;
        boolean accelerated = mAccelerated;

        // Example: after setAccelerated only, the flags are 0x40. 0x40 & 0x81 == 0 skips vm, and
        // 0x40 & 0xc0 != 0 forwards accelerated.
        if ((dirtyFlags & 0x81L) != 0) {
            this.earth.setVm(vm);
            this.settingsPanel.setVm(vm);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.settingsPanel.setAccelerated(accelerated);
        }
        // Each child executes after the variables are forwarded, so it sees this pass's values.
        ViewDataBinding.executeBindingsOn(earth);
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(settingsPanel);
        ViewDataBinding.executeBindingsOn(action);
        ViewDataBinding.executeBindingsOn(scaling);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): action
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): scaling
        flag 4 (0x10L): settingsPanel
        flag 5 (0x20L): earth
        flag 6 (0x40L): accelerated
        flag 7 (0x80L): null
    flag mapping end*/
}
