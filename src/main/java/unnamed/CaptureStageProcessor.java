package unnamed;

/**
 * The interface to process {@link CaptureInput} with any underlying technology.
 *
 */
@RequiresApiLevel(21)
public interface CaptureStageProcessor {

    /**
     * Take the {@link CaptureInput} and do the processing.
     *
     * @param stage the input to process
     * @return true if successfully submitted and processed. false if not.
     */
    boolean process(@NonNull2 CaptureInput stage);

    /**
     * Returns the CaptureStage that this CaptureStageProcessor is processing.
     *
     * @return The CaptureStage that this CaptureStageProcessor is processing.
     */
    @Nullable2
    androidx.camera.core.impl.CaptureStage getCaptureStage();
}
