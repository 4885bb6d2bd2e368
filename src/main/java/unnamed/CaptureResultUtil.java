/*
 * Extracts the camera capture result from capture metadata, but only when the metadata is a
 * CaptureMetadataImpl; any other source yields null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class CaptureResultUtil {
    private CaptureResultUtil() {
    }

    @Nullable
    public static androidx.camera.core.impl.CameraCaptureResult retrieveCameraCaptureResult(@NonNull CaptureMetadataSource metadata) {
        if (metadata instanceof CaptureMetadataImpl) return ((CaptureMetadataImpl)metadata).getCameraCaptureResult();

        return null;
    }
}
