/*
 * Holds the four functions that describe one interval of a lazy grid, each driven by an item
 * index: an optional key, a span, a content type and the composable item body. The lazy layout
 * reads key and type through the Interval contract, while span and item are exposed through their
 * own getters for the grid code to call.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class LazyListInterval implements LazyLayoutIntervalContent.Interval {
    public static final int $stable = 0;

    /**
     * The only nullable function; an interval may supply no key function at all, whereas span,
     * type and item are always required.
     */
    @Nullable
    private final UnaryFunction2<Integer, Object> key;

    @NonNull
    private final Function2<SpanScope, Integer, GridSpan> span;

    @NonNull
    private final UnaryFunction2<Integer, Object> type;

    @NonNull
    private final Function4<ItemPlacementAnimator, Integer, Composer, Integer, Unit> item;

    /**
     * These casts only narrow the wildcard generic types to the field types. Generics are erased,
     * so nothing about the functions is checked at runtime.
     */
    public LazyListInterval(@Nullable UnaryFunction2<? super Integer, ? extends Object> key, @NonNull Function2<? super SpanScope, ? super Integer, GridSpan> span, @NonNull UnaryFunction2<? super Integer, ? extends Object> type, @NonNull Function4<? super ItemPlacementAnimator, ? super Integer, ? super Composer, ? super Integer, Unit> item) {
        this.key = (UnaryFunction2<Integer, Object>) key;
        this.span = (Function2<SpanScope, Integer, GridSpan>) span;
        this.type = (UnaryFunction2<Integer, Object>) type;
        this.item = (Function4<ItemPlacementAnimator, Integer, Composer, Integer, Unit>) item;
    }

    @NonNull
    public final Function4<ItemPlacementAnimator, Integer, Composer, Integer, Unit> getItem() {
        return this.item;
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval
    @Nullable
    public UnaryFunction2<Integer, Object> getKey() {
        return this.key;
    }

    @NonNull
    public final Function2<SpanScope, Integer, GridSpan> getSpan() {
        return this.span;
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval
    @NonNull
    public UnaryFunction2<Integer, Object> getType() {
        return this.type;
    }
}
