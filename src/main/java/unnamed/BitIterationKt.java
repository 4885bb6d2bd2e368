package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class BitIterationKt {
    /** Calls the action with each set bit of the value and its running index, lowest bit first. */
    public static final void forEachOneBit(int i, @NonNull Function2<? super Integer, ? super Integer, Unit> function2) {
        int seenBits = 0;
        // Each pass clears the lowest set bit, so 10 (binary 1010) yields (2, 0) then (8, 1), and
        // 0 yields no calls.
        for (int bits = i; bits != 0; bits ^= Integer.lowestOneBit(Integer.lowestOneBit(bits))) {
            function2.invoke(Integer.valueOf(Integer.lowestOneBit(bits)), seenBits);
            seenBits++;
        }
    }
}
