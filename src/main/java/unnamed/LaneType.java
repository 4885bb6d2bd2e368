/*
 * Wraps an int lane value in one of two shared instances, FullLine (0) and SingleLane (1), which
 * Companion exposes. The private constructor keeps these the only instances, so comparing
 * references tells them apart.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class LaneType {
    public static final int $stable = 0;

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    private static final LaneType FullLine = new LaneType(0);

    @NotNull
    private static final LaneType SingleLane = new LaneType(1);

    private final int value;

    private LaneType(int value) {
        this.value = value;
    }

    /**
     * Returns the raw 0 or 1 held by this instance.
     */
    public final int getValue$foundation_release() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final LaneType getFullLine() {
            return FullLine;
        }

        @NotNull
        public final LaneType getSingleLane() {
            return SingleLane;
        }
    }
}
