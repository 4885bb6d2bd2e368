package nl.brisabex.android.uielements

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DimenRes

import com.airbnb.epoxy.Carousel

import kotlin.math.max
import kotlin.math.min

import com.evtetec.android.core.utils.getCurrentScreenWidthPx

class HorizontalCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    /**
     * returns the part of an item left over at the screen edge, kept between 0.2 and 0.8
     */
    private fun calculateEdge(screenWidth: Float, preferredItemWidth: Float): Float =
        max(ITEM_EDGE_PERCENTAGE_MIN, min(screenWidth % preferredItemWidth / preferredItemWidth, ITEM_EDGE_PERCENTAGE_MAX))

    /**
     * This method sets the amount of items that we want to use based on the screen width and preferred item width
     * @param preferredItemWidthRes dimension resource with the preferred width of an item
     */
    fun calculateVisibleItemsCount(@DimenRes preferredItemWidthRes: Int) {
        val screenWidth = context.getCurrentScreenWidthPx().toFloat()
        val widthOfOneItem = resources.getDimension(preferredItemWidthRes)
        // With a 1080px screen and 400px items, this is 2 whole items plus an edge of 280/400 =
        // 0.7, giving 2.7. With 500px items the edge of 0.16 is raised to 0.2, giving 2.2.
        val numberOfItemsOnScreen = (screenWidth / widthOfOneItem).toInt() + calculateEdge(screenWidth, widthOfOneItem)
        // An item wider than the screen gives a count under 1. The 1.2 floor still leaves part of
        // the next item visible.
        setNumViewsToShowOnScreen(max(numberOfItemsOnScreen, MIN_VISIBLE_ITEM_COUNT))
    }

    companion object {
        private const val MIN_VISIBLE_ITEM_COUNT: Float = 1.2F
        private const val ITEM_EDGE_PERCENTAGE_MIN: Float = 0.2F
        private const val ITEM_EDGE_PERCENTAGE_MAX: Float = 0.8F
    }

    /**
     * Returning null means no snap helper, so the carousel scrolls without snapping.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = null
}
