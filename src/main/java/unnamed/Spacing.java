/*
 * Provides ten fixed Compose spacing sizes through the single INSTANCE. Each size is created with
 * Dp.constructor_impl and stored as a raw float. The values run 2, 4, 8, 12, 16, 24, 32, 48, 64
 * and 96, and each getter returns its constant unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@SourceDebugInfo({"SMAP\nSpacing.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Spacing.kt\ncom/horizon/android/core/designsystem/compose/theme/Spacing\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,17:1\n154#2:18\n154#2:19\n154#2:20\n154#2:21\n154#2:22\n154#2:23\n154#2:24\n154#2:25\n154#2:26\n154#2:27\n*S KotlinDebug\n*F\n+ 1 Spacing.kt\ncom/horizon/android/core/designsystem/compose/theme/Spacing\n*L\n6#1:18\n7#1:19\n8#1:20\n9#1:21\n10#1:22\n11#1:23\n12#1:24\n13#1:25\n14#1:26\n15#1:27\n*E\n"})
@StabilityInferred(parameters = 1)
public final class Spacing {
    public static final int $stable = 0;

    @NonNull
    public static final Spacing INSTANCE = new Spacing();
    // Each extra x before l makes the size larger and each extra x before s makes it smaller: Xxxl
    // is 96, Xxxxs is 2, M is 24 and S is 16.
    private static final float spacingXxxl = Dp.constructor_impl(96);
    private static final float spacingXxl = Dp.constructor_impl(64);
    private static final float spacingXl = Dp.constructor_impl(48);
    private static final float spacingL = Dp.constructor_impl(32);
    private static final float spacingM = Dp.constructor_impl(24);
    private static final float spacingS = Dp.constructor_impl(16);
    private static final float spacingXs = Dp.constructor_impl(12);
    private static final float spacingXxs = Dp.constructor_impl(8);
    private static final float spacingXxxs = Dp.constructor_impl(4);
    private static final float spacingXxxxs = Dp.constructor_impl(2);

    // Private, so INSTANCE stays the only object of this class.
    private Spacing() {
    }

    // Each getter reads a constant fixed when the class loads, so repeated calls return equal
    // values.
    public final float getSpacingL_D9Ej5fM() {
        return spacingL;
    }

    public final float getSpacingM_D9Ej5fM() {
        return spacingM;
    }

    public final float getSpacingS_D9Ej5fM() {
        return spacingS;
    }

    public final float getSpacingXl_D9Ej5fM() {
        return spacingXl;
    }

    public final float getSpacingXs_D9Ej5fM() {
        return spacingXs;
    }

    public final float getSpacingXxl_D9Ej5fM() {
        return spacingXxl;
    }

    public final float getSpacingXxs_D9Ej5fM() {
        return spacingXxs;
    }

    public final float getSpacingXxxl_D9Ej5fM() {
        return spacingXxxl;
    }

    public final float getSpacingXxxs_D9Ej5fM() {
        return spacingXxxs;
    }

    public final float getSpacingXxxxs_D9Ej5fM() {
        return spacingXxxxs;
    }
}
