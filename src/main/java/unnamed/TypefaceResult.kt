package unnamed

import android.graphics.Typeface

/**
 * This class represents the result of a font resolution. It is not the resulting font itself but a
 * descriptor containing the current resolve result which determines the staleness of this result.
 *
 *
 * When the [isStaleResolvedFont] of this result is true, then it is an indication that
 * the font should be resolved again.
 *
 */
internal class TypefaceResult(
    private val resolveResult: ValueProvider2<Any>,
    private val next: TypefaceResult? = null
) {
    /**
     * Return the initial result of resolve.
     */
    val initial: Any = resolveResult.value

    /**
     * Return the resolved font for this font matcher result.
     */
    fun getTypeface(): Typeface {
        // Throws ClassCastException when the resolved value is not a Typeface.
        return initial as Typeface
    }

    /**
     * Checks if the resolved font stored with this cache is stale.
     *
     *
     * The "staleness" of the result of resolve is tracked by [ValueProvider2]
     * and here we check if any of the values referred to by this
     * [TypefaceResult] have changed.
     *
     */
    val isStaleResolvedFont: Boolean
        get() = if (resolveResult.value === initial) {
            // Staleness uses identity, not equality: an equal but new value still counts as
            // changed. Only an unchanged value defers the answer to the chained result.
            val prev = next
            if (prev != null) {
                prev.isStaleResolvedFont
            } else {
                false
            }
        } else {
            true
        }

}
