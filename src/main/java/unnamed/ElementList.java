/*
 * Typed list of ClassReader3 elements on top of BaseList, with a shared empty instance and a
 * pairwise combine that yields an immutable list.
 */
package unnamed;

public final class ElementList extends BaseList {
    public static final ElementList EMPTY = new ElementList(0);

    public ElementList(int i) {
        super(i);
    }

    /**
     * Both lists must have the same size, else IllegalArgumentException; entry i of the result is
     * ClassReader3.combine of both lists' entries at i, so two lists of size 3 give 3 combined
     * entries.
     */
    public static ElementList combine(ElementList list1, ElementList list2) {
        int size = list1.size();
        if (size != list2.size()) {
            throw new IllegalArgumentException("list1.size() != list2.size()");
        }
        ElementList list = new ElementList(size);
        for (int i = 0; i < size; i++) {
            list.set(i, ClassReader3.combine(list1.get(i), list2.get(i)));
        }
        list.setImmutable();
        return list;
    }

    public ClassReader3 get(int index) {
        return (ClassReader3) get0(index);
    }

    public void set(int index, ClassReader3 element) {
        // throwIfMutable runs on the element before it is stored.
        element.throwIfMutable();
        set0(index, element);
    }
}
