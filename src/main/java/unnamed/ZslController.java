package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.SessionConfig;

/** For setting zsl configurations of a camera. */
public interface ZslController {

    /** For setting zsl related configurations related to zsl capture use case. */
    void addZslConfig(@NonNull SessionConfig.Builder sessionConfigBuilder);

    /** Returns whether ZSL has been disabled to ensure user case effects are shown to the user */
    boolean isZslDisabledByUserCaseConfig();

    /** Sets whether zsl is disabled to ensure user case effects are shown to the user */
    void setZslDisabledByUserCaseConfig(boolean disabled);

    /** Returns whether ZSL has been disabled by the flash mode, e.g. screen flash */
    boolean isZslDisabledByFlashMode();

    /** Sets whether zsl is disabled by flash mode. */
    void setZslDisabledByFlashMode(boolean disabled);

    /** enqueue the captured image into the zsl buffer. */
    boolean enqueueImageToImageWriter(@NonNull ImageProxy image);

    /** get the recent captured image from the zsl buffer. */
    @Nullable
    ImageProxy dequeueImageFromBuffer();
}
