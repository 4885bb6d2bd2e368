/*
 * An ArrayMap holding one non-null value at one fixed index: reads at any other index give null,
 * the size is 1, writes throw, and iteration yields the value once.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleIndexedList<T> extends ArrayMap<T> {

    @NotNull
    private final T value;

    private final int index;

    public SingleIndexedList(@NotNull T value, int index){
        super(null);
        Intrinsics.checkNotNullParameter(value, "value");

        this.value = value;
        this.index = index;
    }

    @Override
    @Nullable
    public T get(int index){
        // With index 3, get(3) returns the value, while get(0) and get(4) return null.
        return index == this.index ? value : null;
    }

    public final int getIndex(){
        return index;
    }

    @NotNull
    public final T getValue(){
        return value;
    }

    @Override
    public void set(int index, @NotNull T value){
        Intrinsics.checkNotNullParameter(value, "value");
        // The value is checked first, so a null argument fails the null check instead of throwing
        // IllegalStateException.
        throw new IllegalStateException();
    }

    @Override
    public int getSize(){
        return 1;
    }
    @Override
    @NotNull
    public Iterator<T> iterator(){
        return (Iterator<T>) (new Iterator<T>() {
            private boolean notVisited;

            public boolean hasNext(){
                return notVisited;
            }

            @NotNull
            public T next(){
                if(!notVisited){
                    throw new NoSuchElementException();
                }else{
                    notVisited = false;
                    return getValue();
                }
            }

            public void remove(){
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        {
                // Sets the flag so hasNext starts true; next clears it, so the first next returns
                // the value and a second throws NoSuchElementException.
                this.notVisited = true;
            }});
    }
}
