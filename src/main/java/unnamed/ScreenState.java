/*
 * Models a screen as one of three data-less states, busy, done or idle, each a nested subclass
 * with one shared INSTANCE. Since no state holds fields, comparing by identity against INSTANCE is
 * enough to tell the states apart.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public abstract class ScreenState {
    public static final int $stable = 0;

    private ScreenState() {}

    /**
     * This marker-taking constructor is how the nested states reach the private constructor, and
     * each passes null.
     */
    public /* synthetic */ ScreenState(DefaultConstructorMarker constructor) {
        this();
    }

    @StabilityInferred(parameters = 1)
    public static final class BusyState extends ScreenState {
        public static final int $stable = 0;

        @NotNull
        public static final BusyState INSTANCE = new BusyState();

        /**
         * The constructor is private, so INSTANCE is the only BusyState; DoneState and IdleState
         * follow the same pattern.
         */
        private BusyState() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class DoneState extends ScreenState {
        public static final int $stable = 0;

        @NotNull
        public static final DoneState INSTANCE = new DoneState();

        private DoneState() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class IdleState extends ScreenState {
        public static final int $stable = 0;

        @NotNull
        public static final IdleState INSTANCE = new IdleState();

        private IdleState() {
            super(null);
        }
    }
}
