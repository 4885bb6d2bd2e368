package unnamed;

/**
 * Empty class that only carries the {@link ModuleDeclaration} annotation.
 */
@ModuleDeclaration
public final class EmptyMarker {}
