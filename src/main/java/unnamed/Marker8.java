/*
 * Empty interface whose only content is the Marker annotation.
 */
package unnamed;

@Marker
public interface Marker8 {
}
