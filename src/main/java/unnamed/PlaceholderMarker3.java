/*
 * Empty final class that carries only a module declaration annotation.
 */
package unnamed;

@ModuleDeclaration
public final class PlaceholderMarker3 {
}
