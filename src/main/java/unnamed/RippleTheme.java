/*
 * Defines what a ripple theme supplies to composables, a default ripple color and an alpha set,
 * with a singleton companion that derives defaults from the content color's luminance and whether
 * the theme is light.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.Composable;
import org.jetbrains.annotations.NotNull;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.runtime.Composer;

public interface RippleTheme {
    @NotNull
    public static final RippleTheme.Companion Companion = RippleTheme.Companion.INSTANCE;

    @Composable
    public long defaultColor_WaAFU9c(@Nullable Composer composer, int changed);

    @NotNull
    @Composable
    public RippleAlpha rippleAlpha(@Nullable Composer composer, int changed);

    public static final class Companion {
        static final RippleTheme.Companion INSTANCE = new RippleTheme.Companion();

        private Companion() {
        }

        @NotNull
        public final RippleAlpha defaultRippleAlpha_DxMtmZc(long contentColor, boolean lightTheme) {
            // In a light theme, content with luminance above 0.5 (e.g. 0.8) gets the high-contrast
            // alpha and darker content (e.g. 0.3) the low-contrast one; a dark theme always gets
            // the dark alpha.
            return lightTheme ? (gm2.luminance_8_81llA(contentColor) > 0.5D ? RippleThemeKt.LightThemeHighContrastRippleAlpha : RippleThemeKt.LightThemeLowContrastRippleAlpha) : RippleThemeKt.DarkThemeRippleAlpha;
        }

        public final long defaultRippleColor_5vOe2sY(long contentColor, boolean lightTheme) {
            // In a light theme, or when luminance is 0.5 or more, contentColor is returned
            // unchanged.
            float contentLuminance = gm2.luminance_8_81llA(contentColor);
            // Dark content in a dark theme gets a white ripple.
            return !lightTheme && contentLuminance < (float)0.5D ? Color2.Companion.getWhite_0d7_KjU() : contentColor;
        }
    }
}
