/*
 * Maps inflated layout resources to their androidx data-binding classes. A static table turns each
 * of eight R.layout ids into a local code from 1 to 8. getDataBinder looks up that code, then
 * reads the root view's tag to choose which binding class to construct, so main_activity can yield
 * one of four variants depending on the resource folder the view came from. Layout ids not in the
 * table give null. collectDependencies supplies the base adapters mapper so the library can also
 * consult it.
 */
package ooo.oxo.apps.earth;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

import ooo.oxo.apps.earth.databinding.AboutActivityBindingImpl;
import ooo.oxo.apps.earth.databinding.MainActivityBindingImpl;
import ooo.oxo.apps.earth.databinding.MainActivityBindingLandImpl;
import ooo.oxo.apps.earth.databinding.MainActivityBindingLargeImpl;
import ooo.oxo.apps.earth.databinding.MainActivityBindingLargeLandImpl;
import ooo.oxo.apps.earth.databinding.MainLayoutActionBindingImpl;
import ooo.oxo.apps.earth.databinding.MainLayoutEarthBindingImpl;
import ooo.oxo.apps.earth.databinding.MainLayoutScalingBindingImpl;
import ooo.oxo.apps.earth.databinding.MainLayoutSettingsBindingImpl;
import ooo.oxo.apps.earth.databinding.MainLayoutToolbarBindingImpl;
import ooo.oxo.apps.earth.databinding.SettingsActivityBindingImpl;

public class LayoutDataBinderMapper extends DataBinderMapper {
    /**
     * Local codes start at 1 so that 0, which SparseIntArray.get returns for an absent key, means
     * "not one of these layouts".
     */
    private final static int LAYOUT_ABOUTACTIVITY = 1;
    private final static int LAYOUT_MAINACTIVITY = 2;
    private final static int LAYOUT_MAINLAYOUTACTION = 3;
    private final static int LAYOUT_MAINLAYOUTEARTH = 4;
    private final static int LAYOUT_MAINLAYOUTSCALING = 5;
    private final static int LAYOUT_MAINLAYOUTSETTINGS = 6;
    private final static int LAYOUT_MAINLAYOUTTOOLBAR = 7;
    private final static int LAYOUT_SETTINGSACTIVITY = 8;
    /**
     * Keyed by layout resource id, valued by the local code; the capacity of 8 matches the eight
     * entries added in the static block below.
     */
    private final static SparseIntArray layoutIds = new SparseIntArray(8);

    static {
        // Filled once at class load, before any getDataBinder call can read the table.
        layoutIds.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
        layoutIds.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
        layoutIds.put(R.layout.main_layout_action, LAYOUT_MAINLAYOUTACTION);
        layoutIds.put(R.layout.main_layout_earth, LAYOUT_MAINLAYOUTEARTH);
        layoutIds.put(R.layout.main_layout_scaling, LAYOUT_MAINLAYOUTSCALING);
        layoutIds.put(R.layout.main_layout_settings, LAYOUT_MAINLAYOUTSETTINGS);
        layoutIds.put(R.layout.main_layout_toolbar, LAYOUT_MAINLAYOUTTOOLBAR);
        layoutIds.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layout id missing from the table yields 0, the check below fails, and the
        // method returns null instead of throwing.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag holds the resource folder and layout name plus a "_0" suffix, which
            // separates configuration variants that share one layout id.
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root has no tag cannot be matched to a variant, so this is
                // treated as an error rather than returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ABOUTACTIVITY: {
                    if ("layout/about_activity_0".equals(tag)) {
                        return new AboutActivityBindingImpl(bindingComponent, view);
                    }
                    // A known layout with an unexpected tag fails loudly, and the received tag is
                    // included in the message.
                    throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
                }
                // Four configuration variants share this layout id and the tag prefix picks the
                // class. For example, a view inflated from layout-large-land carries
                // "layout-large-land/main_activity_0" and gets MainActivityBindingLargeLandImpl.
                case LAYOUT_MAINACTIVITY: {
                    if ("layout/main_activity_0".equals(tag)) {
                        return new MainActivityBindingImpl(bindingComponent, view);
                    }
                    if ("layout-land/main_activity_0".equals(tag)) {
                        return new MainActivityBindingLandImpl(bindingComponent, view);
                    }
                    if ("layout-large/main_activity_0".equals(tag)) {
                        return new MainActivityBindingLargeImpl(bindingComponent, view);
                    }
                    if ("layout-large-land/main_activity_0".equals(tag)) {
                        return new MainActivityBindingLargeLandImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
                }
                case LAYOUT_MAINLAYOUTACTION: {
                    if ("layout/main_layout_action_0".equals(tag)) {
                        return new MainLayoutActionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_layout_action is invalid. Received: " + tag);
                }
                case LAYOUT_MAINLAYOUTEARTH: {
                    if ("layout/main_layout_earth_0".equals(tag)) {
                        return new MainLayoutEarthBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_layout_earth is invalid. Received: " + tag);
                }
                case LAYOUT_MAINLAYOUTSCALING: {
                    if ("layout/main_layout_scaling_0".equals(tag)) {
                        return new MainLayoutScalingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_layout_scaling is invalid. Received: " + tag);
                }
                case LAYOUT_MAINLAYOUTSETTINGS: {
                    if ("layout/main_layout_settings_0".equals(tag)) {
                        return new MainLayoutSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_layout_settings is invalid. Received: " + tag);
                }
                case LAYOUT_MAINLAYOUTTOOLBAR: {
                    if ("layout/main_layout_toolbar_0".equals(tag)) {
                        return new MainLayoutToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_layout_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_SETTINGSACTIVITY: {
                    if ("layout/settings_activity_0".equals(tag)) {
                        return new SettingsActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in the table.
        return null;
    }

    /**
     * Overload for layouts inflated as several root views. It reads only the first view's tag, and
     * every path that does not throw returns null, so no mapped layout gets a binding here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Builds a new one-element list on each call, holding the base adapters mapper so the library
     * can look up bindings it knows about as well.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }
}
