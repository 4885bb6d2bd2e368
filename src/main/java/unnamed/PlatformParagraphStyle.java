/*
 * Immutable pair of paragraph settings, font padding on or off and an int-encoded emoji support
 * match, compared by value. The constructors all funnel into the private two-argument one; those
 * taking a mask and a DefaultConstructorMarker swap in a default for each set bit, so an omitted
 * argument becomes the default emoji match or false padding. Companion.getDefault hands out one
 * shared instance built with both defaults, and merge lets a non-null argument replace this style
 * whole.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public final class PlatformParagraphStyle {
    public static final int $stable = 0;
    @NonNull
    public static final Companion Companion = new Companion(null);
    @NonNull
    private static final PlatformParagraphStyle Default = new PlatformParagraphStyle();
    private final boolean includeFontPadding;
    private final int emojiSupportMatch;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @NonNull
        public final PlatformParagraphStyle getDefault() {
            return PlatformParagraphStyle.Default;
        }
    }

    /**
     * Padding defaults to false when only the emoji match is given.
     */
    private PlatformParagraphStyle(int emojiSupportMatch) {
        this(emojiSupportMatch, false, null);
    }

    public PlatformParagraphStyle(int emojiSupportMatch, DefaultConstructorMarker defaultConstructorMarker) {
        this(emojiSupportMatch);
    }

    private PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding, DefaultConstructorMarker defaultConstructorMarker) {
        this(emojiSupportMatch, includeFontPadding);
    }

    public PlatformParagraphStyle(boolean includeFontPadding) {
        this(EmojiSupportMatch.Companion.getDefault__3YsG6Y(), includeFontPadding, null);
    }

    public PlatformParagraphStyle(boolean includeFontPadding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask replaces the passed padding flag with false; the emoji match then comes
        // from the default through the boolean constructor.
        this((mask & 1) != 0 ? false : includeFontPadding);
    }

    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 selects the default emoji match and bit 2 selects false padding; for example mask
        // 2 keeps the given emoji match but forces padding to false, and mask 3 yields the same
        // values as Default.
        this((mask & 1) != 0 ? EmojiSupportMatch.Companion.getDefault__3YsG6Y() : emojiSupportMatch, (mask & 2) != 0 ? false : includeFontPadding, null);
    }

    public PlatformParagraphStyle() {
        this(EmojiSupportMatch.Companion.getDefault__3YsG6Y(), false, null);
    }

    /**
     * With bit 1 set the default emoji match is used; padding always ends as false, because the
     * call reaches the single-argument constructor.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? EmojiSupportMatch.Companion.getDefault__3YsG6Y() : emojiSupportMatch, null);
    }

    public static void getIncludeFontPadding$annotations() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle other = (PlatformParagraphStyle) obj;
        if (this.includeFontPadding != other.includeFontPadding) {
            return false;
        }
        return EmojiSupportMatch.equals_impl0(this.emojiSupportMatch, other.emojiSupportMatch);
    }

    public final int getEmojiSupportMatch__3YsG6Y() {
        return this.emojiSupportMatch;
    }

    public final boolean getIncludeFontPadding() {
        return this.includeFontPadding;
    }

    @Override
    public int hashCode() {
        // Combines both fields so equal styles hash equally; Boolean.hashCode gives 1231 for true
        // and 1237 for false, and that is multiplied by 31 before the emoji hash is added.
        return (Boolean.hashCode(this.includeFontPadding) * 31) + EmojiSupportMatch.hashCode_impl(this.emojiSupportMatch);
    }

    @NonNull
    public final PlatformParagraphStyle merge(@Nullable PlatformParagraphStyle other) {
        // There is no field-by-field merge: a non-null other wins entirely, and null keeps this.
        return other == null ? this : other;
    }

    @Override
    @NonNull
    public String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + ((Object) EmojiSupportMatch.toString_impl(this.emojiSupportMatch)) + ')';
    }
}
