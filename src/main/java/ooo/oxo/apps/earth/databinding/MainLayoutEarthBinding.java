/*
 * Declares the binding type for the main_layout_earth layout, exposing its ImageView and
 * ScalingLayout and holding the EarthViewModel variable. The concrete subclass supplies setVm and
 * the actual bind logic. Every inflate and bind entry point resolves to
 * ViewDataBinding.inflateInternal or bind with the main_layout_earth resource. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package ooo.oxo.apps.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ooo.oxo.apps.earth.EarthViewModel;
import ooo.oxo.apps.earth.R;
import ooo.oxo.apps.earth.widget.ScalingLayout;

public abstract class MainLayoutEarthBinding extends ViewDataBinding {

    public final ImageView earth;
    public final ScalingLayout scalingLayout;
    /**
     * Last view model passed to setVm; it is null until then, and getVm returns it as is.
     */
    protected EarthViewModel mVm;

    protected MainLayoutEarthBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView earth
            , ScalingLayout scalingLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.earth = earth;
        this.scalingLayout = scalingLayout;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout params are not resolved
     * against a parent.
     */
    public static MainLayoutEarthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setVm(EarthViewModel Vm);

    @Deprecated
    public static MainLayoutEarthBinding inflate(LayoutInflater inflater, Object component) {
        return (MainLayoutEarthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_layout_earth, null,
                false, component);
    }

    public static MainLayoutEarthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainLayoutEarthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MainLayoutEarthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_layout_earth, root,
                attachToRoot, component);
    }

    /**
     * Wraps a view tree that is already inflated; the cast assumes root comes from
     * main_layout_earth.
     */
    public static MainLayoutEarthBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainLayoutEarthBinding bind(View root, Object component) {
        return (MainLayoutEarthBinding) bind(component, root, R.layout.main_layout_earth);
    }

    public EarthViewModel getVm() {
        return mVm;
    }
}
