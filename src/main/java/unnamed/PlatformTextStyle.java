/*
 * Holds an immutable pair of an optional span style and an optional platform paragraph style. The
 * public two-argument constructor sets both parts directly. The other constructors build only a
 * PlatformParagraphStyle, from an include-font-padding flag or an int, and leave the span style
 * null. The constructors taking a DefaultConstructorMarker route Kotlin default-argument calls
 * into these. equals, hashCode and toString use both fields, treating two nulls as equal and
 * hashing null as 0.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.SpanStyle;

@StabilityInferred(parameters = 1)
public final class PlatformTextStyle {
    public static final int $stable = 0;

    @Nullable
    private final PlatformParagraphStyle paragraphStyle;

    @Nullable
    private final SpanStyle spanStyle;

    public PlatformTextStyle(int paragraphStyleValue, DefaultConstructorMarker marker) {
        this(paragraphStyleValue);
    }

    public PlatformTextStyle(@Nullable SpanStyle spanStyle, @Nullable PlatformParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    // Bit 0 of defaultsMask selects the default value for includeFontPadding.
    public PlatformTextStyle(boolean includeFontPadding, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 1 gives false whatever flag is passed, while mask 0 passes the flag
        // through.
        this((defaultsMask & 1) != 0 ? false : includeFontPadding);
    }

    public PlatformTextStyle(boolean includeFontPadding) {
        this(null, new PlatformParagraphStyle(includeFontPadding));
    }

    /**
     * It is private, so only the marker constructor reaches it; the int goes to a new paragraph
     * style along with a null marker.
     */
    private PlatformTextStyle(int paragraphStyleValue) {
        this(null, new PlatformParagraphStyle(paragraphStyleValue, null));
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle that = (PlatformTextStyle) other;
        if (!Intrinsics.areEqual(getParagraphStyle(), that.getParagraphStyle())) {
            return false;
        }
        if (!Intrinsics.areEqual(getSpanStyle(), that.getSpanStyle())) {
            return false;
        }
        return true;
    }

    @Nullable
    public final PlatformParagraphStyle getParagraphStyle() {
        return this.paragraphStyle;
    }

    @Nullable
    public final SpanStyle getSpanStyle() {
        return this.spanStyle;
    }

    @Override
    public int hashCode() {
        SpanStyle spanStyle = this.spanStyle;
        int paragraphHash = 0;
        // The result is spanHash * 31 + paragraphHash, so with both null it is 0 and with only the
        // paragraph style set it is that style's hash.
        int result = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        PlatformParagraphStyle paragraphStyle = this.paragraphStyle;
        if (paragraphStyle != null) {
            paragraphHash = paragraphStyle.hashCode();
        }
        return result + paragraphHash;
    }

    @Override
    @NonNull
    public String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
