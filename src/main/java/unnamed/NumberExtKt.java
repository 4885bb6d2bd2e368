/*
 * Number helpers: null-tolerant positivity checks for boxed Integer and Float, a boolean-to-int
 * mapping, and formatting of doubles through one shared number format for the Dutch locale, built
 * once in the static initializer.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import java.text.NumberFormat;

@SourceDebugExtension("SMAP\nNumberExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NumberExt.kt\ncom/horizon/android/core/utils/NumberExtKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,15:1\n1#2:16\n*E\n")
public final class NumberExtKt {
    @NonNull
    private static final NumberFormat dutchNumberFormat;

    static {
        // Built once when the class loads; getDutchNumberFormat hands out this same instance, so a
        // caller that changes it also changes what toDutchString produces.
        NumberFormat numberInstance = NumberFormat.getNumberInstance(LocaleConstants.INSTANCE.getLOCALE_DUTCH());
        Intrinsics.checkNotNullExpressionValue(numberInstance, "getNumberInstance(...)");
        dutchNumberFormat = numberInstance;
    }

    public static final boolean isAmountGreaterThanZero(@Nullable Integer num) {
        // Null counts as not positive, so null, 0 and negatives all give false.
        return num != null && num.intValue() > 0;
    }

    public static final boolean isAmountGreaterThanZero(@Nullable Float f) {
        return f != null && f.floatValue() > 0.0f;
    }

    @NonNull
    public static final NumberFormat getDutchNumberFormat() {
        return dutchNumberFormat;
    }

    @NonNull
    public static final String toDutchString(double d) {
        String format = dutchNumberFormat.format(d);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final int toInt(boolean z) {
        return z ? 1 : 0;
    }
}
