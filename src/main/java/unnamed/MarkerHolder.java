/*
 * An empty final class whose only content is the ModuleDeclaration annotation.
 */
package unnamed;

@ModuleDeclaration
public final class MarkerHolder {
}
