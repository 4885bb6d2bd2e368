/*
 * Gives the text view's compound drawables a fixed pixel size taken from XML attributes, keeping
 * each drawable's aspect ratio. The constructors read the width and height attributes into two
 * fields and then call apply. apply runs only when at least one dimension is positive. It then
 * reads the four current drawables, has scale rewrite their bounds, and sets them back. The two
 * drawable setters replace the drawables with intrinsic-bounds versions and call apply again, so
 * new drawables get rescaled too.
 */
package com.evtetec.android.core.designsystem.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.evtetec.android.core.designsystem.DesignSystemResources
import kotlin.math.roundToInt

/**
 * Ensures your compound drawable will have a fixed size. In xml (set one attr):
 * app:compoundDrawableHeight=""
 * app:compoundDrawableWidth=""
 */
@SuppressLint("AppCompatCustomView")
class TextViewWithSizedDrawable : AppCompatTextView {
    /**
     * Target width in pixels; UNDEFINED (-1) or any value of zero or less means the width is not
     * constrained.
     */
    private var compoundDrawableWidth: Int = UNDEFINED

    private var compoundDrawableHeight: Int = UNDEFINED

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * The TypedArray is recycled in finally even if a read throws. apply must come after both
     * fields are assigned, or it would see only UNDEFINED.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        context.obtainStyledAttributes(attrs, DesignSystemResources.Styleable.TextViewWithSizedDrawable, defStyle, 0)
            .apply {
                try {
                    compoundDrawableWidth =
                        getDimensionPixelSize(DesignSystemResources.Styleable.TextViewWithSizedDrawable_compoundDrawableWidth, UNDEFINED)
                    compoundDrawableHeight =
                        getDimensionPixelSize(DesignSystemResources.Styleable.TextViewWithSizedDrawable_compoundDrawableHeight, UNDEFINED)
                } finally {
                    recycle()
                }
            }
        apply()
    }

    /**
     * setCompoundDrawables keeps the bounds that scale wrote, whereas the intrinsic-bounds variant
     * would reset them.
     */
    private fun initCompoundDrawables() {
        val compoundDrawables = compoundDrawables
        scale(compoundDrawables)

        setCompoundDrawables(compoundDrawables[LEFT_DRAWABLE_INDEX], compoundDrawables[TOP_DRAWABLE_INDEX], compoundDrawables[RIGHT_DRAWABLE_INDEX], compoundDrawables[BOTTOM_DRAWABLE_INDEX])
    }

    /**
     * Example: a 48x24 drawable with target 20x20 gives ratio 0.5 and ratio2 1.0. Since 1.0 > 0.5
     * it scales by width, 20/48 ≈ 0.417, giving 20x10. With only height 12 set, the factor is
     * 12/24 = 0.5, giving 24x12.
     */
    private fun scale(drawables: Array<Drawable?>) {
        // With neither dimension positive, each drawable simply gets its intrinsic size as bounds.
        if (compoundDrawableHeight <= 0 && compoundDrawableWidth <= 0) {
            for (drawable in drawables) {
                drawable?.bounds = Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            }
        } else {
            for (drawable in drawables) {
                drawable?.let {
                    val rect = Rect(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    val ratio = rect.height().toFloat() / rect.width()
                    val ratioToUse: Float
                    if (compoundDrawableHeight > 0 && compoundDrawableWidth > 0) {
                        val ratio2 = compoundDrawableHeight.toFloat() / compoundDrawableWidth
                        if (ratio2 > ratio) {
                            // parent is too high, scale with width
                            ratioToUse = compoundDrawableWidth.toFloat() / rect.width()
                        } else {
                            // parent is too wide, scale with height
                            ratioToUse = compoundDrawableHeight.toFloat() / rect.height()
                        }
                    } else if (compoundDrawableHeight <= 0) {
                        // only width specified
                        ratioToUse = compoundDrawableWidth.toFloat() / rect.width()
                    } else {
                        // only height specified
                        ratioToUse = compoundDrawableHeight.toFloat() / rect.height()
                    }
                    val newWidth = rect.width() * ratioToUse
                    val newHeight = rect.height() * ratioToUse
                    // Sizes are rounded to whole pixels, and the rect stays anchored at (0,0).
                    rect.right = rect.left + newWidth.roundToInt()
                    rect.bottom = rect.top + newHeight.roundToInt()
                    it.bounds = rect
                }
            }
        }
    }

    /**
     * Does nothing when neither dimension is positive, so drawables keep whatever bounds they
     * already have.
     */
    fun apply() {
        if (compoundDrawableWidth > 0 || compoundDrawableHeight > 0) {
            initCompoundDrawables()
        }
    }

    companion object {
        private const val LEFT_DRAWABLE_INDEX = 0
        private const val TOP_DRAWABLE_INDEX = 1
        private const val RIGHT_DRAWABLE_INDEX = 2
        private const val BOTTOM_DRAWABLE_INDEX = 3
        /**
         * Also the default passed to getDimensionPixelSize, so an absent attribute reads as
         * unconstrained.
         */
        private const val UNDEFINED = -1
    }

    @Suppress("unused")
    fun setDrawableStartVectorId(
        @DrawableRes value: Int
    ) {
        // This call replaces all four slots: the given resource goes in the left slot and 0 clears
        // the other three.
        setCompoundDrawablesWithIntrinsicBounds(value, 0, 0, 0)
        apply()
    }

    @Suppress("unused")
    fun setRightDrawableVectorId(
        @DrawableRes value: Int
    ) {
        // Clears the left, top and bottom drawables and puts the resource in the right slot, then
        // rescales it.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, value, 0)
        apply()
    }
}
