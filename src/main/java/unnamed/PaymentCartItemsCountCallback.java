/*
 * Handles the reply to a cart item count request by storing the count in the user payment settings
 * and showing it on the payments badge. onSuccess filters the result to the current user and hands
 * the count to updatePaymentCartItemsCount, which writes the settings first and the badge second.
 * onError leaves both the stored count and the badge untouched.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.evtetec.android.core.base.settings.HzUserPaymentSettings;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.base.utils.badging.BadgeType;
import com.evtetec.android.core.networking.MpNetworkError;

@SourceDebugExtension("SMAP\nPaymentCartItemsCountCallback.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PaymentCartItemsCountCallback.kt\ncom/horizon/android/feature/badger/api/PaymentCartItemsCountCallback\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,35:1\n1#2:36\n*E\n")
public final class PaymentCartItemsCountCallback extends ApiCallback<PaymentCartItemsCount> {

    @NotNull
    private final HzUserSettings userSettings;

    @NotNull
    private final HzUserPaymentSettings userPaymentSettings;

    @NotNull
    private final BadgeManager badger;

    public PaymentCartItemsCountCallback(
        @NotNull HzUserSettings userSettings,
        @NotNull HzUserPaymentSettings userPaymentSettings,
        @NotNull BadgeManager badger
    ) {
        Intrinsics.checkNotNullParameter(userSettings, "userSettings");
        Intrinsics.checkNotNullParameter(userPaymentSettings, "userPaymentSettings");
        Intrinsics.checkNotNullParameter(badger, "badger");
        this.userSettings = userSettings;
        this.userPaymentSettings = userPaymentSettings;
        this.badger = badger;
    }

    @Override
    public void onSuccess(
        @NotNull ApiCall<PaymentCartItemsCount> call,
        @Nullable PaymentCartItemsCount result,
        boolean cached
    ) {
        // The cached flag is not read, so cached and fresh results are applied alike.
        Intrinsics.checkNotNullParameter(call, "call");
        // Only counts that belong to the current user are applied.
        PaymentCartItemsCount paymentCartItemsCount = result != null ? (PaymentCartItemsCount) (Intrinsics.areEqual(result.getUserId(), this.userSettings.getCurrentUserId()) ? result : null) : null;
        if (paymentCartItemsCount != null) {
            Integer numberOfItems = paymentCartItemsCount.getNumberOfItems();
            // A missing item count is treated as zero. For example, a result for the current user
            // with numberOfItems null sets the stored count and the badge to 0.
            updatePaymentCartItemsCount(numberOfItems != null ? numberOfItems.intValue() : 0);
        }
    }

    private final void updatePaymentCartItemsCount(int cartItemCount) {
        this.userPaymentSettings.setUserPaymentCartItemCount(cartItemCount);
        this.badger.setCountAndBadge(BadgeType.PAYMENTS, cartItemCount);
    }

    @Override
    public void onError(@NotNull ApiCall<PaymentCartItemsCount> call, @NotNull MpNetworkError error) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
