package ecg.horizon.android.appresources;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    @Deprecated
    public static final String APPLICATION_ID = "ecg.horizon.android.appresources";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "twh";
    public static final int VERSION_CODE = 568;
    public static final String VERSION_NAME = "10.13.0";
    public static final boolean SCREENSHOT_ON_EVERY_TEST = false;
    public static final String LIBRARY_PACKAGE_NAME = "ecg.horizon.android.appresources";
}
