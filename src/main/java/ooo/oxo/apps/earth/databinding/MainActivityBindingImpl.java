package ooo.oxo.apps.earth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the default main activity layout, which has the large variant's views and slots,
 * so the large binding's body serves it.
 */
public class MainActivityBindingImpl extends MainActivityBindingLargeImpl {

    public MainActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
