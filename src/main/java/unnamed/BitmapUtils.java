/*
 * Combines and decodes bitmaps. overlayBitmaps stretches two images onto one canvas.
 * decodeBase64Bitmap turns a base64 PNG string into a Bitmap and falls back to a second string
 * when the first cannot be read.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Base64;

public final class BitmapUtils {


    public static Bitmap overlayBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
        final int width;
        final int height;
        // The output takes the larger width and the larger height of the two inputs; for example,
        // 100x50 and 80x120 give 100x120.
        width = ((bitmap1.getWidth() < bitmap2.getWidth()) ? bitmap2.getWidth() : bitmap1.getWidth());
        height = ((bitmap1.getHeight() < bitmap2.getHeight()) ? bitmap2.getHeight() : bitmap1.getHeight());

        Bitmap overlayBmp = null;
        try {
            overlayBmp = Bitmap.createBitmap(width, height, bitmap1.getConfig());
            Canvas canvas = new Canvas(overlayBmp);
            Matrix matrix = new Matrix();

            // Each source is scaled to fill the whole output. In that example the first is
            // stretched 1.0 by 2.4 and the second 1.25 by 1.0, and the second is drawn over the
            // first.
            matrix.preScale(width / (float) bitmap1.getWidth(), height / (float) bitmap1.getHeight());
            canvas.drawBitmap(bitmap1, matrix, null);

            matrix = new Matrix();
            matrix.preScale(width / (float) bitmap2.getWidth(), height / (float) bitmap2.getHeight());
            canvas.drawBitmap(bitmap2, matrix, null);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // If creating or drawing the output failed before it existed, the first input is returned
        // unchanged.
        return overlayBmp != null ? overlayBmp : bitmap1;
    }


    public static Bitmap decodeBase64Bitmap(String primaryImage, String backupImage) {
        byte[] imageAsBytes = null;
        try {
            // strip the PNG data URI prefix
            if (primaryImage.startsWith("image/png;base64,")) {
                primaryImage = primaryImage.substring("image/png;base64,".length());
            }
            if (backupImage != null && backupImage.startsWith("image/png;base64,")) {
                backupImage = backupImage.substring("image/png;base64,".length());
            }
            // drop the padding and everything after it
            primaryImage = primaryImage.split("=")[0];
            // NO_PADDING matches the string cut at its first equals sign. A decoding error here
            // goes to the catch, which decodes the backup with DEFAULT flags, or returns null when
            // there is no backup.
            imageAsBytes = Base64.decode(primaryImage, Base64.NO_PADDING);
        } catch (Exception e) {
            if (backupImage == null || backupImage.isEmpty()) {
                return null;
            }
            imageAsBytes = Base64.decode(backupImage, Base64.DEFAULT);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length, options);
        if (bitmap == null) {
            imageAsBytes = Base64.decode(backupImage, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length, options);
        }
        return bitmap;
    }
}
