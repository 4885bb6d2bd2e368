package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base class that can only be extended through the marker constructor.
 */
public abstract class SealedMarker {
    /**
     * The marker argument is ignored; construction goes through the private no-argument
     * constructor.
     */
    public SealedMarker(DefaultConstructorMarker marker) {
        this();
    }

    private SealedMarker() {
    }
}
