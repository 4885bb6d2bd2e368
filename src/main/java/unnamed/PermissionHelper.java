/*
 * Checks and requests runtime permissions and reports camera and microphone states as ints: 1 when
 * granted, 2 when 2 is stored under that permission's PREF_UZ key, and 3 otherwise.
 * requestPermissions records 2 under those key names for each camera or microphone permission it
 * asks for. hasPermission reads the target SDK through contextHolder, which must be set before any
 * state call, while the grant check and the preferences use context.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class PermissionHelper {
    @TestOnly
    public Context context;

    @TestOnly
    public AppInfoProvider contextHolder;

    /**
     * Requests the given permissions and records camera and microphone requests in the
     * preferences.
     */
    @TargetApi(23)
    public final void requestPermissions(String[] strings, Activity activity) {
        if (strings != null) {
            if (strings.length > 0) {
                // Request code 1 is passed on every request. An empty array skips the request, and
                // the loop below then records nothing.
                activity.requestPermissions(strings, 1);
            }
            
            for (String string : strings) {
                if (string.equals("android.permission.CAMERA")) {
                    CookieStore.put(context, "PERM_UZ_CAM", 2);
                } else if (string.equals("android.permission.RECORD_AUDIO")) {
                    CookieStore.put(context, "PERM_UZ_MIC", 2);
                }
            }
        }
    }

    @TargetApi(23)
    public final int getMicrophonePermissionState() {
        if (hasPermission("android.permission.RECORD_AUDIO")) {
            return 1;
        } else {
            // A missing key reads as 3.
            int result = context.getSharedPreferences("PREF_UZ", Context.MODE_PRIVATE).getInt("PERM_UZ_MIC", 3);
            // With no stored key the default 3 leads here; for example, no earlier request gives 3
            // and one earlier request gives 2.
            if (result != 2 && !hasPermission("android.permission.RECORD_AUDIO")) {
                return 3;
            }
            return 2;
        }
    }

    @TargetApi(23)
    public final boolean hasPermission(String permission) {
        PermissionHelper permissionHelper = this;
        AppInfoProvider provider = permissionHelper.contextHolder;
        boolean result = true;
        boolean assumeTrue;
        try {
            // Apps that target below API 23 (M) get permissions at install time, so they are
            // reported as granted without a runtime check.
            assumeTrue = provider.context.getPackageManager().getPackageInfo(provider.context.getPackageName(), 0).applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M ? false : true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package info cannot be read, the permission is treated as granted.
            assumeTrue = true;
        }
        if (!assumeTrue) {
            if (permissionHelper.context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                result = false;
            }
        } else {
            result = assumeTrue;
        }
        return result;
    }

    public final boolean hasRequiredPermissions(boolean audio, boolean camera) {
        // A false flag skips its check: (false, false) returns true, while (true, false) needs the
        // microphone state to be 1.
        if (audio && getMicrophonePermissionState() != 1 || camera && getCameraPermissionState() != 1) {
            return false;
        }
        return true;
    }

    public PermissionHelper(Context context) {
        this.context = context;
    }

    @TargetApi(23)
    public final int getCameraPermissionState() {
        if (hasPermission("android.permission.CAMERA")) {
            return 1;
        } else {
            int result = context.getSharedPreferences("PREF_UZ", Context.MODE_PRIVATE).getInt("PERM_UZ_CAM", 3);
            if (result != 2 && !hasPermission("android.permission.CAMERA")) {
                return 3;
            }
            return 2;
        }
    }
}
