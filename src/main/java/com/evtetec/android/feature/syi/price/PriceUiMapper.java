/*
 * Turns the selling form's values into the price widget's view state: the chosen price type, the
 * entered price, a validation error, a price range from similar ads, a legal notice and the list
 * of selectable price types. The legal notice comes from getLegalText, which subclasses may
 * override, as the car variant does.
 */
package com.evtetec.android.feature.syi.price;

import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.SyiBaseMapper;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.capi.json.SimilarAdsResponse;
import nl.brisabex.android.capi.json.SimilarAdsResponseKt;

import unnamed.ResourceIds8;
import com.evtetec.android.feature.syi.util.OtherExtKt;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension("SMAP\nPriceUiMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PriceUiMapper.kt\ncom/horizon/android/feature/syi/price/PriceUiMapper\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,58:1\n3792#2:59\n4307#2,2:60\n*S KotlinDebug\n*F\n+ 1 PriceUiMapper.kt\ncom/horizon/android/feature/syi/price/PriceUiMapper\n*L\n14#1:59\n14#1:60,2\n*E\n")
@StabilityInferred(parameters = 0)
public class PriceUiMapper extends SyiBaseMapper<PriceWidget.ViewState> {
    public static final int $stable = 8;

    @NotNull
    private final CategoryCache categoryCache;

    @NotNull
    private final List<PriceType> priceTypes;

    /**
     * Keeps only the price types flagged for the selling form, in enum declaration order; the list
     * is built once and returned by every map call.
     */
    public PriceUiMapper(@NotNull CategoryCache categoryCache) {
        Intrinsics.checkNotNullParameter(categoryCache, "categoryCache");
        this.categoryCache = categoryCache;
        PriceType[] priceTypeArrValues = PriceType.values();
        ArrayList arrayList = new ArrayList();
        for (PriceType priceType : priceTypeArrValues) {
            if (priceType.getForSyi()) {
                arrayList.add(priceType);
            }
        }
        this.priceTypes = arrayList;
    }

    @NotNull
    public final CategoryCache getCategoryCache() {
        return this.categoryCache;
    }

    /**
     * Default notice for any category; subclasses override it when they need different wording.
     */
    public int getLegalText(@NotNull Syi2Data syi2Data) {
        Intrinsics.checkNotNullParameter(syi2Data, "data");
        return ResourceIds8.StringIds.priceTransparencyLegal;
    }

    @NotNull
    public List<PriceType> getPriceTypes() {
        return this.priceTypes;
    }

    @Override
    @NotNull
    public PriceWidget.ViewState map(@NotNull Syi2Data syi2Data) {
        String priceRangeText;
        SimilarAdsResponse.Segment middleSegment;
        SimilarAdsResponse.PriceRange priceRange;
        Intrinsics.checkNotNullParameter(syi2Data, "data");
        Integer num = syi2Data.getValues().getInt("form_price_type");
        // map needs a price type; a form without form_price_type throws instead of producing a
        // state.
        if (num == null) {
            throw new IllegalArgumentException("Price type is not set");
        }
        int iIntValue = num.intValue();
        Integer num2 = syi2Data.getValues().getInt("form_price");
        // With buy-it-now turned on, the error comes from validating form_price_type instead of
        // form_price.
        CharSequence errorMessage = OtherExtKt.toErrorMessage(syi2Data.getValues().getBuyItNowStatus() ? getValidators().validate("form_price_type", syi2Data) : getValidators().validate("form_price", syi2Data), getStringProvider(), getResourcesProvider());
        SimilarAdsResponse similarAds = syi2Data.getValues().getSimilarAds();
        // A missing similar-ads response, middle segment or price range leaves the range text
        // null.
        if (similarAds == null || (middleSegment = SimilarAdsResponseKt.getMiddleSegment(similarAds)) == null || (priceRange = middleSegment.getPriceRange()) == null) {
            priceRangeText = null;
        } else {
            priceRangeText = priceRange.toString();
        }
        // The second argument is false only for the reserved type, and the fourth is true for
        // fixed and buy-it-now; the entered price may be null. For a fixed-price form both flags
        // are true, while for a reserved one both are false.
        return new PriceWidget.ViewState(true, iIntValue != PriceType.RESERVED.getId(), iIntValue, iIntValue == PriceType.FIXED.getId() || iIntValue == PriceType.BUY_IT_NOW.getId(), num2, errorMessage, priceRangeText, getLegalText(syi2Data), getPriceTypes(), syi2Data.getValues().getBuyItNowStatus());
    }
}
