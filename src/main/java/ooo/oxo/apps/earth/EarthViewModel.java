/*
 * Keeps six settings in fields, loaded once from the default shared preferences by the
 * constructor, and lets data-bound views read and change them. Bars and the switch change values
 * through listener fields that turn progress into minutes or pixels and call the setters. Each
 * setter stores with apply and then notifies every bindable id derived from the value, so progress
 * positions and the traffic estimate refresh with it. Instances over the same preferences see each
 * other's changes only when created anew.
 */
package ooo.oxo.apps.earth;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import java.util.function.Consumer;

import ooo.oxo.apps.earth.widget.ScalingLayout;

/**
 * The settings that the main screen and the settings screen show: how often the Earth picture is
 * updated, how large it is, whether it is fetched accelerated, and where the preview puts it. Each
 * change is stored in the app's preferences and notified under the ids of what it changed.
 */
public class EarthViewModel extends BaseObservable {

    /** The interval bar's steps: 10 to 120 minutes. */
    static final int INTERVAL_MIN = 10;
    static final int INTERVAL_STEP = 10;
    /**
     * Progress 11 gives 10 + 11 × 10 = 120 minutes, the last step.
     */
    static final int INTERVAL_MAX_PROGRESS = 11;
    /** The resolution bar's steps: 550 to 2200 pixels a side. */
    static final int RESOLUTION_MIN = 550;
    static final int RESOLUTION_STEP = 550;
    /**
     * Progress 3 gives 550 + 3 × 550 = 2200 pixels, the last step.
     */
    static final int RESOLUTION_MAX_PROGRESS = 3;
    /** What a compressed picture takes, on average, for each of its pixels. */
    static final double BYTES_PER_PIXEL = 0.25;
    /**
     * Held as doubles so the traffic formula divides in floating point.
     */
    private static final double MINUTES_A_DAY = 24 * 60;
    private static final double MEGABYTE = 1024 * 1024;

    private static final String KEY_INTERVAL = "interval";
    private static final String KEY_RESOLUTION = "resolution";
    private static final String KEY_ACCELERATED = "accelerated";
    private static final String KEY_SCALE = "scale";
    private static final String KEY_OFFSET_LONG = "offset_long";
    private static final String KEY_OFFSET_SHORT = "offset_short";

    private final SharedPreferences preferences;

    private int interval;
    private int resolution;
    private boolean accelerated;
    private float scale;
    private float offsetLong;
    private float offsetShort;

    /**
     * Created once, so the getter hands the binding the same listener each time; progress 2 sets
     * 10 + 2 × 10 = 30 minutes.
     */
    private final SeekBarBindingAdapter.OnProgressChanged onIntervalProgressChanged =
            (seekBar, progress, fromUser) -> setInterval(INTERVAL_MIN + progress * INTERVAL_STEP);

    /**
     * Progress 1 sets 550 + 1 × 550 = 1100 pixels.
     */
    private final SeekBarBindingAdapter.OnProgressChanged onResolutionProgressChanged =
            (seekBar, progress, fromUser) -> setResolution(RESOLUTION_MIN + progress * RESOLUTION_STEP);

    private final CompoundButton.OnCheckedChangeListener onAcceleratedChangeListener =
            (button, checked) -> setAccelerated(checked);

    private final ScalingLayout.OnScalingChangeListener onScalingChangeListener = this::setScaling;

    /**
     * A key never stored gives its default: 30 minutes, which is step (30 - 10) / 10 = 2, the
     * smallest resolution, not accelerated, scale 1 and no offset.
     */
    public EarthViewModel(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        interval = preferences.getInt(KEY_INTERVAL, 30);
        resolution = preferences.getInt(KEY_RESOLUTION, RESOLUTION_MIN);
        accelerated = preferences.getBoolean(KEY_ACCELERATED, false);
        scale = preferences.getFloat(KEY_SCALE, 1f);
        offsetLong = preferences.getFloat(KEY_OFFSET_LONG, 0f);
        offsetShort = preferences.getFloat(KEY_OFFSET_SHORT, 0f);
    }

