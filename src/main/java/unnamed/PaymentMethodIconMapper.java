/*
 * Maps a payment method to a drawable resource id by its brand code: the IDEAL and BANCONTACT
 * codes from PaymentBrandCodes each get their own icon, and any other code falls back to
 * empty_square.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.datamodel.payments.PaymentMethod;

public final class PaymentMethodIconMapper {
    @DrawableRes
    public final int invoke(@NotNull PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        String brandCode = paymentMethod.getBrandCode();
        PaymentBrandCodes paymentBrandCodes = PaymentBrandCodes.INSTANCE;
        // areEqual compares nulls without throwing, so a method with no brand code reaches the
        // fallback instead of failing.
        return Intrinsics.areEqual(brandCode, paymentBrandCodes.getIDEAL()) ? AppResources.DrawableIds.ideal : Intrinsics.areEqual(brandCode, paymentBrandCodes.getBANCONTACT()) ? AppResources.DrawableIds.bancontact : AppResources.DrawableIds.empty_square;
    }
}
