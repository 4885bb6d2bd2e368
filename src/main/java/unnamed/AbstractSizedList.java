/*
 * Base for mutable lists that route the standard size() and remove(int) through the abstract
 * getSize() and removeAt(int), so subclasses implement those two instead.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public abstract class AbstractSizedList<E> extends AbstractList<E> implements List<E>, MutableListType {
    @Override
    public abstract void add(int i, E e);

    public abstract int getSize();

    @Override
    public final E remove(int i) {
        return removeAt(i);
    }

    public abstract E removeAt(int i);

    @Override
    public abstract E set(int i, E e);

    @Override
    public final int size() {
        return getSize();
    }
}
