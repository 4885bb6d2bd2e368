/*
 * Stores a fraction as a long numerator and a long denominator, and gives it as a double or as an
 * "n/d" string.
 */
package unnamed;

import androidx.annotation.NonNull;

@RequiresApiLevel(21)
public final class Rational2 {
    private final long mDenominator;
    private final long mNumerator;

    public Rational2(long numerator, long denominator) {
        this.mNumerator = numerator;
        this.mDenominator = denominator;
    }

    public Rational2(double ratio) {
        // The ratio is scaled by 10000 and truncated toward zero, so 0.12345 becomes 1234/10000
        // and precision stops at four decimal places.
        this((long) (10000.0d * ratio), 10000L);
    }

    public long getDenominator() {
        return this.mDenominator;
    }

    public long getNumerator() {
        return this.mNumerator;
    }

    public double toDouble() {
        // The division is done in double, so a zero denominator gives infinity or NaN instead of
        // throwing.
        return (double) this.mNumerator / this.mDenominator;
    }

    @Override
    @NonNull
    public String toString() {
        return this.mNumerator + "/" + this.mDenominator;
    }
}
