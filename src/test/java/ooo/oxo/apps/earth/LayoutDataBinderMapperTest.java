/*
 * Checks the app's layout mapper under Robolectric. A layout root inflated under the app theme
 * must map to its own binding class. A wrong layout id, a root whose tag was cleared, or an array
 * holding such a root must throw. A layout the mapper does not know, or an empty view array, must
 * give null.
 */
package ooo.oxo.apps.earth;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ooo.oxo.apps.earth.databinding.MainLayoutActionBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class LayoutDataBinderMapperTest {

    private final LayoutDataBinderMapper mapper = new LayoutDataBinderMapper();

    private View inflate(int layoutId) {
        // Inflates under the app theme with no parent, so the returned view is the layout's own
        // root and not a container around it.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(layoutId, null);
    }

    @Test
    public void bindsOnlyItsLayoutsWithTheirOwnTags() {
        View action = inflate(R.layout.main_layout_action);
        assertTrue(mapper.getDataBinder(null, action, R.layout.main_layout_action) instanceof MainLayoutActionBindingImpl);

        View scaling = inflate(R.layout.main_layout_scaling);
        assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, scaling, R.layout.main_layout_action));
        // Once its tag is cleared, the scaling root no longer matches even its own layout id, and
        // the mapper is expected to throw rather than return null.
        scaling.setTag(null);
        assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, scaling, R.layout.main_layout_scaling));
        // Null for an unknown layout is what lets DataBindingUtil.bind go on to the next mapper in
        // its list.
        assertNull(mapper.getDataBinder(null, scaling, android.R.layout.simple_list_item_1));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.main_layout_scaling));
        assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new View[]{scaling}, R.layout.main_layout_scaling));
    }
}
