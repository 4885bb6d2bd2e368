/*
 * Extracts an ad id from a link by returning the first run anywhere in the string of one letter m,
 * d or a followed by seven or more digits.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class AdIdExtractor {
    private static final int AD_ID_GROUP_NUMBER = 1;

    @NotNull
    public static final Companion Companion = new Companion(null);

    private static final Pattern VALID_BRISABEX_VIP_PATH_PATTERN = Pattern.compile("([mda][0-9]{7,})");

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    @Nullable
    public final String invoke(@Nullable String linkUrl) {
        if (linkUrl == null) {
            return null;
        }
        Matcher matcher = VALID_BRISABEX_VIP_PATH_PATTERN.matcher(linkUrl);
        int groupCount = matcher.groupCount();
        if (!matcher.find() || groupCount < 1) {
            return null;
        }
        return matcher.group(1);
    }
}
