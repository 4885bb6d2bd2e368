/*
 * Wraps a reflected array field so that whole collections can be added to its end or front. Each
 * call reads the current array, builds a larger one of the field's element type, copies the old
 * and new elements in, and writes it back.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayFieldAccessor extends FieldAccessor {

    /**
     * The accessor is given the array class for componentType, so String gives String[].class.
     */
    public ArrayFieldAccessor(Object target, Field field, Class<?> componentType) {
        super(target, field, Array.newInstance(componentType, 0).getClass());
    }

    /**
     * Comes from the field's declared type, not from the constructor's componentType.
     */
    private Class<?> elementType() {
        return getField().getType().getComponentType();
    }

    /**
     * A null field counts as empty. With 2 old elements and 3 items, the new length is 5, the old
     * elements stay at 0–1 and the items fill 2–4 in iteration order.
     */
    public final void appendAll(Collection<?> items) {
        Object[] array = (Object[]) getValue();
        int oldLength = array == null ? 0 : array.length;
        Object[] newArray = (Object[]) Array.newInstance(elementType(), oldLength + items.size());
        if (array != null) {
            System.arraycopy(array, 0, newArray, 0, array.length);
        }
        int i = oldLength;
        for (Object e : items) {
            newArray[i++] = e;
        }
        setValue(newArray);
    }

    /**
     * The old elements shift right by items.size(), so the items fill the front in iteration
     * order.
     */
    public final void prependAll(Collection<?> items) {
        Object[] array = (Object[]) getValue();
        int oldLength = array == null ? 0 : array.length;
        Object[] newArray = (Object[]) Array.newInstance(elementType(), oldLength + items.size());
        if (array != null) {
            System.arraycopy(array, 0, newArray, items.size(), array.length);
        }
        int i = 0;
        for (Object e : items) {
            newArray[i++] = e;
        }
        setValue(newArray);
    }

}
