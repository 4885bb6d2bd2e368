/*
 * Marker interface joining Set with ExtendedCollection and Container2; it declares nothing itself.
 */
package unnamed;

import java.util.Set;

public interface ObservableSet<E> extends Set<E>, ExtendedCollection<E>, Container2 {}
