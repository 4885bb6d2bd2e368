/*
 * Builds and blends platform text styles. createPlatformTextStyle only wraps a span style and a
 * paragraph style. The two lerp overloads interpolate between a start and a stop style by fraction
 * f.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.text.SpanStyleKt;

public final class PlatformTextKt {

    public static final boolean DefaultIncludeFontPadding = false;

    @NonNull
    public static final PlatformTextStyle createPlatformTextStyle(@Nullable PlatformSpanStyle spanStyle, @Nullable PlatformParagraphStyle platformParagraphStyle) {
        return new PlatformTextStyle(spanStyle, platformParagraphStyle);
    }

    @NonNull
    public static final PlatformParagraphStyle lerp(@NonNull PlatformParagraphStyle platformParagraphStyle, @NonNull PlatformParagraphStyle platformParagraphStyle2, float f) {
        // When both styles have the same font padding flag, start is returned unchanged. Otherwise
        // lerpDiscrete picks each field whole: start's value below 0.5 and stop's from 0.5 up. So
        // f = 0.3 keeps start's emoji match and padding, while f = 0.7 takes stop's.
        return platformParagraphStyle.getIncludeFontPadding() == platformParagraphStyle2.getIncludeFontPadding() ? platformParagraphStyle : new PlatformParagraphStyle(SpanStyleKt.lerpDiscrete(EmojiSupportMatch.box_impl(platformParagraphStyle.getEmojiSupportMatch__3YsG6Y()), EmojiSupportMatch.box_impl(platformParagraphStyle2.getEmojiSupportMatch__3YsG6Y()), f).unbox_impl(), SpanStyleKt.lerpDiscrete(Boolean.valueOf(platformParagraphStyle.getIncludeFontPadding()), Boolean.valueOf(platformParagraphStyle2.getIncludeFontPadding()), f).booleanValue(), null);
    }

    @NonNull
    public static final PlatformSpanStyle lerp(@NonNull PlatformSpanStyle start, @NonNull PlatformSpanStyle stop, float f) {
        // Span styles are not blended; start is returned for every f.
        return start;
    }
}
