/*
 * A heart-shaped favorite toggle: a FrameLayout that inflates its own layout and shows a filled or
 * outline heart image depending on a boolean flag.
 */
package nl.brisabex.android.features.feeds

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import nl.brisabex.android.databinding.FavoriteButtonBinding
import nl.brisabex.android.R as HeartFilledR
import nl.brisabex.android.R as HeartR
class FavoriteButton : FrameLayout {
    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this view as soon as any
     * constructor runs.
     */
    private val binding = FavoriteButtonBinding.inflate(LayoutInflater.from(context), this, true )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Starts false without setting an image, so the default picture comes from the layout until
     * the flag is first assigned.
     */
    var isFavoriteEnabled: Boolean = false
        set(value) {
            // Swaps the image on every assignment, even when the value is unchanged.
            binding.root.setImageResource(if (value) HeartFilledR.drawable.heart_filled else HeartR.drawable.heart)
            field = value
        }
}
