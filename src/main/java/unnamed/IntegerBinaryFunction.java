/*
 * Specialises AlignmentLine to Integer values. The constructor passes the given two-argument
 * merger function, plus null as the second argument, to the superclass constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class IntegerBinaryFunction extends AlignmentLine {
    public static final int $stable = 0;

    public IntegerBinaryFunction(@NonNull Function2<? super Integer, ? super Integer, Integer> merger) {
        super(merger, null);
    }
}
