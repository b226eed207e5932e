/*
 * Declares the binding type for the main_layout_scaling layout, exposing its apply MaterialButton
 * and hint TextView; it has no variables to set. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with the main_layout_scaling resource. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package ooo.oxo.apps.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ooo.oxo.apps.earth.R;

public abstract class MainLayoutScalingBinding extends ViewDataBinding {

    /**
     * Both views are final and set once by the constructor from the mapped view array.
     */
    public final com.google.android.material.button.MaterialButton apply;
    public final android.widget.TextView hint;

    protected MainLayoutScalingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton apply
            , android.widget.TextView hint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apply = apply;
        this.hint = hint;
    }

    public static MainLayoutScalingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainLayoutScalingBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the inflated root is returned detached.
        return (MainLayoutScalingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_layout_scaling, null,
                false, component);
    }

    public static MainLayoutScalingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainLayoutScalingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MainLayoutScalingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_layout_scaling, root,
                attachToRoot, component);
    }

    /**
     * Binds to views already inflated from main_layout_scaling; the cast expects that layout's
     * binding type.
     */
    public static MainLayoutScalingBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainLayoutScalingBinding bind(View root, Object component) {
        return (MainLayoutScalingBinding) bind(component, root, R.layout.main_layout_scaling);
    }
}
