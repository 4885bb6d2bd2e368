/*
 * Pairs a fixed list of values with a ByteStringOptions built from their encodings, so that option
 * i corresponds to element i. The factory method takes a one-time copy of the input, encodes each
 * element in order with the supplied function, and hands both the list and the resulting options
 * to the constructor. The constructor rejects a list whose size differs from the option count.
 * Reads go straight to the stored list, so the options and the elements keep the same index order.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;

public final class OptionedList<T> extends AbstractList<T> implements RandomAccess {

    @NotNull
    public static final Factory Companion = new Factory(null);

    @NotNull
    private final ByteStringOptions options;

    @NotNull
    private final List<T> list;

    public OptionedList(@NotNull List<? extends T> list, @NotNull ByteStringOptions byteStringOptions) {
        this.options = byteStringOptions;
        // toList copies the input, so later changes to the caller's list cannot break the index
        // pairing checked below.
        this.list = CollectionsKt.toList(list);
        // The sizes must match so each element has exactly one option; for example, three values
        // with two options throw IllegalArgumentException.
        if (this.list.size() != byteStringOptions.size()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @NotNull
    public final ByteStringOptions getOptions$okio() {
        return this.options;
    }

    @NotNull
    public final List<T> getList$okio() {
        return this.list;
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    @NotNull
    public T get(int i) {
        return this.list.get(i);
    }

    @Override // kotlin.collections.AbstractList
    public int getSize() {
        return this.list.size();
    }

    @JvmStatic
    @NotNull
    public static final <T> OptionedList<T> of(@NotNull Iterable<? extends T> iterable, @NotNull Function1<? super T, ? extends ByteString> encode) {
        // Static entry point that forwards to the companion factory.
        return Companion.of(iterable, encode);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        @JvmStatic
        @NotNull
        public final <T> OptionedList<T> of(@NotNull Iterable<? extends T> values, @NotNull Function1<? super T, ? extends ByteString> encode) {
            Intrinsics.checkNotNullParameter(values, "values");
            Intrinsics.checkNotNullParameter(encode, "encode");
            // The iterable is read only once, into this list, so the encodings below and the
            // stored elements are in the same order.
            List list = CollectionsKt.toList(values);
            ByteStringOptions.Companion companion = ByteStringOptions.Companion;
            int size = list.size();
            ByteString[] byteStringArr = new ByteString[size];
            for (int i = 0; i < size; i++) {
                // An exception thrown by encode propagates, and no OptionedList is built.
                byteStringArr[i] = encode.invoke((T) list.get(i));
            }
            return new OptionedList<>(list, companion.of(byteStringArr));
        }
    }
}
