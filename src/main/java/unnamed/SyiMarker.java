/*
 * Empty marker interface, tagged with MarkerAnnotation; declares no members.
 */
package unnamed;

@MarkerAnnotation
public interface SyiMarker {
}
