/*
 * Runs the view model on Robolectric's application context and its default shared preferences,
 * starting empty in each test so the defaults apply. It checks that the bars' ends map to the
 * first and last interval and resolution, that the traffic estimate follows both, and that changes
 * are notified in order, stored and read back by a new instance.
 */
package ooo.oxo.apps.earth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EarthViewModelTest {

    /**
     * JUnit creates a new test instance, and so a new view model, for each test method.
     */
    private final EarthViewModel vm = new EarthViewModel(RuntimeEnvironment.getApplication());

    @Test
    public void barsRunFromTheirFirstToTheirLastStep() {
        // The listener ignores its seek bar argument, so null stands in for the bar.
        vm.getOnIntervalProgressChanged().onProgressChanged(null, 0, true);
        assertEquals(10, vm.getInterval());
        assertEquals(0, vm.getIntervalProgress());
        // Progress 11 gives 10 + 11 × 10 = 120.
        vm.getOnIntervalProgressChanged().onProgressChanged(null, vm.getIntervalMax(), true);
        assertEquals(120, vm.getInterval());
        assertEquals(vm.getIntervalMax(), vm.getIntervalProgress());

        vm.getOnResolutionProgressChanged().onProgressChanged(null, 0, true);
        assertEquals(550, vm.getResolution());
        assertEquals(0, vm.getResolutionProgress());
        // Progress 3 gives 550 + 3 × 550 = 2200.
        vm.getOnResolutionProgressChanged().onProgressChanged(null, vm.getResolutionMax(), true);
        assertEquals(2200, vm.getResolution());
        assertEquals(vm.getResolutionMax(), vm.getResolutionProgress());
    }

    @Test
    public void trafficFollowsIntervalAndResolution() {
        vm.setInterval(10);
        // With the default resolution 550: 144 pictures × 302 500 pixels × 0.25 = 10 890 000 bytes
        // ≈ 10.4 MB, rounded to 10.
        assertEquals(10, vm.getTrafficEstimated());
        vm.setResolution(2200);
        assertEquals(166, vm.getTrafficEstimated());
        vm.setInterval(120);
        // 120 minutes means 12 pictures: 12 × 4 840 000 × 0.25 = 14 520 000 bytes ≈ 13.85 MB,
        // rounded to 14.
        assertEquals(14, vm.getTrafficEstimated());
    }

    @Test
    public void changesAreNotifiedAndStored() {
        assertEquals(30, vm.getInterval());
        assertEquals(550, vm.getResolution());
        assertFalse(vm.isAccelerated());
        assertEquals(1f, vm.getScale(), 0f);

        List<Integer> changed = new ArrayList<>();
        vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed.add(propertyId);
            }
        });
        vm.setInterval(40);
        // The repeated value is dropped by setInterval's equality check and adds no ids.
        vm.setInterval(40);
        vm.setResolution(1650);
        // The listener reads only the checked value, so the button may be null.
        vm.getOnAcceleratedChangeListener().onCheckedChanged(null, true);
        vm.getOnScalingChangeListener().onScalingChange(2f, 0.25f, -0.5f);
        assertEquals(Arrays.asList(BR.interval, BR.intervalProgress, BR.trafficEstimated,
                BR.resolution, BR.resolutionProgress, BR.trafficEstimated, BR.isAccelerated,
                BR.scale, BR.offsetLong, BR.offsetShort), changed);

        // apply has already updated the in-memory preferences, so a new instance reads the values
        // without waiting for the disk.
        EarthViewModel stored = new EarthViewModel(RuntimeEnvironment.getApplication());
        assertEquals(40, stored.getInterval());
        assertEquals(1650, stored.getResolution());
        assertTrue(stored.isAccelerated());
        assertEquals(2f, stored.getScale(), 0f);
        assertEquals(0.25f, stored.getOffsetLong(), 0f);
        // Delta 0 holds because the floats come back exactly as stored.
        assertEquals(-0.5f, stored.getOffsetShort(), 0f);
    }
}
