/*
 * Reports whether the app may read the device's images, picking which permission to check by the
 * running Android version.
 */
package com.evtetec.android.core.ui.gallery

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

/**
 * Checks if permissions to access the gallery is granted.
 */
class GalleryPermissionDelegate {

    operator fun invoke(context: Context): Boolean {
        // Returns true only when that permission is already granted; it never asks the user for
        // it.
        return ContextCompat.checkSelfPermission(
            context,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 and later check the image-specific media permission.
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                // Older versions check the general external storage read permission.
                Manifest.permission.READ_EXTERNAL_STORAGE
            },
        ) == PackageManager.PERMISSION_GRANTED
    }
}
