/*
 * Adds a tonemap-mode capture request option to a camera session config. It does nothing when
 * ServiceLocator has no HdrNetSupport registered or when the output size has a 16:9 aspect ratio.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.core.impl.SessionConfig;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class CameraHdrSupport {
    /**
     * Aspect ratio 16:9
     */
    public static final Rational ASPECT_RATIO_16_9 = new Rational(16, 9);

    private CameraHdrSupport() {
    }

    /**
     * Both ratios are compared after reduction, so 1920x1080 matches 16:9 but 1920x1088, which
     * reduces to 30/17, does not.
     */
    private static boolean isAspectRatioMatch(@NonNull Size size, @NonNull Rational rational) {
        Rational inputRatio = new Rational(size.getWidth(), size.getHeight());
        return rational.equals(inputRatio);
    }

    /**
     * For example, a 1280x960 size reduces to 4/3, so TONEMAP_MODE 2 is added to the builder as an
     * implementation option.
     */
    @OptIn(markerClass = ExperimentalCamera2Interop.class)
    public static void setHDRnet(@NonNull Size size, @NonNull SessionConfig.Builder sessionConfigBuilder) {
        HdrNetSupport hdrNetSupport = ServiceLocator.get(HdrNetSupport.class);
        if (hdrNetSupport == null) {
            return;
        }

        boolean isWideAngle = CameraHdrSupport.isAspectRatioMatch(size, ASPECT_RATIO_16_9);
        if (isWideAngle) {
            return;
        }

        CaptureConfigOptions.CaptureConfigOptionsBuilder configBuilder = new CaptureConfigOptions.CaptureConfigOptionsBuilder();
        configBuilder.setCaptureRequestOption(CaptureRequest.TONEMAP_MODE, 2);
        sessionConfigBuilder.addImplementationOptions(configBuilder.build());
    }
}
