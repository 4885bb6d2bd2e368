/*
 * Declares a Collection type that also takes on the Container2 contract, adding no methods.
 */
package unnamed;

import java.util.Collection;

public interface ExtendedCollection<E> extends Collection<E>, Container2 {
}
