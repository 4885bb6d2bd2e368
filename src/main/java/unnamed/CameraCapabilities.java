/*
 * Reports whether a camera lists a given capability, by scanning the capability array that its
 * CameraProperties return.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * This type is used to expose properties about the capabilities that camera has.
 */
public final class CameraCapabilities {

    private CameraCapabilities() {
    }

    @RequiresApi(21)
    public static boolean isCapabilitySupported(@NonNull CameraProperties properties,
            int requestedCapability) {
        int[] availableCapabilities = properties.get(CameraCharacteristics
                .REQUEST_AVAILABLE_CAPABILITIES);

        // With no capability array, the camera is treated as supporting nothing, so a missing
        // value gives false rather than an exception.
        if (availableCapabilities == null) {
            return false;
        }

        // A linear scan that stops at the first match, so a duplicate entry changes nothing.
        for (int availableCapability : availableCapabilities) {
            if (availableCapability == requestedCapability) {
                return true;
            }
        }

        return false;
    }
}
