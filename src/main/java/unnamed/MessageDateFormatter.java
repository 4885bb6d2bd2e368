/*
 * Builds a message date label: the date is formatted in Dutch by HzDateFormatter and placed as the
 * single argument of the reviewSelectionLastMessage string resource.
 */
package unnamed;

import com.evtetec.android.core.base.StringProvider;
import com.evtetec.android.core.utils.formatter.HzDateFormatter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.util.Date;
import nl.brisabex.android.R;

@StabilityParameters(
        parameters = 0
)
public final class MessageDateFormatter {
    public static final int $stable = 8;
    @NotNull
    private final HzDateFormatter hzDateFormatter;
    @NotNull
    private final StringProvider stringProvider;

    /**
     * Order is stringProvider, then hzDateFormatter; a null argument throws at once from
     * checkNotNullParameter.
     */
    public MessageDateFormatter(@NotNull final StringProvider stringProvider, @NotNull final HzDateFormatter hzDateFormatter) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(hzDateFormatter, "hzDateFormatter");
        this.stringProvider = stringProvider;
        this.hzDateFormatter = hzDateFormatter;
    }

    @NotNull
    public final String formatMessageDate(@NotNull final Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // The formatted date is the only format argument, and toString() turns the provider's
        // result into the returned String.
        return this.stringProvider.getTranslatedText(R.string.reviewSelectionLastMessage, new Object[]{this.hzDateFormatter.getFormattedDateTimeInDutch(date)}).toString();
    }
}
