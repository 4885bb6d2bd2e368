/*
 * Empty marker interface; it only carries the Experimental and Stable2 annotations.
 */
package unnamed;

@Experimental
@Stable2
public interface AnnotatedMarker {
}
