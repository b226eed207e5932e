/*
 * Declares the binding type for main_layout_settings, exposing the edit-mode button and holding
 * two variables, a boolean accelerated flag and an EarthViewModel; the subclass implements their
 * setters. The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind
 * with the main_layout_settings resource. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ooo.oxo.apps.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ooo.oxo.apps.earth.EarthViewModel;
import ooo.oxo.apps.earth.R;

public abstract class MainLayoutSettingsBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton editMode;
    /**
     * Binding variable kept apart from the view model; false until setAccelerated is called.
     */
    protected boolean mAccelerated;
    /**
     * Null until setVm runs; getVm returns it unchanged.
     */
    protected EarthViewModel mVm;

    protected MainLayoutSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton editMode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editMode = editMode;
    }

    public static MainLayoutSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setAccelerated(boolean Accelerated);

    @Deprecated
    public static MainLayoutSettingsBinding inflate(LayoutInflater inflater, Object component) {
        return (MainLayoutSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_layout_settings,
                null, false, component);
    }

    public static MainLayoutSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainLayoutSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MainLayoutSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_layout_settings,
                root, attachToRoot, component);
    }

    public static MainLayoutSettingsBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the last value given to setAccelerated, not anything read from the view model.
     */
    public boolean getAccelerated() {
        return mAccelerated;
    }

    public abstract void setVm(EarthViewModel Vm);

    public EarthViewModel getVm() {
        return mVm;
    }

    @Deprecated
    public static MainLayoutSettingsBinding bind(View root, Object component) {
        // The cast assumes root was inflated from main_layout_settings.
        return (MainLayoutSettingsBinding) bind(component, root, R.layout.main_layout_settings);
    }
}
