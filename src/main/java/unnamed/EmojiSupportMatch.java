/*
 * Wraps an int as a value class with two named values, Default (0) and None (1), which Companion
 * exposes through its getters. The static _impl methods work on the raw int, and the instance
 * methods pass the boxed value to them. box_impl and unbox_impl convert between the raw and boxed
 * forms.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@JvmInline
public final class EmojiSupportMatch {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final int Default = constructor_impl(0);
    private static final int None = constructor_impl(1);

    private final int value;

    private EmojiSupportMatch(int i) {
        this.value = i;
    }

    public static final EmojiSupportMatch box_impl(int i) {
        return new EmojiSupportMatch(i);
    }

    private static int constructor_impl(int i) {
        return i;
    }

    /**
     * Only a boxed EmojiSupportMatch holding the same int counts as equal, so a plain Integer 0 is
     * not equal to Default.
     */
    public static boolean equals_impl(int i, Object obj) {
        return (obj instanceof EmojiSupportMatch) && i == ((EmojiSupportMatch) obj).unbox_impl();
    }

    /**
     * Compares two raw values without boxing either one.
     */
    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    @NotNull
    public static String toString_impl(int i) {
        // Any int other than the two named ones prints as invalid; for example, 2 gives
        // "Invalid(value=2)".
        return i == Default ? "EmojiSupportMatch.Default" : i == None ? "EmojiSupportMatch.None" : "Invalid(value=" + i + ')';
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    @NotNull
    public String toString() {
        return toString_impl(this.value);
    }

    public final int unbox_impl() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final int getDefault__3YsG6Y() {
            return EmojiSupportMatch.Default;
        }

        public final int getNone__3YsG6Y() {
            return EmojiSupportMatch.None;
        }
    }
}
