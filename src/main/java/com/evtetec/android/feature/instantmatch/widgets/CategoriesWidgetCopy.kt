/*
 * A FrameLayout that inflates its layout, sets up a vertical list with horizontal dividers and a
 * CategoriesL1Adapter, then renders a ViewState on each show call. Inflation runs first in init so
 * the categories list exists before it is configured. show toggles the widget's own visibility,
 * sets the title, switches the loading indicator and hands the category items to the adapter.
 */
package com.evtetec.android.feature.instantmatch.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import unnamed.R2
import com.evtetec.android.core.ui.ext.FindById.Companion.id
import unnamed.addHorizonDividerDecoration
import unnamed.textOrGone
import com.evtetec.android.core.designsystem.utils.toVisibility

/** Widget for instant match. Lists main and sub categories. */
class CategoriesWidgetCopy : FrameLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    private val titleView by id<TextView>(R2.id.title)
    private val categoriesView by id<RecyclerView>(R2.id.categories)
    private val loadingView by id<View>(R2.id.loading)
    /**
     * Casts on every read, so it relies on init having installed a CategoriesL1Adapter; any other
     * adapter would make the cast fail.
     */
    private val adapter get() = categoriesView.adapter as CategoriesL1Adapter

    init {
        inflate(context, R2.layout.categories_widget_copy, this)
        val llm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        categoriesView.layoutManager = llm
        categoriesView.addHorizonDividerDecoration()
        categoriesView.adapter = CategoriesL1Adapter()
    }

    /**
     * Applies the whole state each call; passing ViewState.GONE hides the widget and hands the
     * adapter an empty category list.
     */
    fun show(viewState: ViewState) {
        visibility = viewState.isVisible.toVisibility()
        titleView.textOrGone(viewState.title)
        loadingView.visibility = viewState.isLoading.toVisibility()
        adapter.setCategories(viewState.categories)
    }

    data class ViewState(val title: String?, val categories: List<CategoryItem>, val isLoading: Boolean, val isVisible: Boolean) {
        /**
         * A plain class rather than a data class, so items compare by identity, and ViewState
         * equality compares its categories by item identity.
         */
        class CategoryItem(
            val categoryId: Int,
            val icon: Int?,
            val name: String,
            val parentName: String?,
            val boldSubstrings: List<String>,
            val isChecked: Boolean,
            val onClick: () -> Unit,
        )

        companion object {
            /**
             * Preset state with no title, no categories, not loading and hidden.
             */
            val GONE = ViewState(null, emptyList(), false, false)
        }
    }
}
