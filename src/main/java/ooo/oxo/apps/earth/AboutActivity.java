/*
 * Shows the about screen: inflates its layout through data binding, lets the toolbar's navigation
 * button close the screen, and fills in the version name read from the package manager.
 */
package ooo.oxo.apps.earth;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ooo.oxo.apps.earth.databinding.AboutActivityBinding;

public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.about_activity);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.version.setText(getString(R.string.version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up this app's own package is not expected to fail, so the checked exception
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
