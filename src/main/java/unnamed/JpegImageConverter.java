package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageProxy;
import java.nio.ByteBuffer;

/**
 * Converts JPEG image proxy data into byte array
 */
@RequiresApi(21)
public class JpegImageConverter {

    /**
     * Null when the list has no ImageQuirk, which selects the plain copy path.
     */
    private final ImageQuirk mQuirk;

    public JpegImageConverter(@NonNull QuirkList quirks) {
        mQuirk = quirks.get(ImageQuirk.class);
    }

    /**
     * Gets byte array from JPEG image.
     *
     * @param image             JPEG image.
     * @return The byte array corresponding to JPEG image data.
     */
    @NonNull
    public byte[] jpegImageToJpegByteArray(@NonNull ImageProxy image) {
        if (mQuirk == null) {
            // The whole capacity is copied from position 0, whatever the buffer's current position
            // or limit.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] data = new byte[buffer.capacity()];
            buffer.rewind();
            buffer.get(data);
            return data;
        } else {
          return mQuirk.jpegImageToJpegByteArray(image);
        }
    }

    /**
     * Returns whether needs to correct JPEG metadata, based on quirks.
     */
    public boolean needCorrectJpegMetadata() {
        // True exactly when an ImageQuirk is present.
        return mQuirk != null;
    }
}
