package unnamed;

/**
 * Implementations reorder their items according to the given SortOrder.
 */
public interface ItemSorter {

    /**
     * Sorts items based on a given sorting method.
     *
     * @param sortMethod the method to sort by
     */
    void sort(SortOrder sortMethod);
}
