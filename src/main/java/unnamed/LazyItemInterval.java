/*
 * Holds the per-index callbacks of one interval of items in a lazy Compose layout: an optional key
 * function, a required content-type function, an optional span function, and the item function,
 * which takes an AnimatedItemPlacementModifier, the index, the Composer and an int. The getters
 * return these callbacks unchanged for the layout to call per index.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class LazyItemInterval implements LazyLayoutIntervalContent.Interval {
    public static final int $stable = 0;

    @Nullable
    private final UnaryFunction2<Integer, Object> key;

    @NonNull
    private final UnaryFunction2<Integer, Object> type;

    /**
     * May be null, so callers of getSpan must handle a missing span function.
     */
    @Nullable
    private final UnaryFunction2<Integer, LaneType> span;

    @NonNull
    private final QuadFunction<AnimatedItemPlacementModifier, Integer, androidx.compose.runtime.Composer, Integer, Unit> item;

    public LazyItemInterval(@Nullable UnaryFunction2<? super Integer, ? extends Object> key, @NonNull UnaryFunction2<? super Integer, ? extends Object> type, @Nullable UnaryFunction2<? super Integer, LaneType> span, @NonNull QuadFunction<? super AnimatedItemPlacementModifier, ? super Integer, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> item) {
        // These casts narrow the constructor's wildcard types to the exact field types; they are
        // unchecked and cost nothing at run time because generics are erased.
        this.key = (UnaryFunction2<Integer, Object>) key;
        this.type = (UnaryFunction2<Integer, Object>) type;
        this.span = (UnaryFunction2<Integer, LaneType>) span;
        this.item = (QuadFunction<AnimatedItemPlacementModifier, Integer, androidx.compose.runtime.Composer, Integer, Unit>) item;
    }

    @Nullable
    public final UnaryFunction2<Integer, LaneType> getSpan() {
        return this.span;
    }

    @NonNull
    public final QuadFunction<AnimatedItemPlacementModifier, Integer, androidx.compose.runtime.Composer, Integer, Unit> getItem() {
        return this.item;
    }

    @Override
    @Nullable
    public UnaryFunction2<Integer, Object> getKey() {
        return this.key;
    }

    @Override
    @NonNull
    public UnaryFunction2<Integer, Object> getType() {
        return this.type;
    }
}
