/*
 * Sets a span after removing spans of the same class that have exactly the same start, end and
 * flags, so repeated calls do not stack duplicates.
 */
package unnamed;

import android.text.Spannable;

public final class SpanUtils {
    private SpanUtils() {
    }

    public static void addOrReplaceSpan(Spannable spannable, Object span, int start, int end, int spanFlags) {
        // getSpans also returns spans that merely overlap the range, hence the exact bounds and
        // flags check.
        for (Object existing : spannable.getSpans(start, end, span.getClass())) {
            if (spannable.getSpanStart(existing) == start && spannable.getSpanEnd(existing) == end && spannable.getSpanFlags(existing) == spanFlags) {
                spannable.removeSpan(existing);
            }
        }
        spannable.setSpan(span, start, end, spanFlags);
    }
}
