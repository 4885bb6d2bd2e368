/*
 * Displays a category segment with two lines of text, an optional icon and an edit marker. The
 * views are looked up once in init after the layout is inflated, so show can be called repeatedly.
 * Each call either hides the whole widget or rewrites the text, text colour, click handling and
 * icon. It also clears the checked mark and background before making the widget visible. In the
 * editable state, a tap on the category container passes the state's suggested categories and
 * selected id to the listener.
 */
package com.evtetec.android.feature.instantmatch.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.JvmOverloads
import androidx.annotation.AttrRes as AttrResId
import unnamed.CategoryResources
import androidx.core.content.ContextCompat as ColorResolver
import unnamed.DesignResources
import unnamed.InstantMatchResources
import androidx.annotation.StyleRes as StyleResId
import unnamed.textOrGone

/**
 * This widget is used for visualising the "Generic" data segment.
 * It shows a first and second line of text, an optional icon and,
 * when the state is editable, an edit action for the category.
 */
class ImGenericInfoWidget : FrameLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrResId defStyleAttr: Int,
        @StyleResId defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * An icon of null hides the icon view; suggestedCategories and selectedCategoryId are only
     * passed on when isEditable is true.
     */
    data class ViewState(
        val icon: Int?,
        val firstLine: String?,
        val secondLine: String?,
        val isEditable: Boolean,
        val suggestedCategories: List<Int>,
        val selectedCategoryId: Int?,
    )

    /**
     * The click lambdas read this property at tap time, so assigning a listener after show still
     * takes effect.
     */
    var listener: EditCategoryListener? = null

    /**
     * The nullable views are found the same way as the others, but every later use goes through a
     * null check or safe call.
     */
    private val iconView: ImageView?
    private val parentCategoryNameView: TextView
    private val categoryNameView: TextView
    private val hintView: TextView
    private val categoryContainer: View?
    private val editIcon: View?
    private val checkedIcon: View
    private val categoryInternalContainer: View?

    init {
        View.inflate(context, InstantMatchResources.Layouts.saleability_generic_info_widget, this)
        iconView = findViewById(CategoryResources.Ids.icon)
        categoryContainer = findViewById(InstantMatchResources.Ids.categoryContainer)
        categoryInternalContainer = findViewById(InstantMatchResources.Ids.outerLayout)
        editIcon = findViewById(InstantMatchResources.Ids.editCategory)
        categoryNameView = findViewById<TextView>(CategoryResources.Ids.name)
        hintView = findViewById<TextView>(InstantMatchResources.Ids.categoryHintText)
        parentCategoryNameView = findViewById<TextView>(CategoryResources.Ids.parentName)
        checkedIcon = findViewById<View>(CategoryResources.Ids.checked)
    }

    fun hide() {
        this.visibility = GONE
    }

    /**
     * For example, firstLine "" with secondLine null counts as empty and hides the widget, while
     * firstLine null with secondLine "Shoes" is shown.
     */
    private fun hasNothingToShow(state: ViewState?) =
        state == null || (state.firstLine.isNullOrEmpty() && state.secondLine.isNullOrEmpty())

    private fun setImageOrGone(imageView: ImageView, imageResId: Int?) {
        if (imageResId == null) {
            imageView.visibility = GONE
        } else {
            imageView.setImageResource(imageResId)
            imageView.visibility = VISIBLE
        }
    }

    fun show(s: ViewState?) {
        if (hasNothingToShow(s)) {
            hide()
            return
        }

        setSegmentText(s?.firstLine, s?.secondLine)

        // Here s is non-null because hasNothingToShow returned false, and each lambda captures
        // this state until the next show replaces the handler.
        if (s?.isEditable == true) {
            categoryContainer?.setOnClickListener {
                listener?.onEditCategoryClick(s.suggestedCategories, s.selectedCategoryId)
            }
            editIcon?.visibility = VISIBLE
        } else {
            // Installing an empty handler replaces any earlier edit handler, so taps on a
            // non-editable state do nothing.
            categoryContainer?.setOnClickListener({})
            // INVISIBLE rather than GONE keeps the edit icon's space, so the layout does not shift
            // between editable and read-only states.
            editIcon?.visibility = INVISIBLE
        }

        if (iconView != null) {
            setImageOrGone(iconView, s?.icon)
        }

        // These are reset on every show, so no checked mark or background from earlier use
        // survives.
        checkedIcon.visibility = GONE
        categoryInternalContainer?.background = null
        visibility = VISIBLE
    }

    private fun setSegmentText(firstLine: String?, secondLine: String?) {
        // Only null counts as missing here: firstLine "" still shows the hint and uses the normal
        // text colour.
        if (firstLine == null) {
            hintView.visibility = INVISIBLE
            categoryNameView.setTextColor(ColorResolver.getColor(context, DesignResources.ColorIds.metaText))
        } else {
            hintView.visibility = VISIBLE
            categoryNameView.setTextColor(ColorResolver.getColor(context, DesignResources.ColorIds.textAndIcons))
        }
        categoryNameView.text = firstLine
        parentCategoryNameView.textOrGone(secondLine)
    }

    interface EditCategoryListener {
        fun onEditCategoryClick(suggestedCat: List<Int>, selectedCatId: Int?)
    }
}
