/*
 * Extension helpers on PartialAd: one tests for missing coordinates, the other asks the category
 * cache whether the ad's category is a car.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.PartialAd;

public final class PartialAdUtilsKt {
    public static final boolean hasInvalidCoordinates(@NotNull PartialAd partialAd) {
        Intrinsics.checkNotNullParameter(partialAd, "<this>");
        PartialAd.Address address = partialAd.adAddress;
        // With no address the left side is null, so || stops before address.longitude is read.
        return (address != null ? address.latitude : null) == null || address.longitude == null;
    }

    public static final boolean isCar(@NotNull PartialAd partialAd) {
        Intrinsics.checkNotNullParameter(partialAd, "<this>");
        // A categoryId of -1 gives false without a cache lookup, as does a category absent from
        // the cache.
        if (partialAd.categoryId == -1) {
            return false;
        }
        MpCategory cachedCategory = CategoryCacheHolder.INSTANCE.getCategoryCache().getCachedCategory(partialAd.categoryId);
        return cachedCategory != null ? cachedCategory.isCar() : false;
    }
}
