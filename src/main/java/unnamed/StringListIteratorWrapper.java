/*
 * Read-only ListIterator over the list obtained through zzhd.zza(source), starting at the given
 * index. Navigation calls pass straight to the wrapped iterator, and next and previous cast their
 * result to String. add, set and remove throw UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzhd;

import java.util.ListIterator;

public final class StringListIteratorWrapper
        implements ListIterator {
    final ListIterator delegate;
    final zzhd owner;
    final int startIndex;

    public StringListIteratorWrapper(zzhd source, int indexOfTargetElement) {
        owner = source;
        startIndex = indexOfTargetElement;
        // listIterator throws IndexOutOfBoundsException for an index outside 0..size, so a bad
        // start fails here.
        delegate = zzhd.zza(source).listIterator(indexOfTargetElement);
    }

    @Override
    public final void add(Object o) {
        // Elements are Strings; the cast rejects anything else first
        String str = (String) o;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return (String) delegate.next();
    }

    @Override
    public final int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        // As in add, a non-String argument fails with ClassCastException first.
        String str = (String) o;
        throw new UnsupportedOperationException();
    }
}
