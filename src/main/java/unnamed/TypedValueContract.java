/*
 * A Supplier of T carrying two annotations, with no methods of its own.
 */
package unnamed;

@TypeContainer
@MarkerAnnotation5
public interface TypedValueContract<T> extends Supplier<T> {}
