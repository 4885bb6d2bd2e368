/*
 * Empty interface carrying MarkerAnnotation; it declares no members.
 */
package unnamed;

@MarkerAnnotation
public interface Marker4 {
}
