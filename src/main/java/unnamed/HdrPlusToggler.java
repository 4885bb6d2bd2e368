/*
 * Sets the zero-shutter-lag flag on a capture config builder from a flash mode, but only while
 * ServiceLocator holds a HdrPlusCapability.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.hardware.camera2.CaptureRequest;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@OptIn(markerClass = ExperimentalOptIn.class)
@RequiresApi(21)
public class HdrPlusToggler {
    @SuppressLint("NewApi")
    public void toggleHDRPlus(int flashMode, @NonNull CaptureConfigOptionsBuilder builder) {
        HdrPlusCapability cap = (HdrPlusCapability) ServiceLocator.get(HdrPlusCapability.class);
        // No registered capability leaves the builder unchanged.
        if (cap == null) return;

        // Mode 1 turns ZSL off and mode 0 turns it on; any other mode sets nothing.
        switch (flashMode) {
            case 1:
                builder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, false);
                break;
            case 0:
                builder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, true);
                break;
        }
    }
}
