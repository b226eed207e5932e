package ooo.oxo.apps.earth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ooo.oxo.apps.earth.databinding.MainActivityBinding;

public class MainActivity extends AppCompatActivity {

    private MainActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity);
        binding.toolbar.toolbar.inflateMenu(R.menu.main);
        binding.toolbar.toolbar.setOnMenuItemClickListener(item -> {
            Class<?> screen = item.getItemId() == R.id.menu_settings ? SettingsActivity.class : AboutActivity.class;
            startActivity(new Intent(this, screen));
            return true;
        });
        // Each change is stored as it is made, so done only closes the screen.
        binding.action.done.setOnClickListener(view -> finish());
        binding.settingsPanel.editMode.setOnClickListener(view -> setEditMode(true));
        binding.scaling.apply.setOnClickListener(view -> setEditMode(false));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new view model reads the stored settings, those changed on the settings screen too.
        EarthViewModel vm = new EarthViewModel(this);
        binding.setVm(vm);
        vm.observeAccelerated(binding::setAccelerated);
    }

    /** In edit mode the preview takes gestures, and the scaling panel stands in for the rest. */
    private void setEditMode(boolean editMode) {
        binding.settings.setVisibility(editMode ? View.GONE : View.VISIBLE);
        binding.action.getRoot().setVisibility(editMode ? View.GONE : View.VISIBLE);
        binding.scaling.getRoot().setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.earth.scalingLayout.setEditMode(editMode);
    }
}
