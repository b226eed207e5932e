package ooo.oxo.apps.earth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ooo.oxo.apps.earth.databinding.MainLayoutSettingsBinding;

/**
 * The settings panel of the main screen, over the same stored settings. Edit mode belongs to the
 * main screen, so its button does not show here.
 */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainLayoutSettingsBinding binding = MainLayoutSettingsBinding.inflate(inflater, container, false);
        EarthViewModel vm = new EarthViewModel(requireContext());
        binding.setVm(vm);
        vm.observeAccelerated(binding::setAccelerated);
        binding.editMode.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
