/*
 * Declares an empty interface carrying the Marker3 annotation, with no members.
 */
package unnamed;

@Marker3
public interface MarkerInterface2 {
}
