/*
 * Drives the settings panel from two inputs. The accelerated variable enables the resolution seek
 * bar and shows or hides the traffic label. An EarthViewModel observed in slot 0 supplies label
 * texts, seek bar maxima and progress, change listeners and the checkbox state. Each setter or
 * model property change ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock, reads only the model getters whose mask matches, then
 * calls only the matching view setters. Bit 0x2000, set by invalidateAll, is in every mask, so a
 * full invalidation rewrites every bound view.
 */
package ooo.oxo.apps.earth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ooo.oxo.apps.earth.BR;
import ooo.oxo.apps.earth.EarthViewModel;
import ooo.oxo.apps.earth.R;

public class MainLayoutSettingsBindingImpl extends MainLayoutSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only edit_mode has an entry, in slot 7; slots 0 to 6 hold the root and the other bound
        // views in the order the constructor casts them.
        sViewsWithIds.put(R.id.edit_mode, 7);
    }

    private final android.widget.LinearLayout settingsLayout;
    private final android.widget.TextView intervalLabel;
    private final android.widget.SeekBar intervalSeekBar;
    private final android.widget.TextView resolutionLabel;
    private final android.widget.SeekBar resolutionSeekBar;
    private final android.widget.TextView trafficLabel;
    private final android.widget.CheckBox acceleratedCheckBox;

    /**
     * Bits: 0x1 model swapped or all properties changed, 0x2 accelerated variable, 0x4 to 0x1000
     * one per model property in the order onChangeVm tests them, 0x2000 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public MainLayoutSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, the six bound views and the edit-mode button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MainLayoutSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the view model; the accelerated variable is a plain boolean
        // and is not observed.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[7]
        );
        this.settingsLayout = (android.widget.LinearLayout) bindings[0];
        this.settingsLayout.setTag(null);
        this.intervalLabel = (android.widget.TextView) bindings[1];
        this.intervalLabel.setTag(null);
        this.intervalSeekBar = (android.widget.SeekBar) bindings[2];
        this.intervalSeekBar.setTag(null);
        this.resolutionLabel = (android.widget.TextView) bindings[3];
        this.resolutionLabel.setTag(null);
        this.resolutionSeekBar = (android.widget.SeekBar) bindings[4];
        this.resolutionSeekBar.setTag(null);
        this.trafficLabel = (android.widget.TextView) bindings[5];
        this.trafficLabel.setTag(null);
        this.acceleratedCheckBox = (android.widget.CheckBox) bindings[6];
        this.acceleratedCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 sits in every mask in executeBindings, so one invalidation reapplies all
            // views.
            mDirtyFlags = 0x2000L;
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
        // 6 is the id of the accelerated variable, 14 the id of the vm variable
        if (BR.accelerated == variableId) {
            // The cast unboxes, so a null value throws NullPointerException and a non-Boolean
            // throws ClassCastException instead of returning false.
            setAccelerated((boolean) variable);
        } else if (BR.vm == variableId) {
            setVm((EarthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccelerated(boolean Accelerated) {
        this.mAccelerated = Accelerated;
        // Bit 0x2 appears only in mask 0x2002. setAccelerated(true) therefore yields a pass that
        // reads no model getter and only updates the resolution seek bar's enabled state and the
        // traffic label's visibility.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accelerated);
        super.requestRebind();
    }

    @Override
    public void setVm(EarthViewModel Vm) {
        // Registration is switched before the field is set, so change events from the old model
        // stop; bit 0x1 is in every model mask, so all model-driven values reload.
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
        // BR._all means any model property may have changed, so it sets 0x1, which every model
        // mask includes; an unknown field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.interval) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.intervalMax) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.onIntervalProgressChanged) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.intervalProgress) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.resolution) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.resolutionMax) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.onResolutionProgressChanged) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.resolutionProgress) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.trafficEstimated) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.isAccelerated) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.onAcceleratedChangeListener) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets changes that arrive during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean accelerated = mAccelerated;
        EarthViewModel vm = mVm;
        boolean vmAccelerated = false;
        int intervalInt = 0;
        int intervalMaxInt = 0;
        int intervalProgressInt = 0;
        SeekBarBindingAdapter.OnProgressChanged intervalProgressChangedVmIntervalProgressChanged = null;
        int resolutionInt = 0;
        int resolutionMaxInt = 0;
        int resolutionProgressInt = 0;
        SeekBarBindingAdapter.OnProgressChanged resolutionProgressChangedVmResolutionProgressChanged = null;
        CompoundButton.OnCheckedChangeListener acceleratedChangeListener = null;
        int trafficLabelVisibility = 0;
        int trafficEstimatedInt = 0;
        java.lang.String intervalTemplateVmInterval = null;
        java.lang.String resolutionTemplateVmResolution = null;
        java.lang.String trafficTemplateVmTrafficEstimated = null;

        if ((dirtyFlags & 0x2002L) != 0) {
            if ((dirtyFlags & 0x2002L) != 0) {
                dirtyFlags |= accelerated ? 0x8000L : 0x4000L;
            }
            // GONE rather than INVISIBLE, so the label gives up its space while accelerated is
            // false.
            trafficLabelVisibility = accelerated ? View.VISIBLE : View.GONE;
        }

        // 0x3ffd is every bit except 0x2, so any model change or invalidation enters here, while a
        // change to the accelerated variable alone skips all model getters.
        if ((dirtyFlags & 0x3ffdL) != 0) {


            if ((dirtyFlags & 0x2201L) != 0) {

                    if (vm != null) {
                        resolutionProgressInt = vm.getResolutionProgress();
                    }
            }
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (vm != null) {
                        intervalMaxInt = vm.getIntervalMax();
                    }
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vm != null) {
                        acceleratedChangeListener = vm.getOnAcceleratedChangeListener();
                    }
            }
            // The checkbox state comes from the model's isAccelerated, whereas the seek bar
            // enabling and traffic label follow the separate accelerated variable; the two can
            // differ.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (vm != null) {
                        vmAccelerated = vm.isAccelerated();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                    if (vm != null) {
                        resolutionMaxInt = vm.getResolutionMax();
                    }
            }
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (vm != null) {
                        intervalInt = vm.getInterval();
                    }
                // The label string is formatted even when vm is null, so it then shows the
                // template filled with 0.
                intervalTemplateVmInterval = intervalLabel.getResources().getString(R.string.interval, intervalInt);
            }
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (vm != null) {
                        trafficEstimatedInt = vm.getTrafficEstimated();
                    }
                trafficTemplateVmTrafficEstimated = trafficLabel.getResources().getString(R.string.traffic_estimated, trafficEstimatedInt);
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (vm != null) {
                        resolutionProgressChangedVmResolutionProgressChanged = vm.getOnResolutionProgressChanged();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (vm != null) {
                        intervalProgressChangedVmIntervalProgressChanged = vm.getOnIntervalProgressChanged();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (vm != null) {
                        intervalProgressInt = vm.getIntervalProgress();
                    }
            }
            // A resolution change sets only 0x40. 0x40 & 0x2041 matches here and in the label
            // update below while every other mask misses, so only the resolution label text is
            // rebuilt.
            if ((dirtyFlags & 0x2041L) != 0) {

                    if (vm != null) {
                        resolutionInt = vm.getResolution();
                    }
                resolutionTemplateVmResolution = resolutionLabel.getResources().getString(R.string.resolution, resolutionInt);
            }
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            TextViewBindingAdapter.setText(this.intervalLabel, intervalTemplateVmInterval);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            // Max is set before progress in the same pass because SeekBar clamps progress to its
            // current max. With the order reversed, raising the max from 10 to 20 while moving
            // progress to 15 would leave progress at 10.
            this.intervalSeekBar.setMax(intervalMaxInt);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            SeekBarBindingAdapter.setProgress(this.intervalSeekBar, intervalProgressInt);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            // Only the progress-changed callback is wired; the start, stop and attribute-changed
            // callbacks are passed as null, so a null model leaves the seek bar with no change
            // listener.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.intervalSeekBar, null, null, intervalProgressChangedVmIntervalProgressChanged, null);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            TextViewBindingAdapter.setText(this.resolutionLabel, resolutionTemplateVmResolution);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            // Both views follow the accelerated variable: the seek bar is enabled only while it is
            // true, and the traffic label is shown only then.
            this.resolutionSeekBar.setEnabled(accelerated);
            this.trafficLabel.setVisibility(trafficLabelVisibility);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            // Same order as the interval bar: the larger max is in place before the new progress
            // is applied below.
            this.resolutionSeekBar.setMax(resolutionMaxInt);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            SeekBarBindingAdapter.setProgress(this.resolutionSeekBar, resolutionProgressInt);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.resolutionSeekBar, null, null, resolutionProgressChangedVmResolutionProgressChanged, null);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            TextViewBindingAdapter.setText(this.trafficLabel, trafficTemplateVmTrafficEstimated);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // Runs before the listener swap below, so when both change in one pass the check-state
            // change reaches the previously set listener, not the new one.
            CompoundButtonBindingAdapter.setChecked(this.acceleratedCheckBox, vmAccelerated);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.acceleratedCheckBox.setOnCheckedChangeListener(acceleratedChangeListener);
        }
    }
}
