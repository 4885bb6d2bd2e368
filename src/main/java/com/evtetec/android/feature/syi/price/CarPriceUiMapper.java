/*
 * Chooses the legal notice shown under the price field, switching to a car-specific text when the
 * ad's selected category is a car category; all other price mapping comes from the parent mapper.
 */
package com.evtetec.android.feature.syi.price;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.textinput.Syi2Data;

import unnamed.MpCategoryUtils;
import unnamed.ResourceIds8;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class CarPriceUiMapper extends PriceUiMapper {
    public static final int $stable = 0;

    public CarPriceUiMapper(@NotNull CategoryCache categoryCache) {
        super(categoryCache);
    }

    /**
     * True only when form_category is set, its id is found in the category cache, and that
     * category counts as cars; a missing id or a cache miss both give false, which selects the
     * general notice.
     */
    private final boolean getHasCarCategory(Syi2Data syi2Data) {
        Integer num = syi2Data.getValues().getInt("form_category");
        if (num != null) {
            MpCategory cachedCategory = getCategoryCache().getCachedCategory(num.intValue());
            if (cachedCategory == null) {
                return false;
            }
            return MpCategoryUtils.isCarsCategory(cachedCategory);
        }
        return false;
    }

    @Override
    public int getLegalText(@NotNull Syi2Data syi2Data) {
        Intrinsics.checkNotNullParameter(syi2Data, "data");
        return getHasCarCategory(syi2Data) ? ResourceIds8.StringIds.saleabilityLegalTextCar : ResourceIds8.StringIds.saleabilityLegal;
    }
}
