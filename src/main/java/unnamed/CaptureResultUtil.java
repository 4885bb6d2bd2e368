package unnamed;

@ApiLevel(21)
public final class CaptureResultUtil {
    private CaptureResultUtil() {
    }

    @Nullable2
    public static androidx.camera.core.impl.CameraCaptureResult retrieveCameraCaptureResult(@NonNull2 CaptureMetadataSource metadata) {
        // Any source other than CaptureMetadataImpl yields null rather than throwing.
        if (metadata instanceof CaptureMetadataImpl) return ((CaptureMetadataImpl)metadata).getCameraCaptureResult();

        return null;
    }
}
