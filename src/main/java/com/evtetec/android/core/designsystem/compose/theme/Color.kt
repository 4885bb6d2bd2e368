/*
 * Maps design-token colour resources to Compose Color values. HzColors wraps a Context, and each
 * property is a getter that resolves its resource through the private color helper on every read,
 * so nothing is cached. The top-level hzColors builds a fresh HzColors from the composition's
 * LocalContext. That is how composables such as HorizonTheme reach the tokens.
 */
package com.evtetec.android.core.designsystem.compose.theme

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.evtetec.android.core.designsystemtokens.R

/**
 * The design tokens' colours for Compose. Each one is read from its colour resource in the
 * context's configuration, so night resources apply in dark mode.
 */
class HzColors(private val context: Context) {
    /**
     * Each property here is computed, not stored. Reading backgroundDefault twice runs two
     * resource lookups, and two HzColors built from contexts with different configurations can
     * return different colours for the same name.
     */
    val backgroundDefault: Color get() = color(R.color.backgroundDefault)
    val backgroundDefaultInverse: Color get() = color(R.color.backgroundDefaultInverse)
    val backgroundLight: Color get() = color(R.color.backgroundLight)
    val backgroundPressed: Color get() = color(R.color.backgroundPressed)
    val brandPrimaryDark: Color get() = color(R.color.brandPrimaryDark)
    val borderLight: Color get() = color(R.color.borderLight)
    val borderMedium: Color get() = color(R.color.borderMedium)
    val borderStrong: Color get() = color(R.color.borderStrong)
    val brandPrimary: Color get() = color(R.color.brandPrimary)
    val brandTertiary: Color get() = color(R.color.brandTertiary)
    val buttonPrimaryActive: Color get() = color(R.color.buttonPrimaryActive)
    val buttonPrimaryDefault: Color get() = color(R.color.buttonPrimaryDefault)
    val buttonPrimaryDefaultInverse: Color get() = color(R.color.buttonPrimaryDefaultInverse)
    val buttonPrimaryHover: Color get() = color(R.color.buttonPrimaryHover)
    val buttonPrimaryHoverInverse: Color get() = color(R.color.buttonPrimaryHoverInverse)
    val buttonSecondaryDefault: Color get() = color(R.color.buttonSecondaryDefault)
    val buttonSecondaryHoverInverse: Color get() = color(R.color.buttonSecondaryHoverInverse)
    val buttonTertiaryDefault: Color get() = color(R.color.buttonTertiaryDefault)
    val loadingSpinner: Color get() = color(R.color.loadingSpinner)
    val overlayDefault: Color get() = color(R.color.overlayDefault)
    val signalActionActive: Color get() = color(R.color.signalActionActive)
    val signalActionDefault: Color get() = color(R.color.signalActionDefault)
    val signalActionFeedbackInverse: Color get() = color(R.color.signalActionFeedbackInverse)
    val signalErrorActive: Color get() = color(R.color.signalErrorActive)
    val signalErrorDefault: Color get() = color(R.color.signalErrorDefault)
    val signalErrorDefaultInverse: Color get() = color(R.color.signalErrorDefaultInverse)
    val signalInfoDefault: Color get() = color(R.color.signalInfoDefault)
    val signalInfoDefaultInverse: Color get() = color(R.color.signalInfoDefaultInverse)
    val signalLinkActive: Color get() = color(R.color.signalLinkActive)
    val signalLinkDefault: Color get() = color(R.color.signalLinkDefault)
    val signalPaidTagsDefault: Color get() = color(R.color.signalPaidTagsDefault)
    val signalSuccessDefault: Color get() = color(R.color.signalSuccessDefault)
    val signalSuccessDefaultInverse: Color get() = color(R.color.signalSuccessDefaultInverse)
    val signalWarningDefault: Color get() = color(R.color.signalWarningDefault)
    val signalWarningDefaultInverse: Color get() = color(R.color.signalWarningDefaultInverse)
    val t1Action01: Color get() = color(R.color.t1Action01)
    val t1Background03: Color get() = color(R.color.t1Background03)
    val t1Background04: Color get() = color(R.color.t1Background04)
    val t1Brand01: Color get() = color(R.color.t1Brand01)
    val t1Highlight02: Color get() = color(R.color.t1Highlight02)
    val t1Signal01: Color get() = color(R.color.t1Signal01)
    val t1Text01: Color get() = color(R.color.t1Text01)
    val t1Text02: Color get() = color(R.color.t1Text02)
    val t1Text03: Color get() = color(R.color.t1Text03)
    val t1TextInverse01: Color get() = color(R.color.t1TextInverse01)
    val tabBarUnselectedDefault: Color get() = color(R.color.tabBarUnselectedDefault)
    val textPrimary: Color get() = color(R.color.textPrimary)
    val textPrimaryInverse: Color get() = color(R.color.textPrimaryInverse)
    val textSecondary: Color get() = color(R.color.textSecondary)
    val textTertiary: Color get() = color(R.color.textTertiary)

    // Names without a resource of their own, standing for the token they are drawn with.
    val background: Color get() = backgroundDefault
    /**
     * These aliases read through the token getters, so a change to the resource behind
     * backgroundDefaultInverse also changes backgroundDark. The aliases have no ids of their own
     * that could be set apart.
     */
    val backgroundDark: Color get() = backgroundDefaultInverse
    val backgroundUtilityNeutralDefault: Color get() = backgroundLight
    /**
     * surfaceDefault and background both return backgroundDefault, so the two always match.
     */
    val surfaceDefault: Color get() = backgroundDefault
    val textInvert: Color get() = textPrimaryInverse

    /**
     * ContextCompat.getColor returns a packed ARGB Int, and Color(Int) reads it as ARGB, so any
     * alpha in the resource is kept. An id with no colour resource throws
     * Resources.NotFoundException.
     */
    private fun color(@ColorRes id: Int): Color = Color(ContextCompat.getColor(context, id))
}

/**
 * Marked ReadOnlyComposable because it only reads LocalContext.current and writes nothing to the
 * composition. Each access allocates a new HzColors, so a caller using several tokens can read it
 * once into a local, as HorizonTheme does.
 */
val hzColors: HzColors
    @Composable
    @ReadOnlyComposable
    get() = HzColors(LocalContext.current)
