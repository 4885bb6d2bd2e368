/*
 * Converts between HTML strings and styled Spanned text by wrapping android.text.Html, reached
 * through the shared Companion instance. Each direction null-checks its argument and its result
 * before returning.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class HtmlUtils {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        /**
         * The Companion field calls this marker-taking constructor, which delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final Spanned fromHtml(@NotNull String source) {
            Intrinsics.checkNotNullParameter(source, "source");
            // This two-argument overload needs API level 24 or newer.
            Spanned fromHtml = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
            return fromHtml;
        }

        @NotNull
        public final String toHtml(@NotNull Spanned text) {
            Intrinsics.checkNotNullParameter(text, "text");
            // TO_HTML_PARAGRAPH_LINES_CONSECUTIVE wraps each newline-separated line of text in its
            // own paragraph element.
            String html = Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
            Intrinsics.checkNotNullExpressionValue(html, "toHtml(...)");
            return html;
        }
    }

}
