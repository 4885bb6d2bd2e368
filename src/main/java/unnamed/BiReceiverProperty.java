package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;

/**
 * A property whose value is read from two receivers.
 *
 * @param <D> type of the first receiver
 * @param <E> type of the second receiver
 * @param <V> type of property value
 */
public interface BiReceiverProperty<D, E, V> extends KPropertyRef<V>, Function2<D, E, V> {
    V get(D receiver1, E receiver2);

    /**
     * The getter also takes both receivers, in the same order as get.
     */
    @NonNull
    BiReceiverGetter<D, E, V> getGetter();

    /**
     * The getter of a property having two receivers.
     *
     * @param <D> type of the first receiver
     * @param <E> type of the second receiver
     * @param <V> type of property value
     */
    interface BiReceiverGetter<D, E, V> extends KPropertyRef.Getter<V>, Function2<D, E, V> {}

    final class GetterAnnotationHolder {
        /**
         * Empty body; holds only the annotations of getGetter.
         */
        public static void getGetter$annotations() {}
    }

    /**
     * Returns the delegate instance for the given receivers, or null.
     */
    @SinceKotlin(version = "1.1")
    @Nullable
    Object getDelegate(D receiver1, E receiver2);
}
