/*
 * Declares a scope whose single method runs a block against a ContentState for a direction int. It
 * also declares AnchorSide, a value type wrapping one int, with six named values numbered one to
 * six. The static _impl methods work on the raw int, and boxed instances pass their equals,
 * hashCode and toString calls on to those methods. The Companion getters hand out the raw ints,
 * not boxed objects.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public interface LayoutScope2 {
    /**
     * Runs the given block for the given anchor side value.
     */
    @Nullable
    <T> T layout_o7g1Pn8(int direction, @NotNull Function1<? super ContentState, ? extends T> block);

    interface ContentState {
        boolean getHasMoreContent();
    }

    /**
     * Inline value class wrapping the side of an anchor as an int.
     */
    @JvmInline
    final class AnchorSide {
        @NotNull
        public static final Companion Companion = new Companion(null);
        /**
         * constructor_impl returns its argument unchanged, so each constant is simply the int 1 to
         * 6.
         */
        private static final int Before = constructor_impl(1);
        private static final int After = constructor_impl(2);
        private static final int Left = constructor_impl(3);
        private static final int Right = constructor_impl(4);
        private static final int Above = constructor_impl(5);
        private static final int Below = constructor_impl(6);
        private final int value;

        private AnchorSide(int value) {
            this.value = value;
        }

        /**
         * Wraps a raw int in an object for places that need one, such as collections; unbox_impl
         * gets the int back.
         */
        public static final AnchorSide box_impl(int value) {
            return new AnchorSide(value);
        }

        public static int constructor_impl(int value) {
            return value;
        }

        public static boolean equals_impl(int value, Object other) {
            // Returns false for null or any other type. Two boxed values are equal only when their
            // ints match: box_impl(3) equals box_impl(3) but not box_impl(4).
            if (!(other instanceof AnchorSide)) {
                return false;
            }
            return value == ((AnchorSide) other).unbox_impl();
        }

        /**
         * Compares two raw ints without boxing; toString_impl uses it against each constant.
         */
        public static final boolean equals_impl0(int first, int second) {
            return first == second;
        }

        public static int hashCode_impl(int value) {
            return Integer.hashCode(value);
        }

        @NotNull
        public static String toString_impl(int value) {
            // Checks the value against each constant in turn and returns the matching name. Any
            // other int, such as 0 or 7, gives the fallback text.
            return equals_impl0(value, Before) ? "Before"
                    : equals_impl0(value, After) ? "After"
                    : equals_impl0(value, Left) ? "Left"
                    : equals_impl0(value, Right) ? "Right"
                    : equals_impl0(value, Above) ? "Above" : equals_impl0(value, Below) ? "Below" : "invalid LayoutDirection";
        }

        @Override
        public boolean equals(Object other) {
            return equals_impl(value, other);
        }

        @Override
        public int hashCode() {
            return hashCode_impl(value);
        }

        @Override
        @NotNull
        public String toString() {
            return toString_impl(value);
        }

        public final int unbox_impl() {
            return value;
        }

        public static final class Companion {
            /**
             * Ignores the marker argument and delegates to the private constructor; the static
             * Companion field is built this way with null.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            private Companion() {}

            /**
             * Each getter returns a bare int; getLeft_hoxUOeE, for instance, returns 3.
             */
            public final int getAbove_hoxUOeE() {
                return AnchorSide.Above;
            }

            public final int getAfter_hoxUOeE() {
                return AnchorSide.After;
            }

            public final int getBefore_hoxUOeE() {
                return AnchorSide.Before;
            }

            public final int getBelow_hoxUOeE() {
                return AnchorSide.Below;
            }

            public final int getLeft_hoxUOeE() {
                return AnchorSide.Left;
            }

            public final int getRight_hoxUOeE() {
                return AnchorSide.Right;
            }
        }
    }
}
