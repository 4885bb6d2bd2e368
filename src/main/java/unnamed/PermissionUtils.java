package unnamed;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Helper class for handling permissions.
 *
 * @property context The [Context] used to check permissions.
 */
public final class PermissionUtils {

    @NotNull
    private final Context context;

    /**
     * Constructs a new helper.
     *
     * @param context The [Context] used to check permissions.
     */
    public PermissionUtils(@NotNull Context context) {
        // Throws NullPointerException for a null context, as Kotlin parameter checks do.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Checks if the specified [permission] is in the state of [permissionState].
     *
     * @param permission      The name of the permission, such as
     *                        [android.Manifest.permission.CALL_PHONE]
     * @param permissionState One of [PackageManager.PERMISSION_GRANTED]
     *                        or [PackageManager.PERMISSION_DENIED]
     * @return `true` if the permission is in the given state, `false` if not.
     */
    private boolean hasPermission(final String permission, int permissionState) {
        // Exact comparison: any result other than permissionState gives false.
        return ContextCompat.checkSelfPermission(context, permission) == permissionState;
    }

    /**
     * Checks if the [android.Manifest.permission.POST_NOTIFICATIONS] permission has been granted.
     *
     * @return `true` if the permission has been granted, `false` if not.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private boolean notificationPermissionIsGranted() {
        return hasPermission(Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Checks if a dialog for requesting the [Manifest.permission.POST_NOTIFICATIONS] permission is needed.
     *
     * @param activity The [Activity] used to check if the permission dialog should be shown.
     * @return `true` if a dialog for requesting the [Manifest.permission.POST_NOTIFICATIONS]
     * permission is needed, `false` if a dialog for requesting the
     * [Manifest.permission.POST_NOTIFICATIONS] permission is not needed.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    public boolean isNotificationPermissionDialogNeeded(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // True only when the permission is not granted and no rationale is due. Once a rationale
        // should be shown, this returns false.
        return !notificationPermissionIsGranted()
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Checks if the [android.Manifest.permission.ACCESS_FINE_LOCATION] permission has explicitly been denied.
     *
     * @return `true` if the permission has been denied, `false` if not.
     */
    public boolean locationPermissionIsDenied() {
        // Compares against PERMISSION_DENIED, while locationPermissionIsGranted compares the same
        // check result against PERMISSION_GRANTED.
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_DENIED);
    }

    /**
     * Checks if the [android.Manifest.permission.ACCESS_FINE_LOCATION] permission has been granted.
     *
     * @return `true` if the permission has been granted, `false` if not.
     */
    public boolean locationPermissionIsGranted() {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
    }
}
