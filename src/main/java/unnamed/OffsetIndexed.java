/*
 * Exposes an integer index paired with an integer offset.
 */
package unnamed;

@ComposableAnnotation2
public interface OffsetIndexed {
    int getIndex();
    int getOffset();
}
