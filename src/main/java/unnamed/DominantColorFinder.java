/*
 * Estimates a bitmap's dominant color with pooled color histograms. getMostCommonColor borrows a
 * ColorHistogram from a five-slot synchronized pool, or creates one if the pool is empty. It fills
 * the histogram through getHistogram, picks the bucket holding the most pixels and averages that
 * bucket's channel sums. It then resets the histogram and returns it to the pool.
 * initColorCountPool can fill the pool ahead of use.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;
import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public class DominantColorFinder {
    public static final int POOL_SIZE = 5;
    private static final Pools.SynchronizedPool<ColorHistogram> sPool = new Pools.SynchronizedPool<>(5);

    /**
     * Four parallel arrays share the same 9-bit bucket index: a pixel count plus running red,
     * green and blue sums.
     */
    public static class ColorHistogram {
        @NonNull
        int[] b = new int[512];
        @NonNull
        int[] counts = new int[512];
        @NonNull
        int[] g = new int[512];
        @NonNull
        int[] r = new int[512];

        public void reset() {
            Arrays.fill(this.counts, 0);
            Arrays.fill(this.r, 0);
            Arrays.fill(this.g, 0);
            Arrays.fill(this.b, 0);
        }
    }

    public static void getHistogram(@NonNull Bitmap bitmap, @NonNull ColorHistogram colorHistogram) {
        // Only the leftmost strip, at most ten columns wide, is read; for a 100x50 bitmap that is
        // a 500-pixel array, and the loop runs i from 20 to 479.
        int iMin = Math.min(10, bitmap.getWidth());
        int[] iArr = new int[iMin * bitmap.getHeight()];
        bitmap.getPixels(iArr, 0, iMin, 0, 0, iMin, bitmap.getHeight());
        // Skips the first and last two rows of the sampled strip
        for (int i = iMin * 2; i < iArr.length - (iMin * 2); i++) {
            int i2 = iArr[i];
            // 9-bit bucket built from the top 3 bits of each channel
            int i3 = ((((i2 & 57344) >> 10) | ((i2 & 224) >> 5)) | ((i2 & 14680064) >> 15)) & 511;
            colorHistogram.counts[i3] = colorHistogram.counts[i3] + 1;
            colorHistogram.r[i3] = colorHistogram.r[i3] + ((iArr[i] & 16711680) >> 16);
            colorHistogram.g[i3] = colorHistogram.g[i3] + ((iArr[i] & 65280) >> 8);
            colorHistogram.b[i3] = colorHistogram.b[i3] + (iArr[i] & 255);
        }
    }

    public static int getMatchingBackgroundColor(@NonNull Bitmap bitmap) {
        return getMostCommonColor(bitmap);
    }

    public static int getMostCommonColor(@NonNull Bitmap bitmap) {
        ColorHistogram colorHistogramAcquire = sPool.acquire();
        if (colorHistogramAcquire == null) {
            colorHistogramAcquire = new ColorHistogram();
        }
        try {
            getHistogram(bitmap, colorHistogramAcquire);
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            while (true) {
                int[] iArr = colorHistogramAcquire.counts;
                if (i >= iArr.length) {
                    break;
                }
                // The strict comparison keeps the lowest bucket index on a tie.
                if (iArr[i] > i3) {
                    i2 = i;
                    i3 = iArr[i];
                }
                i++;
            }
            // A top count of zero means no pixel was sampled, for example in a bitmap four rows
            // tall or less, and yields -1; otherwise each channel is the bucket's sum divided by
            // its count.
            return i3 == 0 ? -1 : Color.rgb(colorHistogramAcquire.r[i2] / i3, colorHistogramAcquire.g[i2] / i3, colorHistogramAcquire.b[i2] / i3);
        } finally {
            // Resetting before release keeps every pooled histogram zeroed when it is next
            // acquired.
            colorHistogramAcquire.reset();
            sPool.release(colorHistogramAcquire);
        }
    }

    public static void initColorCountPool() {
        for (int i = 0; i < 5; i++) {
            sPool.release(new ColorHistogram());
        }
    }
}
