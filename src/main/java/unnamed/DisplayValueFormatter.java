/*
 * Builds readable range strings for kilometers, prices and construction years from an optional
 * lower and upper bound. Each public method turns a null bound into -1 and treats any negative
 * value as absent. It then chooses one of four forms: a lower bound alone, prefixed by the
 * range-from string; both bounds joined by " - "; an upper bound alone, prefixed by the range-to
 * string; or an empty string when neither bound is usable. Kilometers use Dutch number grouping
 * plus a kilometer postfix, and prices are passed to the price helper as cents.
 */
package unnamed;

import android.content.Context;
import com.evtetec.android.core.base.BaseConstants;
import com.evtetec.android.core.utils.PriceUtils;

import java.text.NumberFormat;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * This class only serves to format displayValues for construction year, min / max price and kilometers.
 */
public final class DisplayValueFormatter {

    @NotNull
    private static final String DASH_INFIX = " - ";

    @NotNull
    private final Context appContext;

    @NotNull
    private final PriceUtils priceUtils;

    public DisplayValueFormatter(@NotNull Context appContext, @NotNull PriceUtils priceUtils) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(priceUtils, "priceUtils");
        this.appContext = appContext;
        this.priceUtils = priceUtils;
    }

    private String getFrom() {
        String string = appContext.getString(AppResources.StringIds.genericRangeFrom);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    private String getTo() {
        String string = appContext.getString(AppResources.StringIds.genericRangeTo);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * This uses Dutch locale grouping, so 15000 becomes 15.000. A new NumberFormat is fetched on
     * every call.
     */
    private final String formatted(int i) {
        NumberFormat numberInstance = NumberFormat.getNumberInstance(BaseConstants.INSTANCE.getLOCALE_DUTCH());
        String format = numberInstance.format(Integer.valueOf(i));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    @NotNull
    public final String getKilometersDisplayValue(@Nullable Integer fromDisplayValue, @Nullable Integer toDisplayValue) {
        int fromValue = fromDisplayValue != null ? fromDisplayValue.intValue() : -1;
        int toValue = toDisplayValue != null ? toDisplayValue.intValue() : -1;
        String string = appContext.getString(AppResources.StringIds.locationDistanceKmPostfix);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // With from 10000 and to null, the result is the from string, then 10.000, then the
        // postfix. With from null and to 5000, it is the to string, then 5.000, then the postfix.
        // With both bounds, the postfix follows each number, and a bound of 0 still counts as
        // present.
        return toValue < 0 && fromValue >= 0 ? getFrom() + formatted(fromValue) + string
                : toValue >= 0 && fromValue >= 0 ? formatted(fromValue) + string + DASH_INFIX + formatted(toValue) + string
                : toValue >= 0 ? getTo() + formatted(toValue) + string : "";
    }

    @NotNull
    public final String getPriceDisplayValue(@Nullable Integer fromDisplayValue, @Nullable Integer toDisplayValue) {
        // Prices are widened to long because the price helper takes a cent amount as a long.
        long fromValue = fromDisplayValue != null ? fromDisplayValue.longValue() : -1;
        long toValue = toDisplayValue != null ? toDisplayValue.longValue() : -1;
        if (toValue < 0 && fromValue >= 0) {
            return getFrom() + this.priceUtils.centsToEuroStringOnInstance(fromValue);
        }
        // This check runs before the both-bounds case, so an upper bound of 0 returns the free
        // label whatever the lower bound is.
        if (toValue == 0) {
            String string = appContext.getString(AppResources.StringIds.priceTypeFree);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        if (toValue > 0 && fromValue >= 0) {
            return this.priceUtils.centsToEuroStringOnInstance(fromValue) + DASH_INFIX + this.priceUtils.centsToEuroStringOnInstance(toValue);
        }
        // Code reaches this line only when the lower bound is absent and the upper bound is
        // nonzero. A positive upper bound gives the to string plus the price, and a negative one
        // gives the empty string.
        return toValue > 0 ? getTo() + this.priceUtils.centsToEuroStringOnInstance(toValue) : "";
    }

    @NotNull
    public final String getConstructionYearDisplayValue(@Nullable Integer fromDisplayValue, @Nullable Integer toDisplayValue) {
        int fromValue = fromDisplayValue != null ? fromDisplayValue.intValue() : -1;
        int toValue = toDisplayValue != null ? toDisplayValue.intValue() : -1;
        if (toValue < 0 && fromValue >= 0) {
            // Years are joined as plain integers without grouping, so 2015 stays 2015.
            return getFrom() + fromValue;
        }
        return toValue >= 0 && fromValue >= 0 ? fromValue + DASH_INFIX + toValue
                : toValue >= 0 ? getTo() + toValue : "";
    }
}
