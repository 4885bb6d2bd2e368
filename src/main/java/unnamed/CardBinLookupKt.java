/*
 * Maps a detected card type to bin lookup data built from the card brand's tx variant, the payment
 * method variant and the reliability flag.
 */
package unnamed;

import com.adyen.checkout.card.internal.data.model.DetectedCardType;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CardBinLookupKt {
    @NotNull
    public static final BinLookupData toBinLookupData(@NotNull DetectedCardType detectedCardType) {
        // A null receiver throws, with the message naming it "<this>".
        Intrinsics.checkNotNullParameter(detectedCardType, "<this>");
        return new BinLookupData(detectedCardType.getCardBrand().getTxVariant(), detectedCardType.getPaymentMethodVariant(),
                detectedCardType.isReliable());
    }
}
