/*
 * Indexed, sized sequence of ConstantValueProvider items that reports whether it is mutable.
 */
package unnamed;

public interface ItemList {
    int size();
    boolean isMutable();

    ConstantValueProvider get(int i);
}
