/*
 * Builds a price label for an ad by passing its amount and price type to PriceUtils together with
 * an Android Context. The Context is resolved through Koin on every label request. The nested
 * Companion is the Koin component that does this lookup, using its own scope if it were a scope
 * component and the root scope otherwise.
 */
package unnamed;

import com.evtetec.android.core.utils.PriceUtils;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import com.evtetec.android.core.datamodel.PartialAd;
import com.evtetec.android.core.datamodel.PriceType;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

@StabilityInferred(parameters = 1)
public final class PartialAdPriceTypeLabelCalculatorImpl implements PartialAd.PriceLabelProvider {
    public static final int $stable = 0;
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    @NotNull
    public String getPriceTypeLabel(@NotNull PartialAd partialAd) {
        Intrinsics.checkNotNullParameter(partialAd, "partialAd");
        Long priceAmount = partialAd.getPriceAmount();
        // A missing amount counts as zero instead of failing.
        long longValue = priceAmount == null ? 0L : priceAmount.longValue();
        PriceType priceType = partialAd.getPriceType();
        // An ad with no price type gets an empty label, and the Koin lookup is skipped.
        if (priceType == null) {
            return "";
        }
        PriceUtils.Companion priceUtils = PriceUtils.Companion;
        // A Context definition must be registered in Koin before the first call, or the lookup
        // throws.
        Context context = Companion.getContext();

        return priceUtils.getPriceString(context, longValue, priceType);
    }

    @SourceDebugExtension("SMAP\nPartialAdPriceTypeLabelCalculatorImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PartialAdPriceTypeLabelCalculatorImpl.kt\nnl/example/android/datamodel/PartialAdPriceTypeLabelCalculatorImpl$Companion\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n+ 4 Koin.kt\norg/koin/core/Koin\n*L\n1#1,20:1\n41#2,6:21\n48#2:28\n136#3:27\n108#4:29\n*S KotlinDebug\n*F\n+ 1 PartialAdPriceTypeLabelCalculatorImpl.kt\nnl/example/android/datamodel/PartialAdPriceTypeLabelCalculatorImpl$Companion\n*L\n17#1:21,6\n17#1:28\n17#1:27\n17#1:29\n*E\n")
    public static final class Companion implements KoinComponent {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final Context getContext() {
            // Companion implements only KoinComponent and is final, so the root-scope lookup below
            // is the path actually taken.
            if ((Object) this instanceof KoinScopeComponent) {
                return (Context) ((KoinScopeComponent) (Object) this).getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            }
            return (Context) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        }

        @Override
        @NotNull
        public Koin getKoin() {
            // Returns the Koin instance from Koin's default global context.
            return KoinComponent.DefaultImpls.getKoin(this);
        }
    }
}
