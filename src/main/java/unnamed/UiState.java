/*
 * Closed set of four UI states, each a stateless singleton reached through its INSTANCE field. The
 * base constructor is private, so no other subclass can be made outside this class.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class UiState {

    public static final class Empty extends UiState {

        @NotNull
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            // Calls the marker-taking base constructor with null; the argument is ignored.
            super(null);
        }
    }

    public static final class Loading extends UiState {

        @NotNull
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Success extends UiState {

        @NotNull
        public static final Success INSTANCE = new Success();

        private Success() {
            super(null);
        }
    }

    public static final class Failure2 extends UiState {

        @NotNull
        public static final Failure2 INSTANCE = new Failure2();

        private Failure2() {
            super(null);
        }
    }

    private UiState() {
    }

    /**
     * Only delegates to the private constructor; its argument is unused.
     */
    public UiState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
