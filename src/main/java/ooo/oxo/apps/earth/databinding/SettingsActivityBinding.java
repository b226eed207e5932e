/*
 * Declares the binding for settings_activity, which names only the toolbar, with static methods
 * that inflate the layout or bind an existing view through the default binding component.
 */
package ooo.oxo.apps.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ooo.oxo.apps.earth.R;

/**
 * Binding for the settings screen: its toolbar above the container of the settings fragment.
 */
public abstract class SettingsActivityBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    protected SettingsActivityBinding(Object bindingComponent, View root, int localFieldCount
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        // Assigned once here and never changed, so callers can keep the reference.
        this.toolbar = toolbar;
    }

    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view is returned unattached, for the caller to add.
        return (SettingsActivityBinding)ViewDataBinding .inflateInternal(inflater, R.layout.settings_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @Nullable
    public static SettingsActivityBinding bind(@NonNull View view) {
        // Works on an existing view tree, such as one already set as the content view.
        return (SettingsActivityBinding)ViewDataBinding .bind(DataBindingUtil.getDefaultComponent(), view, R.layout.settings_activity);
    }
}
