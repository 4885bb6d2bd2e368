/*
 * Turns the sell form's stored values into the bid widget's state. The price type id picks a
 * PriceType, and its flags decide whether bidding is possible, supported and shown. The minimum
 * bid is passed through as stored, and the validators registered for "form_min_bid" check it;
 * their result becomes the error message.
 */
package com.evtetec.android.feature.syi.bid;

import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.SyiBaseMapper;
import com.evtetec.android.feature.syi.price.PriceType;
import com.evtetec.android.feature.syi.validation.Validator;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import com.evtetec.android.feature.syi.util.OtherExtKt;

@ParameterCount(parameters = 1)
public final class BidWidgetMapper extends SyiBaseMapper<BidWidget.ViewState> {

    public static final int $stable = 0;

    @Override
    @NonNull
    public BidWidget.ViewState map(@NonNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "data");
        final int priceTypeId = data.getValues().getInt("form_price_type");
        final PriceType priceType = PriceType.Companion.byId(priceTypeId);
        final Integer minBid = data.getValues().getInt("form_min_bid");
        final Validator.ValidationResult validationResult = getValidators().validate("form_min_bid", data);
        // Only the RESERVED price type makes bidding impossible; every other id yields true.
        final boolean bidPossible = priceTypeId != PriceType.RESERVED.getId();
        // A type that reports bids enabled but is FAST_BID is not supported, yet visible below can
        // still be true for it.
        final boolean bidSupported = priceType.getBidEnabled() && priceType != PriceType.FAST_BID;
        // A missing flag counts as enabled.
        final boolean bidEnabled = data.getValues().getBoolean("form_bid_enabled", true);
        final boolean visible = priceType.getBidEnabled() && bidEnabled;
        return new BidWidget.ViewState(bidPossible, bidSupported, bidEnabled, visible, minBid, OtherExtKt.toErrorMessage(validationResult, getStringProvider(), getResourcesProvider()));
    }
}
