/*
 * Iterator over exactly one value: hasNext is true until next hands back the value once, after
 * which next throws NoSuchElementException. A null value is returned like any other.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzfa;

import java.util.NoSuchElementException;

public final class SingletonIterator extends zzfa<Object> {
    private boolean consumed;
    private final Object value;

    public SingletonIterator(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.value;
    }
}
