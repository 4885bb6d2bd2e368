/*
 * Builds display text for a search range from optional lower and upper values, using the
 * translated "from" and "to" words lowercased with the root locale. getDisplayValueForRange picks
 * a one-sided form for min-only and max-only single-select attributes and otherwise defers to
 * formatRange.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.base.StringProvider;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.feature.search.data.AttributeType;
import com.evtetec.android.feature.search.data.SearchAttribute;

import java.util.Locale;

@StabilityInferred(parameters = 0)
public final class SearchRangeFormatter {
    public static final int $stable = 8;

    @NotNull
    private final StringProvider stringProvider;

    public SearchRangeFormatter(@NotNull StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    /**
     * Lowercases the translated word with Locale.ROOT so the result does not depend on the device
     * locale.
     */
    private final String getString(int i) {
        String translatedString = this.stringProvider.getTranslatedString(i);
        Locale root = Locale.ROOT;
        String lowerCase = translatedString.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    @NotNull
    public final String formatRange(@Nullable String str, @Nullable String str2) {
        String lowerCase;
        // With both bounds the values are joined unchanged, so "10" and "20" give "10 - 20". With
        // one bound the whole phrase is lowercased, value included, so a value "5K" appears as
        // "5k". With no bounds the result is empty.
        if (str == null || str2 == null) {
            if (str != null) {
                String string = getString(ResourceIds.StringRes.rangeFrom);
                Locale root = Locale.ROOT;
                lowerCase = (string + " " + str).toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            } else if (str2 != null) {
                String string2 = getString(ResourceIds.StringRes.rangeTo);
                Locale root2 = Locale.ROOT;
                lowerCase = (string2 + " " + str2).toLowerCase(root2);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            } else {
                lowerCase = "";
            }
            return lowerCase;
        }
        return str + " - " + str2;
    }

    @NotNull
    public final String getDisplayValueForRange(@NotNull SearchAttribute attribute, @Nullable String str, @Nullable String str2) {
        Intrinsics.checkNotNullParameter(attribute, "attribute");
        String type = attribute.getType();
        // Min single-select uses only the lower value and max single-select only the upper,
        // ignoring the other. Only the word is lowercased here, so a value "5K" keeps its case,
        // unlike in formatRange.
        return Intrinsics.areEqual(type, AttributeType.MIN_SINGLE_SELECT.getType()) ? (str != null ? getString(ResourceIds.StringRes.rangeFrom) + " " + str : "") : Intrinsics.areEqual(type, AttributeType.MAX_SINGLE_SELECT.getType()) ? (str2 != null ? getString(ResourceIds.StringRes.rangeTo) + " " + str2 : "") : formatRange(str, str2);
    }
}
