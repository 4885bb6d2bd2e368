/*
 * Declares an empty marker interface annotated with InterfaceMarker.
 */
package unnamed;

@InterfaceMarker
public interface VipMarker2 {
}
