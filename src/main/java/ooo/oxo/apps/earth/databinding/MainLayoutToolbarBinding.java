/*
 * Declares the binding for main_layout_toolbar, whose only named view is its root toolbar, with
 * static methods that inflate the layout or bind an existing view through the default binding
 * component.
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
 * Binding for the toolbar layout, whose root is the toolbar itself.
 */
public abstract class MainLayoutToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    protected MainLayoutToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        // The same view as the binding's root.
        this.toolbar = toolbar;
    }

    @NonNull
    public static MainLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view is returned unattached, for the caller to add.
        return (MainLayoutToolbarBinding)ViewDataBinding .inflateInternal(inflater, R.layout.main_layout_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @Nullable
    public static MainLayoutToolbarBinding bind(@NonNull View view) {
        // Works on an existing view tree, such as the toolbar included by main_activity.
        return (MainLayoutToolbarBinding)ViewDataBinding .bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_layout_toolbar);
    }
}
