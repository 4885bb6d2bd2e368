/*
 * Picasso transformation that scales the source bitmap to dimensions rounded to a multiple of
 * four, never below four, and returns a bitmap created from that scaled copy.
 */
package nl.brisabex.android.utils;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class BlurTransformation implements Transformation {
    private int radius = 10;

    public BlurTransformation(int blurAmount) {
        this.radius = blurAmount;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        // round the dimensions to a multiple of 4, at least 4
        int w = Math.max(4, (width+2) & ~3);
        // (size+2) & ~3 rounds to the nearest multiple of four, ties upward: 101 gives 103 & ~3 =
        // 100, 102 gives 104, and 1 gives 0, which the max lifts to 4.
        int h = Math.max(4, (height+2) & ~3);

        // The true flag asks for filtering while scaling.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, w, h, true);
        Bitmap result = Bitmap.createBitmap(bitmap);

        return result;
    }

    @Override
    public String key() {
        return null;
    }
}
