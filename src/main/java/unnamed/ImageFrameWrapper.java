/*
 * Pairs an Image with format metadata that is computed once, in the constructor. It is exposed as
 * a ResultHolder2, and reset closes the image.
 */
package unnamed;

import android.media.Image;
import androidx.annotation.RequiresApi;

/** Wraps an {@link Image} together with metadata describing its format. */
@RequiresApi(19)
public final class ImageFrameWrapper implements ResultHolder2 {

  private final Image image;
  private final Result2 metadata;

  public ImageFrameWrapper(Image image) {
    this.image = image;

    ConfigBuilder metadataBuilder = new ConfigBuilderImpl();
    metadataBuilder.setFlagB(3);

    // Maps the android.graphics.ImageFormat value to the metadata format code
    int imageFormat = image.getFormat();
    int imgFormat;
    // Only four format values are mapped. For example, format 35 becomes 7, and any unlisted
    // format becomes 0.
    if (imageFormat == 42) {
        imgFormat = 1;
    } else if (imageFormat == 41) {
        imgFormat = 2;
    } else if (imageFormat == 35) {
        imgFormat = 7;
    } else if (imageFormat == 256) {
        imgFormat = 9;
    } else {
        imgFormat = 0;
    }

    metadataBuilder.setFlagA(imgFormat);
    this.metadata = metadataBuilder.build();
  }

  public Image getImage() {
    return image;
  }

  @Override
  public Result2 getResult() {
    return metadata;
  }

  @Override
  public void reset() {
    // Closes the wrapped image, so getImage's result should not be used after reset.
    image.close();
  }
}
