package ecg.horizon.android;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "be.tweedehands.m";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "twh";
    public static final int VERSION_CODE = 568;
    public static final String VERSION_NAME = "10.13.0";
    public static final boolean SCREENSHOT_ON_EVERY_TEST = false;
}
