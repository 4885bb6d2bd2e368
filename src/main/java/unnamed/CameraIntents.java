package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Constants holder; the private constructor leaves INSTANCE as the only instance.
 */
public final class CameraIntents {
    public static final @NotNull
    CameraIntents INSTANCE = new CameraIntents();

    /**
     * Extra key for an image captured with the camera.
     */
    public static final @NotNull String EXTRA_CAMERA_IMAGE_CAPTURED = "extra_camera_image_captured";

    private CameraIntents() {
    }
}
