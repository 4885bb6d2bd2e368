/*
 * Provides scaling helpers that size a source image against a destination under a coil Scale.
 * Overloads of computeSizeMultiplier for int, float and double compute the destination-to-source
 * ratio on each axis. They return the larger ratio for FILL and the smaller for FIT.
 * calculateInSampleSize instead returns a power-of-two downsampling factor of at least 1, taking
 * the smaller axis factor for FILL and the larger for FIT.
 */
package unnamed;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import coil.size.Scale;

import kotlin.NoWhenBranchMatchedException;

public final class SampleSizeCalculator {

    @NotNull
    public static final SampleSizeCalculator INSTANCE = new SampleSizeCalculator();

    private SampleSizeCalculator() {
    }

    @JvmStatic
    public static final double computeSizeMultiplier(@Px int srcWidth, @Px int srcHeight, @Px int dstWidth, @Px int dstHeight, @NotNull Scale scale) {
        // The ratios use double division, so a zero source size gives infinity or NaN rather than
        // an exception.
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        // Example: a 400x200 source into 100x100 gives ratios 0.25 and 0.5. FILL returns 0.5
        // (200x100, which covers the target), and FIT returns 0.25 (100x50, which fits inside).
        switch (scale) {
            case FILL:
                return Math.max(widthPercent, heightPercent);
            case FIT:
                return Math.min(widthPercent, heightPercent);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @JvmStatic
    public static final int calculateInSampleSize(@Px int srcWidth, @Px int srcHeight, @Px int dstWidth, @Px int dstHeight, @NotNull Scale scale) {
        // Integer division truncates, and highestOneBit then rounds down to a power of two; for
        // example, 1000/300 = 3 becomes 2. A destination larger than the source gives 0, and a
        // zero destination size throws ArithmeticException.
        int widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth);
        int heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight);
        switch (scale) {
            case FILL:
                // FILL keeps the smaller factor so the image is downsampled less and stays at
                // least the target size on both axes. coerceAtLeast turns a 0 factor into 1.
                return RangesKt___RangesKt.coerceAtLeast(Math.min(widthSampleSize, heightSampleSize), 1);
            case FIT:
                // Example: a 4000x1000 source into 500x500 gives factors 8 and 2, so FIT returns 8
                // and FILL returns 2.
                return RangesKt___RangesKt.coerceAtLeast(Math.max(widthSampleSize, heightSampleSize), 1);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @JvmStatic
    public static final float computeSizeMultiplier(@Px float srcWidth, @Px float srcHeight, @Px float dstWidth, @Px float dstHeight, @NotNull Scale scale) {
        // Uses the same rule in float precision, where dividing by a zero source gives infinity or
        // NaN.
        float widthPercent = dstWidth / srcWidth;
        float heightPercent = dstHeight / srcHeight;
        switch (scale) {
            case FILL:
                return Math.max(widthPercent, heightPercent);
            case FIT:
                return Math.min(widthPercent, heightPercent);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @JvmStatic
    public static final double computeSizeMultiplier(@Px double srcWidth, @Px double srcHeight, @Px double dstWidth, @Px double dstHeight, @NotNull Scale scale) {
        double widthPercent = dstWidth / srcWidth;
        double heightPercent = dstHeight / srcHeight;
        switch (scale) {
            case FILL:
                return Math.max(widthPercent, heightPercent);
            case FIT:
                return Math.min(widthPercent, heightPercent);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
