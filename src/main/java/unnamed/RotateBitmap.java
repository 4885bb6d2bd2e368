package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A bitmap handed to CroppableImageView for display. The edit screen rotates the pixels itself
 * before wrapping them, so the bitmap is shown as it is.
 */
public class RotateBitmap {

    @NonNull
    private final Bitmap bitmap;

    public RotateBitmap(@NonNull Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @NonNull
    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
