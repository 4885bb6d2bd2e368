package unnamed;

/**
 * Carries the {@link ModuleDeclaration} annotation; INSTANCE is the one shared marker value.
 */
@ModuleDeclaration
public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
