package unnamed;

/**
 * A {@link ValueSource} that exposes its referenced type.
 */
public interface TypedReference extends ValueSource {
    /**
     * Returns the type this value source refers to.
     */
    @fqa
    NamedMarker getReferencedType();
}
