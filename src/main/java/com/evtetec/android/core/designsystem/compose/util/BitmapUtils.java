package com.evtetec.android.core.designsystem.compose.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.Arrays;

/**
 * Bitmap helpers.
 */
public class BitmapUtils {
    /**
     * Number of pooled {@link ColorCount} objects
     */
    public static final int POOL_SIZE = 5;
    /**
     * Holds at most POOL_SIZE idle objects; when full, release returns false and the extra object
     * is dropped.
     */
    private static final Pools.SynchronizedPool<ColorCount> sPool = new Pools.SynchronizedPool<>(BitmapUtils.POOL_SIZE);

    /**
     * Calculate an image's histogram
     * <p>
     * Note: this only samples a limited area of the image.
     *
     * @param image          The image.
     * @param count          The object to populate
     */
    public static void getHistogram(@NonNull Bitmap image, @NonNull ColorCount count) {
        // Adds to count without clearing it, so callers must pass zeroed arrays. Only the leftmost
        // ten columns (fewer on narrow images) are read, over the full height.
        int width = Math.min(10, image.getWidth());

        int pixels[] = new int[width * image.getHeight()];

        // Stride equals width, so rows are packed back to back and row n starts at n * width.
        image.getPixels(pixels, 0, width, 0, 0, width, image.getHeight());

        // skip the first and last two rows
        for (int i = (width * 2); i < pixels.length - (width * 2); i++) {
            // only keep the top 3 bits of each color component to reduce the number of buckets
            int color = ((((pixels[i] & 0xff0000) >> 16) >> 5) << 6 // red
                    | ((pixels[i] & 0xff00) >> 8) >> 5 << 3  // green
                    | (pixels[i] & 0xff) >> 5); // blue

            // The bucket has 9 bits, 0..511, matching the 512-entry arrays; e.g. 0xFF8040 gives
            // 7<<6 | 4<<3 | 2 = 482. Alpha is ignored.
            count.counts[color]++;
            count.r[color] += (pixels[i] & 0xff0000) >> 16;
            count.g[color] += (pixels[i] & 0xff00) >> 8;
            count.b[color] += pixels[i] & 0xff;
        }
    }

    /**
     * Find the most common color in an image.
     *
     * @param image Target image
     * @return The most common color in the image.
     */
    public static int getMostCommonColor(@NonNull Bitmap image) {
        ColorCount count = sPool.acquire();
        if (count == null) {
            // Pool is empty
            count = new ColorCount();
        }
        Integer result = null;
        try {
            getHistogram(image, count);
            int score = 0;

            int bucket = 0;

            // find the most frequently occurring color
            for (int i = 0; i < count.counts.length; i++) {
                // Strict > keeps the lowest-numbered bucket on a tie.
                if (count.counts[i] > score) {
                    score = count.counts[i];
                    bucket = i;
                }
            }

            // Zero when no pixel was sampled, e.g. an image four rows high or less, and white is
            // returned.
            if (score != 0) {
                // Averages the real components that fell into the bucket instead of using its
                // 3-bit corner value.
                int red = count.r[bucket] / score;
                int green = count.g[bucket] / score;
                int blue = count.b[bucket] / score;
                result = Color.rgb(red, green, blue);
            }
        } finally {
            // getHistogram only accumulates, so the object must be zeroed before the next caller
            // acquires it.
            count.reset();
            sPool.release(count);
        }
        if (result != null) {
            return result;
        }
        return Color.WHITE;
    }

    @SuppressWarnings("unused") // Public API
    public static int getMatchingBackgroundColor(@NonNull final Bitmap image) {
        return getMostCommonColor(image);
    }

    /**
     * Per-bucket pixel counts and color component sums
     */
    public static class ColorCount {
        @NonNull
        int[] counts = new int[512];
        @NonNull
        int[] r = new int[512];
        @NonNull
        int[] g = new int[512];
        @NonNull
        int[] b = new int[512];

        public void reset() {
            Arrays.fill(counts, 0);
            Arrays.fill(r, 0);
            Arrays.fill(g, 0);
            Arrays.fill(b, 0);
        }
    }

    /**
     * Populate the pool of objects
     */
    public static void initColorCountPool() {
        // Calling this again once the pool is full leaves it unchanged; the extra objects are
        // discarded.
        for (int i = 0; i < POOL_SIZE; i++) {
            sPool.release(new ColorCount());
        }
    }
}
