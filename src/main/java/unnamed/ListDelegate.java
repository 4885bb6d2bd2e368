/*
 * Implements List by forwarding each index-based operation to a wrapped list held in a mutable
 * field. That field can be swapped through setList. The same initial list is also handed to
 * CollectionDelegate, while later swaps change only this class's field.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class ListDelegate<E> extends CollectionDelegate<E> implements List<E>, KMutableList {

    @NonNull
    private List<E> list;

    public ListDelegate(@NonNull List<E> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Receives the initial list; setList below does not pass replacements on to it.
        super(list);
        this.list = list;
    }

    /**
     * Redirects every later forwarding call in this class to the new list, and it rejects null.
     */
    public final void setList$stately_concurrent_collections(@NonNull List<E> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

    /**
     * Bounds checks, null handling and unsupported-operation errors all come from the wrapped
     * list, not from this class.
     */
    @Override // java.util.List
    public void add(int index, E element) {
        this.list.add(index, element);
    }

    @Override // java.util.List
    public boolean addAll(int index, @NonNull Collection<? extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.list.addAll(index, elements);
    }

    @Override // java.util.List
    public E get(int index) {
        return this.list.get(index);
    }

    @NonNull
    public final List<E> getList$stately_concurrent_collections() {
        return this.list;
    }

    @Override // java.util.List
    public int indexOf(Object element) {
        return this.list.indexOf(element);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        return this.list.lastIndexOf(obj);
    }

    /**
     * The iterator belongs to the list that is wrapped at call time, so a later setList does not
     * affect an iterator already handed out.
     */
    @Override // java.util.List
    @NonNull
    public ListIterator<E> listIterator() {
        return this.list.listIterator();
    }

    /**
     * Index removal goes through removeAt, so both entry points share one path to the wrapped
     * list.
     */
    @Override // java.util.List
    public final E remove(int i2) {
        return removeAt(i2);
    }

    @Override // java.util.List
    public E set(int index, E element) {
        return this.list.set(index, element);
    }

    /**
     * By the List contract this is a view backed by the list that is current at call time, and it
     * bypasses this delegate.
     */
    @Override // java.util.List
    @NonNull
    public List<E> subList(int fromIndex, int toIndex) {
        return this.list.subList(fromIndex, toIndex);
    }

    @Override // java.util.List
    @NonNull
    public ListIterator<E> listIterator(int index) {
        return this.list.listIterator(index);
    }

    public E removeAt(int index) {
        return this.list.remove(index);
    }
}
