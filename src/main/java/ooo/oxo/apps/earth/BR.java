package ooo.oxo.apps.earth;

/**
 * Ids of the bindable variables and properties, as the bindings use them. 0 means "all".
 */
public class BR {
    public static final int _all = 0;
    public static final int onResolutionProgressChanged = 1;
    public static final int scale = 2;
    public static final int interval = 3;
    public static final int intervalMax = 4;
    public static final int offsetShort = 5;
    /** The accelerated variable of main_activity and main_layout_settings. */
    public static final int accelerated = 6;
    public static final int resolution = 7;
    public static final int offsetLong = 8;
    public static final int onIntervalProgressChanged = 9;
    public static final int onAcceleratedChangeListener = 10;
    public static final int resolutionMax = 11;
    public static final int resolutionProgress = 12;
    /** The view model's own accelerated property. */
    public static final int isAccelerated = 13;
    public static final int vm = 14;
    public static final int onScalingChangeListener = 15;
    public static final int intervalProgress = 16;
    public static final int trafficEstimated = 17;
}
