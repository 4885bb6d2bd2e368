package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A {@link ValueSource} that exposes its referenced type.
 */
public interface TypedReference extends ValueSource {
    /**
     * Returns the type this value source refers to.
     */
    @NotNull
    NamedMarker getReferencedType();
}
