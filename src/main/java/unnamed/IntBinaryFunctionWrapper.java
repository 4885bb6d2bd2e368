/*
 * Concrete MergeableInt built from a function that combines two Integers into one; it adds nothing
 * and passes null as the superclass's second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class IntBinaryFunctionWrapper extends MergeableInt {
    public static final int $stable = 0;

    public IntBinaryFunctionWrapper(@NonNull Function2<? super Integer, ? super Integer, Integer> mergePolicy) {
        super(mergePolicy, null);
    }
}
