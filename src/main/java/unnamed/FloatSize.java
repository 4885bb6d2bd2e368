package unnamed;

import android.util.SizeF;
import androidx.annotation.NonNull;

/**
 * A compatibility version of {@link SizeF}. For API 21 and above, use
 * {@link #toSizeFCompat(SizeF)} or {@link #toSizeF()} to convert to and from instances
 * of {@code SizeF}.
 */
public final class FloatSize {

    /**
     * Both fields are final and always finite, because the constructor checks them.
     */
    private final float mWidth;
    private final float mHeight;

    /**
     * Create a new immutable FloatSize instance; width and height must be finite.
     *
     * @param width  The width of the size
     * @param height The height of the size
     */
    public FloatSize(final float width, final float height) {
        // Rejects NaN and infinity. Only checked values are stored.
        mWidth = NullChecks2.checkArgumentFinite(width, "width");
        mHeight = NullChecks2.checkArgumentFinite(height, "height");
    }

    /**
     * Create an immutable {@link FloatSize} given an instance of {@link SizeF}.
     * <p>
     * This method is only supported on API 21+.
     * </p>
     *
     * @param other a non-{@code null} {@link SizeF} instance to base this {@link FloatSize} off
     * @return a new immutable {@link FloatSize} instance
     */
    @RequiresApi2(21)
    @NonNull
    public static FloatSize toSizeFCompat(@NonNull final SizeF other) {
        // Converts a platform SizeF into this type through Api21Impl.
        return Api21Impl.toSizeFCompat(other);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;

        if (!(o instanceof FloatSize)) {
            return false;
        }

        final FloatSize other = (FloatSize) o;
        // Exact comparison in order, so 1x2 and 2x1 are not equal.
        return other.mWidth == mWidth && other.mHeight == mHeight;
    }

    /**
     * Get the height of the size.
     */
    public float getHeight() {
        return mHeight;
    }

    /**
     * Get the width of the size.
     */
    public float getWidth() {
        return mWidth;
    }

    /**
     * XOR of the bit patterns is symmetric, so 1x2 and 2x1 get the same hash while staying
     * unequal.
     */
    @Override
    public int hashCode() {
        // width and height are checked to be finite in the constructor
        return Float.floatToIntBits(mWidth) ^ Float.floatToIntBits(mHeight);
    }

    /**
     * Convert this instance to an {@link SizeF}.
     * <p>
     * This method is only supported on API 21+.
     * </p>
     *
     * @return a new {@link SizeF} instance
     */
    @RequiresApi2(21)
    @NonNull
    public SizeF toSizeF() {
        return Api21Impl.toSizeF(this);
    }

    @Override
    @NonNull
    public String toString() {
        // Formats as width, then "x", then height. For example, 3.0x4.5.
        return mWidth + "x" + mHeight;
    }

    /**
     * Static inner class to avoid API requirement.
     */
    @RequiresApi2(21)
    public static final class Api21Impl {
        private Api21Impl() {
        }

        @DoNotInline2
        @NonNull
        public static SizeF toSizeF(@NonNull FloatSize fs) {
            NullChecks2.checkNotNull(fs);
            return new SizeF(fs.getWidth(), fs.getHeight());
        }

        @DoNotInline2
        @NonNull
        public static FloatSize toSizeFCompat(@NonNull SizeF sizeF) {
            NullChecks2.checkNotNull(sizeF);
            // Goes through the constructor, so a non-finite SizeF dimension is rejected here.
            return new FloatSize(sizeF.getWidth(), sizeF.getHeight());
        }
    }
}
