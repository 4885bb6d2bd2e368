/*
 * Two private int constants: a sliding window size and an extra item count.
 */
package unnamed;

public final class NearestItemsConfig {

    private static final int NearestItemsSlidingWindowSize = 90;

    private static final int NearestItemsExtraItemCount = 200;
}
