/*
 * Declares the about screen's binding over about_activity and offers two ways in: inflating the
 * layout, or binding a view tree already inflated from it, both through the default binding
 * component. The library picks the concrete binding class from the layout, and the static methods
 * cast its result to this type.
 */
package ooo.oxo.apps.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ooo.oxo.apps.earth.R;

/**
 * Binding for the about screen: its toolbar, and the version under the app's name.
 */
public abstract class AboutActivityBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView version;

    protected AboutActivityBinding(Object bindingComponent, View root, int localFieldCount
        , Toolbar toolbar
        , TextView version
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.version = version;
    }

    /**
     * With attachToRoot false the view is returned unattached, for the caller to add.
     */
    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AboutActivityBinding)ViewDataBinding .inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params of the layout's root are not applied.
        return inflate(inflater, null, false);
    }
    @Nullable
    public static AboutActivityBinding bind(@NonNull View view) {
        // Works on an existing view tree, such as one already set as the content view.
        return (AboutActivityBinding)ViewDataBinding .bind(DataBindingUtil.getDefaultComponent(), view, R.layout.about_activity);
    }
}
