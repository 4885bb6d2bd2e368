/*
 * An empty interface that carries only the Experimental and Stable2 annotations.
 */
package unnamed;

@Experimental
@Stable2
public interface MarkerInterface {
}
