/*
 * Decides on, and builds, a torch reset capture request when a TorchQuirk is registered. The quirk
 * lookup happens once, at construction. isTorchResetRequired then checks a batch of capture
 * requests. createTorchResetRequest copies a given request's template, surfaces and options and
 * forces the flash off.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.List;

@RequiresApi(21)
public class TorchResetHelper {

    /**
     * True when ServiceLocator returns a TorchQuirk instance; this is fixed for the helper's
     * lifetime.
     */
    private final boolean
            mIsImageCaptureTorchIsClosedQuirkEnabled;

    public TorchResetHelper() {
        mIsImageCaptureTorchIsClosedQuirkEnabled =
                ServiceLocator.get(TorchQuirk.class)
                        != null;
    }

    @NonNull
    @UseExperimental(markerClass = ExperimentalCamera2Interop.class)
    public CaptureConfig createTorchResetRequest(@NonNull CaptureConfig captureConfig) {
        CaptureConfig.Builder builder = new CaptureConfig.Builder();
        builder.setTemplateType(captureConfig.getTemplateType());

        // Reuse the surfaces of the original request.
        for (DeferrableSurface surface : captureConfig.getSurfaces()) {
            builder.addSurface(surface);
        }

        // The original options go in first, and the FLASH_MODE_OFF option is added after them.
        builder.addImplementationOptions(captureConfig.getImplementationOptions());
        final CaptureConfigOptions.CaptureConfigOptionsBuilder optionsBuilder =
                new CaptureConfigOptions.CaptureConfigOptionsBuilder();
        optionsBuilder.setCaptureRequestOption(
                CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        builder.addImplementationOptions(optionsBuilder.build());

        return builder.build();
    }

    /**
     * Returns whether the torch has to be reset before sending the given capture requests.
     */
    public boolean isTorchResetRequired(@NonNull List<CaptureRequest> captureRequests,
            boolean isImageAnalysisEnabled) {

        // Only needed with the quirk present and image analysis enabled, when any request
        // uses the torch flash mode.
        if (mIsImageCaptureTorchIsClosedQuirkEnabled && isImageAnalysisEnabled) {
            for (CaptureRequest captureRequest : captureRequests) {
                Integer flashMode = captureRequest.get(CaptureRequest.FLASH_MODE);
                // The null check skips requests with no flash mode set, which would otherwise fail
                // on unboxing; for modes [null, OFF, TORCH] the loop returns true at the third.
                if (flashMode != null
                        && flashMode == CaptureRequest.FLASH_MODE_TORCH) {
                    return true;
                }
            }
        }

        return false;
    }
}
