/*
 * Converts between euro cents and whole euros and formats euro amounts as text. It uses a currency
 * NumberFormat built once per instance from BaseConstants' Dutch locale. toEuroPricePerMonth
 * places the output of toEuroStringWithoutDecimals into a string resource.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import java.text.NumberFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nPriceFormatter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PriceFormatter.kt\ncom/example/android/feature/search/util/PriceFormatter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,33:1\n1#2:34\n*E\n"})
public final class PriceFormatter {
    public static final int $stable = 8;

    @NotNull
    private final Context context;

    private final NumberFormat currencyInstance;

    public PriceFormatter(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The ",00" suffix stripped in toEuroStringWithoutDecimals depends on this locale's comma
        // decimal separator.
        this.currencyInstance = NumberFormat.getCurrencyInstance(com.evtetec.android.core.base.BaseConstants.INSTANCE.getLOCALE_DUTCH());
    }

    // Scales by 0.01 and rounds to the nearest int. For example, 12345 cents gives 123.45, which
    // becomes 123, and 150 gives 1.5, which becomes 2.
    public final int centsRoundedToEuros(long j) {
        return MathKt.roundToInt(j * 0.01d);
    }

    @Nullable
    public final Integer eurosToCents(@Nullable Integer num) {
        if (num == null) {
            return null;
        }
        // The multiplication is done in long so that overflow can be detected. For example,
        // 30000000 euros gives 3000000000, which exceeds the int range, so null is returned.
        Long lValueOf = Long.valueOf(num.intValue() * 100L);
        if (lValueOf.longValue() > 2147483647L || lValueOf.longValue() < -2147483648L) {
            lValueOf = null;
        }
        if (lValueOf != null) {
            return Integer.valueOf((int) lValueOf.longValue());
        }
        return null;
    }

    @NotNull
    public final String toEuroPricePerMonth(@Nullable Integer num) {
        String string = this.context.getString(SearchR.string.refinePricePerMonth, toEuroStringWithoutDecimals(num));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    public final String toEuroStringWithoutDecimals(@Nullable Integer num) {
        // A null amount yields an empty string, and toEuroPricePerMonth still fills the resource
        // with that empty amount.
        if (num == null) {
            return "";
        }
        String strFormat = this.currencyInstance.format(num);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        // Whole-euro output ending in ",00" loses that suffix. Any other output is returned
        // unchanged.
        return StringsKt.removeSuffix(strFormat, ",00");
    }
}
