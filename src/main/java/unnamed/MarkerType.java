/*
 * Interface with no members, whose only content is its two annotations.
 */
package unnamed;

@Experimental
@Stable2
public interface MarkerType {
}
