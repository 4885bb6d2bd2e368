/*
 * Models banner content as two closed variants that share two explanation lines and a
 * string-resource button label; one adds an animation string, the other a drawable image resource.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class BannerState {
    abstract val line1: ExplanationLine
    abstract val line2: ExplanationLine

    /**
     * The get: target places the annotation on the abstract property's getter.
     */
    @get:StringRes
    abstract val buttonLabel: Int

    data class WithAnimation(
        override val line1: ExplanationLine,
        override val line2: ExplanationLine,
        @StringRes override val buttonLabel: Int,
        val animation: String
    ) : BannerState()

    data class WithImage(
        override val line1: ExplanationLine,
        override val line2: ExplanationLine,
        @StringRes override val buttonLabel: Int,
        @DrawableRes val image: Int
    ) : BannerState()
}
