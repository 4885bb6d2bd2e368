package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * The interface to process {@link CaptureInput} with any underlying technology.
 *
 */
@RequiresApi(21)
public interface CaptureStageProcessor {

    /**
     * Take the {@link CaptureInput} and do the processing.
     *
     * @param stage the input to process
     * @return true if successfully submitted and processed. false if not.
     */
    boolean process(@NonNull CaptureInput stage);

    /**
     * Returns the CaptureStage that this CaptureStageProcessor is processing.
     *
     * @return The CaptureStage that this CaptureStageProcessor is processing.
     */
    @Nullable
    androidx.camera.core.impl.CaptureStage getCaptureStage();
}
