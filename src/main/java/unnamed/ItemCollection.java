/*
 * Contract to clear items, check for any, and update a count.
 */
package unnamed;

public interface ItemCollection {
    void clear();

    boolean hasItems();

    void updateItemsCount(int count);
}
