/*
 * Declares the main screen's binding over main_activity: the bindings of the included toolbar,
 * action, earth, scaling and settings layouts, the plain settings container, and abstract setters
 * for the vm and accelerated variables that a concrete binding implements. The static methods
 * inflate or bind the layout through the default binding component.
 */
package ooo.oxo.apps.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ooo.oxo.apps.earth.EarthViewModel;
import ooo.oxo.apps.earth.R;

/**
 * Binding for main_activity in all its variants: the included panels, the settings container,
 * and the two variables vm and accelerated. The included bindings run as part of this one.
 */
public abstract class MainActivityBinding extends ViewDataBinding {

    @NonNull
    public final MainLayoutActionBinding action;
    @NonNull
    public final MainLayoutEarthBinding earth;
    @NonNull
    public final MainLayoutScalingBinding scaling;
    @NonNull
    public final FrameLayout settings;
    @NonNull
    public final MainLayoutSettingsBinding settingsPanel;
    @NonNull
    public final MainLayoutToolbarBinding toolbar;

    /**
     * Protected so the concrete binding can keep the values handed to the two variable setters.
     */
    protected EarthViewModel mVm;
    protected boolean mAccelerated;

    protected MainActivityBinding(Object bindingComponent, View root, int localFieldCount
        , MainLayoutActionBinding action
        , MainLayoutEarthBinding earth
        , MainLayoutScalingBinding scaling
        , FrameLayout settings
        , MainLayoutSettingsBinding settingsPanel
        , MainLayoutToolbarBinding toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.action = action;
        // Registering an included binding ties its pending bindings and lifecycle to this
        // binding's.
        setContainedBinding(this.action);
        this.earth = earth;
        setContainedBinding(this.earth);
        this.scaling = scaling;
        setContainedBinding(this.scaling);
        // A plain view rather than an included layout, so it has no binding to register.
        this.settings = settings;
        this.settingsPanel = settingsPanel;
        setContainedBinding(this.settingsPanel);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    /**
     * MainActivity calls this in each onStart with a newly built view model.
     */
    public abstract void setVm(@Nullable EarthViewModel Vm);

    /**
     * MainActivity feeds this through observeAccelerated, so the layout reads the value as a plain
     * variable that follows each change.
     */
    public abstract void setAccelerated(boolean Accelerated);

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view is returned unattached, for the caller to add.
        return (MainActivityBinding)ViewDataBinding .inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Works on an existing view tree already inflated from main_activity.
     */
    @Nullable
    public static MainActivityBinding bind(@NonNull View view) {
        return (MainActivityBinding)ViewDataBinding .bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity);
    }
}
