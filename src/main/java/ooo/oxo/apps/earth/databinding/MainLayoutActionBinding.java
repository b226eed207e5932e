/*
 * Declares the binding type for the action layout, holding its LinearLayout container, floating
 * action button and hint text view as final fields. The static factories inflate
 * R.layout.main_layout_action or bind an existing view through the data binding runtime and cast
 * the result to this type. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package ooo.oxo.apps.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ooo.oxo.apps.earth.R;

public abstract class MainLayoutActionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout action;
    @NonNull
    public final FloatingActionButton done;
    @NonNull
    public final TextView doneHint;

    /**
     * Called by a generated subclass with the views it has already located. localFieldCount is
     * forwarded for the runtime's observed-field tracking.
     */
    protected MainLayoutActionBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout action
        , FloatingActionButton done
        , TextView doneHint
        ) {
        super(bindingComponent, root, localFieldCount);
        this.action = action;
        this.done = done;
        this.doneHint = doneHint;
    }

    @NonNull
    public static MainLayoutActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument inflate below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainLayoutActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static MainLayoutActionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view against this layout id and casts the binding the runtime
        // returns. The result is marked Nullable.
        return (MainLayoutActionBinding)ViewDataBinding .bind(bindingComponent, view, R.layout.main_layout_action);
    }
    @NonNull
    @Deprecated
    public static MainLayoutActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout into root according to attachToRoot and returns the
        // binding created for it.
        return (MainLayoutActionBinding)ViewDataBinding .inflateInternal(inflater, R.layout.main_layout_action, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MainLayoutActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root view.
        return (MainLayoutActionBinding)ViewDataBinding .inflateInternal(inflater, R.layout.main_layout_action, null, false, bindingComponent);
    }
    @Nullable
    public static MainLayoutActionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
