package unnamed;

import androidx.annotation.NonNull;
import android.text.Spanned;

public final class SpannedUtils {
    public static final boolean hasSpan(@NonNull Spanned spanned, @NonNull Class<?> type) {
        // nextSpanTransition returns the limit when no span of this type starts or ends before it.
        // Starting at -1 also counts a span that begins at 0.
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    public static final boolean hasSpan(@NonNull Spanned spanned, @NonNull Class<?> type, int start, int end) {
        // start - 1 includes spans that begin exactly at start.
        // getSpans also finds a span that covers the whole range without a transition inside it.
        return spanned.nextSpanTransition(start - 1, end, type) != end
                || spanned.getSpans(start, end, type).length > 0;
    }
}
