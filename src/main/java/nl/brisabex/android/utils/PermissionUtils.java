package nl.brisabex.android.utils;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import nl.brisabex.android.MpApplication;

public class PermissionUtils {

  /**
   * Checks if a permission's granted or not
   *
   * @param permissionToCheck
   * The permissions to check access for.
   * @return True if the permission's been granted; otherwise false
   */
  public static boolean hasPermission(@NonNull final String permissionToCheck) {
    boolean permissionGranted = false;

    // Uses the application context, so the result does not depend on an activity.
    if (ContextCompat.checkSelfPermission(MpApplication.getAppContext(),
        permissionToCheck) == PackageManager.PERMISSION_GRANTED) {
      permissionGranted = true;
    }

    return permissionGranted;
  }

  /**
   * Helper method to check whether the user granted the location permission or not
   *
   * @return True if permission granted; otherwise false
   */
  public static boolean checkLocationPermission() {
    // Only fine location counts; a grant of coarse location alone returns false.
    return PermissionUtils.hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION);
  }
}
