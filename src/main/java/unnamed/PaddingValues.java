/*
 * Describes padding on four sides in Dp, held as plain floats. Left and right are resolved against
 * a LayoutDirection, while top and bottom take no argument. Absolute is a value implementation
 * that stores the four sides and returns them unchanged for any direction. Its equality, hashing
 * and text form are built through Dp helpers.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.LayoutDirection;

@l6f
public interface PaddingValues {
    float calculateBottomPadding_D9Ej5fM();

    float calculateLeftPadding_u2uoSUM(@NotNull LayoutDirection layoutDirection);

    float calculateRightPadding_u2uoSUM(@NotNull LayoutDirection layoutDirection);

    float calculateTopPadding_D9Ej5fM();

    @SourceDebugExtension({"SMAP\nPadding.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Padding.kt\nandroidx/compose/foundation/layout/PaddingValues$Absolute\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,467:1\n154#2:468\n154#2:469\n154#2:470\n154#2:471\n*S KotlinDebug\n*F\n+ 1 Padding.kt\nandroidx/compose/foundation/layout/PaddingValues$Absolute\n*L\n207#1:468\n209#1:469\n211#1:470\n213#1:471\n*E\n"})
    @jy6
    public final class Absolute implements PaddingValues {
        public static final int $stable = 0;
        private final float bottom;
        private final float left;
        private final float right;
        private final float top;

        // Empty private methods that only carry the l6f annotation for each side's getter and have
        // no behaviour.
        @l6f
        private static void getBottom_D9Ej5fM$annotations() {
        }

        @l6f
        private static void getLeft_D9Ej5fM$annotations() {
        }

        @l6f
        private static void getRight_D9Ej5fM$annotations() {
        }

        @l6f
        private static void getTop_D9Ej5fM$annotations() {
        }

        // Ignores the DefaultConstructorMarker and forwards the sides in left, top, right, bottom
        // order.
        public Absolute(float f, float f2, float f3, float f4, DefaultConstructorMarker defaultConstructorMarker) {
            this(f, f2, f3, f4);
        }

        private Absolute(float f, float f2, float f3, float f4) {
            this.left = f;
            this.top = f2;
            this.right = f3;
            this.bottom = f4;
        }

        // Each set bit in i replaces one side with zero Dp: bit 1 is left, bit 2 top, bit 4 right
        // and bit 8 bottom. For example, i = 5 zeroes left and right and keeps the given top and
        // bottom.
        public Absolute(float f, float f2, float f3, float f4, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? Dp.constructor_impl(0) : f, (i & 2) != 0 ? Dp.constructor_impl(0) : f2, (i & 4) != 0 ? Dp.constructor_impl(0) : f3, (i & 8) != 0 ? Dp.constructor_impl(0) : f4, null);
        }

        @Override
        public float calculateBottomPadding_D9Ej5fM() {
            return this.bottom;
        }

        @Override
        public float calculateLeftPadding_u2uoSUM(@NotNull LayoutDirection layoutDirection) {
            return this.left;
        }

        @Override
        public float calculateRightPadding_u2uoSUM(@NotNull LayoutDirection layoutDirection) {
            return this.right;
        }

        @Override
        public float calculateTopPadding_D9Ej5fM() {
            return this.top;
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (!(obj instanceof Absolute)) {
                return false;
            }
            Absolute absolute = (Absolute) obj;
            // Two instances are equal only when all four sides match under Dp.equals_impl0. Other
            // PaddingValues implementations never equal an Absolute.
            return Dp.equals_impl0(this.left, absolute.left) && Dp.equals_impl0(this.top, absolute.top) && Dp.equals_impl0(this.right, absolute.right) && Dp.equals_impl0(this.bottom, absolute.bottom);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Combines the sides in left, top, right, bottom order with multiplier 31, using the
            // same fields that equals compares.
            return (((((Dp.hashCode_impl(this.left) * 31) + Dp.hashCode_impl(this.top)) * 31) + Dp.hashCode_impl(this.right)) * 31) + Dp.hashCode_impl(this.bottom);
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            return "PaddingValues.Absolute(left=" + Dp.toString_impl(this.left) + ", top=" + Dp.toString_impl(this.top) + ", right=" + Dp.toString_impl(this.right) + ", bottom=" + Dp.toString_impl(this.bottom) + ')';
        }
    }
}
