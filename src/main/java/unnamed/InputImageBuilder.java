package unnamed;

import android.graphics.Rect;
import android.media.Image;
import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;

/**
 * Builds {@link MlImage} objects from media {@link Image} objects and their rotation.
 */
@RequiresApi(19)
public class InputImageBuilder {

    private final Image image;

    private int rotation;

    private Rect cropRect;

    /**
     * Creates a new builder from a media image object.
     *
     * @param image the media {@link Image} that will be used as the input image.
     */
    public InputImageBuilder(@NonNull Image image) {
        this.image = image;
        rotation = 0;
        cropRect =
                new Rect(
                        /* left= */ 0,
                        /* top= */ 0,
                        /* right= */ image.getWidth(),
                        /* bottom= */ image.getHeight());
    }

    /**
     * Creates an image with the current configuration of the builder.
     */
    @NonNull
    public MlImage build() {
        return new MlImage(
                new ImageFrameWrapper(image),
                rotation,
                cropRect,
                0L,
                /* width= */ image.getWidth(),
                /* height= */ image.getHeight());
    }

    /**
     * Sets the image orientation.
     */
    @NonNull
    public InputImageBuilder setRotation(int rotation) {
        MlImage.checkRotation(rotation);
        this.rotation = rotation;
        return this;
    }
}
