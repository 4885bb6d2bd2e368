/*
 * Turns checkout state into the view state of a payment call-to-action row. invoke uses only the
 * first payment method from the payment options. It resolves that method's icon, name and
 * description through the three injected mappers and turns resource ids into text through the
 * StringProvider. The row then shows the chosen issuer's name, the plain description, or the
 * description plus a prompt to select an issuer. When there is no payment method at all, it falls
 * back to a row built with false and no content.
 */
package unnamed;

import com.evtetec.android.core.utils.payment.PaymentMethodDescriptionMapper;
import com.evtetec.android.core.utils.payment.PaymentMethodNameMapper;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.base.StringProvider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.evtetec.android.core.datamodel.payments.PaymentMethod;
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer;
import com.evtetec.android.feature.p2ppayments.view.HzCtaRow;

import java.util.List;

import nl.brisabex.android.datamodel.chat.payment.PaymentOptions;

@SourceDebugExtension("SMAP\nPaymentUiMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PaymentUiMapper.kt\ncom/horizon/android/feature/p2ppayments/checkout/mapper/PaymentUiMapper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,60:1\n1#2:61\n*E\n")
@StabilityInferred(parameters = 0)
public final class PaymentCtaMapper {
    public static final int $stable = 8;

    @NonNull
    private final StringProvider stringProvider;

    @NonNull
    private final PaymentMethodIconMapper getPaymentMethodIcon;

    @NonNull
    private final PaymentMethodNameMapper getPaymentMethodName;

    @NonNull
    private final PaymentMethodDescriptionMapper getPaymentMethodDescription;

    /**
     * All four collaborators are checked for null up front, so invoke can call them without
     * guards.
     */
    public PaymentCtaMapper(
            @NonNull final StringProvider stringProvider,
            @NonNull final PaymentMethodIconMapper getPaymentMethodIcon,
            @NonNull final PaymentMethodNameMapper getPaymentMethodName,
            @NonNull final PaymentMethodDescriptionMapper getPaymentMethodDescription
    ) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(getPaymentMethodIcon, "getPaymentMethodIcon");
        Intrinsics.checkNotNullParameter(getPaymentMethodName, "getPaymentMethodName");
        Intrinsics.checkNotNullParameter(getPaymentMethodDescription, "getPaymentMethodDescription");

        this.stringProvider = stringProvider;
        this.getPaymentMethodIcon = getPaymentMethodIcon;
        this.getPaymentMethodName = getPaymentMethodName;
        this.getPaymentMethodDescription = getPaymentMethodDescription;
    }

    @NonNull
    public final HzCtaRow.ViewState invoke(@NonNull final CheckoutState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");

        PaymentOptions paymentOptions = viewState.getPaymentOptions();
        if (paymentOptions != null) {
            List<PaymentMethod> list = paymentOptions.paymentMethods;
            if (list != null) {
                // Only the first method counts. An empty list gives null here and reaches the
                // fallback at the end, just like missing payment options or a missing list.
                PaymentMethod firstPaymentMethod = CollectionsKt.firstOrNull(list);
                if (firstPaymentMethod != null) {
                    // The icon id goes to the row as returned, with no zero check, unlike the name
                    // and description.
                    int icon = getPaymentMethodIcon.invoke(firstPaymentMethod);

                    // A resource id of 0 means there is no text
                    Number nameRes = getPaymentMethodName.invoke(firstPaymentMethod);
                    if (nameRes.intValue() == 0) {
                        nameRes = null;
                    }
                    String title;
                    if (nameRes != null) {
                        title = stringProvider.getTranslatedString(nameRes.intValue());
                    } else {
                        title = null;
                    }

                    // The description follows the same zero rule as the name but independently, so
                    // a method can have a title without a description or the reverse.
                    Number descriptionRes = getPaymentMethodDescription.invoke(firstPaymentMethod);
                    if (descriptionRes.intValue() == 0) {
                        descriptionRes = null;
                    }
                    String description;
                    if (descriptionRes != null) {
                        description = stringProvider.getTranslatedString(descriptionRes.intValue());
                    } else {
                        description = null;
                    }

                    PaymentOptionIssuer selectedIssuer = viewState.getSelectedIssuer();
                    String issuerName;
                    // An issuer counts only if one is selected and its name is non-empty; a
                    // selected issuer named "" is treated as no selection.
                    if (selectedIssuer == null || (issuerName = selectedIssuer.getName()) == null || issuerName.length() <= 0) {
                        issuerName = null;
                    }
                    List<PaymentOptionIssuer> issuers = firstPaymentMethod.getIssuers();
                    // A method with a null issuer list is handled as having zero issuers.
                    int issuerCount = issuers != null ? issuers.size() : 0;

                    // Branch order matters. A selected issuer name wins and takes the
                    // description's place; otherwise a method with no issuers shows its
                    // description. Otherwise, for example with three issuers and none chosen, the
                    // row adds the translated select-issuer prompt and the state's issuer error.
                    return issuerName != null
                            ? new HzCtaRow.ViewState(true, title, issuerName, null, false, false, icon, 0, 184, null)
                            : issuerCount == 0
                            ? new HzCtaRow.ViewState(true, title, description, null, false, false, icon, 0, 24, null)
                            : new HzCtaRow.ViewState(true,
                            title,
                            description,
                            stringProvider.getTranslatedString(ResourceIds8.StringIds.paymentSelectIssuer),
                            viewState.getIssuerError(),
                            false,
                            icon,
                            0,
                            160,
                            null);
                }
            }
        }
        // Reached when the payment options, the method list or its first element are absent.
        return new HzCtaRow.ViewState(false, null, null, null, false, false, 0, 0, 254, null);
    }
}
