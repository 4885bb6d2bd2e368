package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.WindowInsets;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * screen's size, the status bar's height and the insets the SDK's floating views keep clear of, and
 * whether the device has a front camera (for face-time), and whether it is a tablet and held upright (the
 * checklist's navigation bar lays out its buttons by them).
 */
public final class DeviceUtils {
    private final Context context;

    public DeviceUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public Rect getScreenBounds() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    public int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public int getTopInset() {
        return getStatusBarHeight();
    }

    /** The platform's low-RAM flag (the session replay records shorter sessions on such a device). */
    public boolean isLowEndDevice() {
        android.app.ActivityManager manager =
                (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }

    public Rect getDeviceScreenMargin(Activity activity) {
        WindowInsets insets = activity == null ? null : activity.getWindow().getDecorView().getRootWindowInsets();
        if (insets == null) {
            return new Rect();
        }
        return new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    public boolean isTablet() {
        return DisplayUtils.isTablet(context);
    }

    public boolean isPortrait() {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean hasFrontCamera() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }
}
