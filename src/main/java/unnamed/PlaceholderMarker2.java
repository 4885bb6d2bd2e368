/*
 * Empty class that carries only the ModuleDeclaration annotation and declares no members.
 */
package unnamed;

@ModuleDeclaration
public final class PlaceholderMarker2 {
}
