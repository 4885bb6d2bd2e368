package unnamed;

import android.content.ContentResolver;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Builds an OutputTransform that maps normalized coordinates onto a JPEG's pixel buffer,
 * optionally also applying its EXIF orientation.
 */
@ApiMarker
@RequiresApi(21)
public final class ExifOrientationTransform {

    private boolean mUsingExifOrientation;

    /**
     * Get output transform from a JPEG content Uri with EXIF field.
     *
     * @exception IOException    Error in retrieving EXIF
     */
    @NonNull
    public OutputTransform getOutputTransform(
            @NonNull ContentResolver contentResolver,
            @NonNull Uri url) throws IOException {

        // The stream is closed here after reading. The InputStream overload leaves closing to its
        // caller.
        try (InputStream inputStream = contentResolver.openInputStream(url)) {
            return getOutputTransform(inputStream);
        }
    }

    /**
     * Get output transform from a JPEG file with EXIF field.
     *
     * @exception IOException    Error in retrieving EXIF
     */
    @NonNull
    public OutputTransform getOutputTransform(
            @NonNull File file) throws IOException {

        try (InputStream inputStream = new FileInputStream(file)) {
            return getOutputTransform(inputStream);
        }
    }

    /**
     * Get output transform from a JPEG stream with EXIF field.
     *
     * @exception IOException    Error in retrieving EXIF
     */
    @NonNull
    public OutputTransform getOutputTransform(
            @NonNull InputStream inputStream) throws IOException {

        ExifInfo jpegExifInfo = ExifInfo.createFromInputStream(inputStream);
        int bufferWidth = jpegExifInfo.getWidth();
        int bufferHeight = jpegExifInfo.getHeight();

        // The crop covers the whole buffer, and the output size comes from it, so the size stays
        // the unrotated width and height even when the EXIF rotation is applied.
        Rect cropRect = new Rect(0, 0, bufferWidth, bufferHeight);
        Matrix transform = TransformUtils.getNormalizedToBuffer(cropRect);

        if (mUsingExifOrientation) {
            // postConcat applies the EXIF transform after the normalized-to-buffer mapping.
            transform.postConcat(TransformUtils.getExifTransform(
                    jpegExifInfo.getOrientation(), jpegExifInfo.getWidth(), jpegExifInfo.getHeight()));
        }

        return new OutputTransform(transform, TransformUtils.rectToSize(cropRect));
    }

    public boolean isUsingExifOrientation() {
        return mUsingExifOrientation;
    }

    public void setUsingExifOrientation(boolean usingExifOrientation) {
        mUsingExifOrientation = usingExifOrientation;
    }
}
