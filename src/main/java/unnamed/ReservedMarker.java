/*
 * Empty final class whose only role is carrying the ModuleDeclaration annotation.
 */
package unnamed;

@ModuleDeclaration
public final class ReservedMarker {
}
