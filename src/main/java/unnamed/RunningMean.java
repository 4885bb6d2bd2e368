package unnamed;

/**
 * Utility class for calculating an approximate mean from the incoming data.
 */
public class RunningMean {

    private int count = 0;
    private float sum = 0;

    /** Adds a value to the mean. */
    public void add(final float getterValue) {

        sum += getterValue;
        ++count;

        // Halving both keeps sum/count about equal; count drops to Integer.MAX_VALUE / 2 =
        // 1073741823.
        if (count == Integer.MAX_VALUE) {
          // Re-scale in order to avoid overflow.
          sum /= 2;
          count /= 2;
        }
    }

    /** @return the mean or 0 if no values have been added. */
    public float getMean() {
        return count == 0 ? 0 : sum / count;
    }
}