    /** Hands the accelerated value to the setter now and again after each change of it. */
    public void observeAccelerated(Consumer<Boolean> setter) {
        // Runs once right away so the receiver holds the current value before any change.
        setter.accept(accelerated);
        // The callback is never removed, so the setter keeps being called for as long as this view
        // model lives.
        addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only setAccelerated notifies this id; every other notification is ignored.
                if (propertyId == BR.isAccelerated) {
                    setter.accept(accelerated);
                }
            }
        });
    }

    @Bindable
    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        // An equal value stores and notifies nothing, so a bar that reports the value it was just
        // set to ends the round trip here.
        if (this.interval == interval) {
            return;
        }
        this.interval = interval;
        // apply writes to disk in the background, but the in-memory preferences hold the new value
        // at once.
        preferences.edit().putInt(KEY_INTERVAL, interval).apply();
        notifyPropertyChanged(BR.interval);
        notifyPropertyChanged(BR.intervalProgress);
        // The traffic estimate depends on the interval, so its id is notified too.
        notifyPropertyChanged(BR.trafficEstimated);
    }

    @Bindable
    public int getIntervalMax() {
        return INTERVAL_MAX_PROGRESS;
    }

    @Bindable
    public int getIntervalProgress() {
        // Integer division: 30 gives step 2, and a stored value between steps, such as 35, also
        // shows as step 2.
        return (interval - INTERVAL_MIN) / INTERVAL_STEP;
    }

    @Bindable
    public SeekBarBindingAdapter.OnProgressChanged getOnIntervalProgressChanged() {
        return onIntervalProgressChanged;
    }

    @Bindable
    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        if (this.resolution == resolution) {
            return;
        }
        this.resolution = resolution;
        preferences.edit().putInt(KEY_RESOLUTION, resolution).apply();
        notifyPropertyChanged(BR.resolution);
        notifyPropertyChanged(BR.resolutionProgress);
        notifyPropertyChanged(BR.trafficEstimated);
    }

    @Bindable
    public int getResolutionMax() {
        return RESOLUTION_MAX_PROGRESS;
    }

    @Bindable
    public int getResolutionProgress() {
        return (resolution - RESOLUTION_MIN) / RESOLUTION_STEP;
    }

    @Bindable
    public SeekBarBindingAdapter.OnProgressChanged getOnResolutionProgressChanged() {
        return onResolutionProgressChanged;
    }

    /** Megabytes a day: one picture of resolution x resolution pixels every interval minutes. */
    @Bindable
    public int getTrafficEstimated() {
        // Interval 10, resolution 2200: 1440 / 10 = 144 pictures × 4 840 000 pixels × 0.25 = 174
        // 240 000 bytes, / 1 048 576 ≈ 166.2; Math.round gives a long, cast to 166.
        return (int) Math.round(MINUTES_A_DAY / interval * resolution * resolution * BYTES_PER_PIXEL / MEGABYTE);
    }

    @Bindable
    public boolean isAccelerated() {
        return accelerated;
    }

    public void setAccelerated(boolean accelerated) {
        if (this.accelerated == accelerated) {
            return;
        }
        this.accelerated = accelerated;
        preferences.edit().putBoolean(KEY_ACCELERATED, accelerated).apply();
        // observeAccelerated listens for this id.
        notifyPropertyChanged(BR.isAccelerated);
    }

    @Bindable
    public CompoundButton.OnCheckedChangeListener getOnAcceleratedChangeListener() {
        return onAcceleratedChangeListener;
    }

    @Bindable
    public float getScale() {
        return scale;
    }

    @Bindable
    public float getOffsetLong() {
        return offsetLong;
    }

    @Bindable
    public float getOffsetShort() {
        return offsetShort;
    }

    /**
     * Unlike the other setters it does not skip equal values, so each gesture step stores and
     * notifies.
     */
    public void setScaling(float scale, float offsetLong, float offsetShort) {
        this.scale = scale;
        this.offsetLong = offsetLong;
        this.offsetShort = offsetShort;
        preferences.edit()
                .putFloat(KEY_SCALE, scale)
                .putFloat(KEY_OFFSET_LONG, offsetLong)
                .putFloat(KEY_OFFSET_SHORT, offsetShort)
                .apply();
        notifyPropertyChanged(BR.scale);
        notifyPropertyChanged(BR.offsetLong);
        notifyPropertyChanged(BR.offsetShort);
    }

    @Bindable
    public ScalingLayout.OnScalingChangeListener getOnScalingChangeListener() {
        return onScalingChangeListener;
    }
}
