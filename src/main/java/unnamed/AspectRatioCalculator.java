/*
 * Returns value/total clamped to the range 0 to 1, or 0 when either is non-positive; for example,
 * 3 of 4 gives 0.75 and 5 of 4 gives 1.
 */
package unnamed;

public class AspectRatioCalculator {

    public float ratio(int value, int total) {
        if (total > 0) {
            if (value <= 0) {
                return 0.0F;
            } else {
                float fraction = (float) value / (float) total;
                return fraction > 1.0F ? 1.0F : fraction;
            }
        } else {
            return 0.0F;
        }
    }
}
