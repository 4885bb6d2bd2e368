/*
 * Throws when the width or height sets any bit the mask covers. Negative values or any value above
 * 16777215 are rejected, for example 16777216.
 */
package unnamed;

public final class LayoutSizeValidator {
    private static final int MaxLayoutMask = -16777216;

    private static final int MaxLayoutDimension = 16777215;

    public static final void checkMeasuredSize(int i, int i2) {
        if ((MaxLayoutMask & i) != 0 || (MaxLayoutMask & i2) != 0) {
            throw new IllegalStateException(("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and " + MaxLayoutDimension + ".").toString());
        }
    }
}
