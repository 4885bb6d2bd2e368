/*
 * Static checks that decide whether a shipping service needs a delivery address and whether a
 * usable address is present. addressRequiredButAbsent combines the other two checks and is true
 * only when there is a service, it requires an address, and the address fails isCorrect.
 */
package com.evtetec.android.feature.p2ppayments.validator;

import com.evtetec.android.core.datamodel.UserAddress;
import com.evtetec.android.core.datamodel.shipping.ShippingService;

import androidx.annotation.VisibleForTesting;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import com.evtetec.android.core.utils.NumberExtKt;
import androidx.annotation.Nullable;

public final class ShippingAddressValidator {
    @VisibleForTesting
    public static final boolean isCorrect(@Nullable UserAddress userAddress) {
        // A null address is passed as a null id, so a missing address and its id both go through
        // the same NumberExtKt check.
        return NumberExtKt.isAmountGreaterThanZero(userAddress != null ? Integer.valueOf(userAddress.getId()) : null);
    }

    @VisibleForTesting
    public static final boolean requiresAddress(@NonNull ShippingService shippingService) {
        Intrinsics.checkNotNullParameter(shippingService, "<this>");
        // A null id and three fixed ids, including "PickupId" and "NoneId", need no address; any
        // other id does. For example, id "PickupId" returns false.
        return (shippingService.getId() == null || Intrinsics.areEqual(shippingService.getId(), "PickupId") || Intrinsics.areEqual(shippingService.getId(), "03577c49-146c-4dc1-9b19-3065c4f519fe") || Intrinsics.areEqual(shippingService.getId(), "NoneId")) ? false : true;
    }

    @VisibleForTesting
    public static final boolean addressRequiredButAbsent(@Nullable ShippingService shippingService, @Nullable UserAddress userAddress) {
        // A null service returns false; for example, a service whose id is not one of the exempt
        // ids, paired with an address that fails isCorrect, returns true.
        return (shippingService == null || !requiresAddress(shippingService) || isCorrect(userAddress)) ? false : true;
    }
}
