/*
 * Runs a block over and over; loop never returns normally, so it ends only when the block throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class InfiniteLoop {
    private static final int IS_CLOSED_MASK = Integer.MIN_VALUE;

    private static final Void loop(Function0<Unit> block) {
        while (true) {
            block.invoke();
        }
    }
}
