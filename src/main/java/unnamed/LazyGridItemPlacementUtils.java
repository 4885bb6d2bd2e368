/*
 * Holds a shared zero-length LazyLayoutAnimation array and a helper that narrows an arbitrary
 * object to ItemPlacementSpecs.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimation;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nLazyGridItemPlacementAnimator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyGridItemPlacementAnimator.kt\nandroidx/compose/foundation/lazy/grid/LazyGridItemPlacementAnimatorKt\n+ 2 ArrayIntrinsics.kt\nkotlin/ArrayIntrinsicsKt\n*L\n1#1,368:1\n26#2:369\n*S KotlinDebug\n*F\n+ 1 LazyGridItemPlacementAnimator.kt\nandroidx/compose/foundation/lazy/grid/LazyGridItemPlacementAnimatorKt\n*L\n367#1:369\n*E\n"})
public final class LazyGridItemPlacementUtils {
    // A single instance shared by all callers; because it is empty, it cannot be changed.
    @NotNull
    static final LazyLayoutAnimation[] EmptyArray = new LazyLayoutAnimation[0];

    static final ItemPlacementSpecs getSpecs(Object obj) {
        // An object of any other type, and null, yields null rather than throwing
        // ClassCastException.
        return obj instanceof ItemPlacementSpecs ? (ItemPlacementSpecs) obj : null;
    }
}
