/*
 * Holds the function an alignment line uses to merge two Integer values into one. The class is
 * abstract, so each concrete subclass passes its merger to the constructor, and code in the same
 * module reads it back through the getter.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

@TypeOnlyAnnotation
public abstract class AlignmentLine {
    public static final int $stable = 0;
    /**
     * Fixed at Integer.MIN_VALUE, the smallest int value.
     */
    public static final int Unspecified = Integer.MIN_VALUE;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final Function2<Integer, Integer, Integer> merger;

    /**
     * Ignores the marker argument and delegates to the private constructor.
     */
    public AlignmentLine(Function2 function2, DefaultConstructorMarker defaultConstructorMarker) {
        this(function2);
    }

    private AlignmentLine(Function2<? super Integer, ? super Integer, Integer> function2) {
        this.merger = (Function2<Integer, Integer, Integer>) function2;
    }

    @NotNull
    public final Function2<Integer, Integer, Integer> getMerger$ui_release() {
        return this.merger;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
