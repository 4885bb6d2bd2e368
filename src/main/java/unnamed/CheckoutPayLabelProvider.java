/*
 * Builds the label for the checkout pay button. The state's total cost in cents goes through the
 * price formatter, and the result is passed as the argument of the translated pay-button string,
 * so the label follows the current total.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.base.StringProvider;

@StabilityInferred(
   parameters = 0
)
public final class CheckoutPayLabelProvider {
   public static final int $stable = 8;
   @NotNull
   private final StringProvider stringProvider;
   @NotNull
   private final PriceUtils priceUtils;

   public CheckoutPayLabelProvider(@NotNull StringProvider stringProvider, @NotNull PriceUtils priceUtils) {
      Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
      Intrinsics.checkNotNullParameter(priceUtils, "priceUtils");
      this.stringProvider = stringProvider;
      this.priceUtils = priceUtils;
   }

   @NotNull
   public final String invoke(@NotNull CheckoutState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      // The total cost is in cents and is turned into a euro string before it is placed into the
      // translation.
      return this.stringProvider.getTranslatedString(TranslationR.string.checkoutPayButton, this.priceUtils.centsToEuroStringOnInstance(state.getTotalCost()));
   }
}
