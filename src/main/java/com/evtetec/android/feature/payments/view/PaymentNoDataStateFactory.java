/*
 * Produces the four ViewStates of the payments no-data view: empty, error, hidden and loading.
 * Each call resolves its texts through the StringProvider and pairs them with drawable ids and
 * callbacks. No state is cached, so every call builds a fresh object.
 */
package com.evtetec.android.feature.payments.view;

import unnamed.AppResources;
import unnamed.AppResources2;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import com.evtetec.android.core.base.StringProvider;
import kotlin.Unit;

// The int before the trailing null marks which arguments are left at their defaults.
public final class PaymentNoDataStateFactory {
    @NonNull
    private final StringProvider stringProvider;

    public PaymentNoDataStateFactory(@NonNull StringProvider stringProvider) {
        this.stringProvider = stringProvider;
    }

    @NonNull
    public final PaymentNoDataView.ViewState getEmptyState(@NonNull Function0<Unit> syiCallback,
            @NonNull Function0<Unit> myAdsCallback) {
        int source = AppResources2.DrawableIds.shoppingcart;
        String text = stringProvider.getTranslatedString(AppResources.StringIds.paymentEmptyTitle);
        String subtext = stringProvider.getTranslatedString(AppResources.StringIds.paymentEmptySubtitle);
        String primaryButtonLabel = stringProvider.getTranslatedString(AppResources.StringIds.placeAd);
        int primaryButtonIcon = AppResources2.DrawableIds.pin;
        String secondaryButtonLabel =
                stringProvider.getTranslatedString(AppResources.StringIds.paymentEmptyNavigateMyAds);
        // 512 has only bit 9 set, which matches the tenth argument, the false flag, counting from
        // zero; every other argument is passed explicitly.
        return new PaymentNoDataView.ViewState(true, text, subtext, source, primaryButtonLabel, primaryButtonIcon,
                syiCallback, secondaryButtonLabel, myAdsCallback, false, 512, null);
    }

    @NonNull
    public final PaymentNoDataView.ViewState getErrorState(@NonNull Function0<Unit> retryCallback) {
        int source = AppResources.DrawableIds.alert_red;
        String text = stringProvider.getTranslatedString(AppResources.StringIds.somethingWentWrongTryAgain);
        String primaryButtonLabel = stringProvider.getTranslatedString(AppResources.StringIds.tryAgain);
        // 932 = 512+256+128+32+4, bits 2, 5, 7, 8 and 9, which match the null subtext, the 0 icon,
        // both null secondary values and the false flag.
        return new PaymentNoDataView.ViewState(true, text, null, source, primaryButtonLabel, 0, retryCallback,
                null, null, false, 932, null);
    }

    @NonNull
    public final PaymentNoDataView.ViewState getHiddenState() {
        // 1022 sets bits 1 to 9, so every argument except the leading false visibility flag keeps
        // its default.
        return new PaymentNoDataView.ViewState(false, null, null, 0, null, 0, null, null, null, false, 1022, null);
    }

    @NonNull
    public final PaymentNoDataView.ViewState getLoadingState() {
        String text = stringProvider.getTranslatedString(AppResources.StringIds.waitText);
        int source = AppResources2.DrawableIds.shoppingcart;
        // 500 = 256+128+64+32+16+4, bits 2 and 4 to 8, which match the null and 0 arguments. The
        // true flag is passed explicitly, and it is the only one of the four states to do so.
        return new PaymentNoDataView.ViewState(true, text, null, source, null, 0, null, null, null, true, 500,
                null);
    }
}
