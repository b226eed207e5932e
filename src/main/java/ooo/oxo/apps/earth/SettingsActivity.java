/*
 * Hosts the settings screen: it inflates the settings layout through data binding, makes the
 * toolbar's navigation button close the activity, and places a new SettingsFragment in the
 * container view.
 */
package ooo.oxo.apps.earth;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ooo.oxo.apps.earth.databinding.SettingsActivityBinding;

public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view and returns its binding, which gives direct access to the toolbar.
        SettingsActivityBinding binding = DataBindingUtil
                .setContentView(this, R.layout.settings_activity);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // Runs on every onCreate, including recreation, so a fresh fragment replaces whatever the
        // container holds.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, new SettingsFragment())
                .commit();
    }
}
