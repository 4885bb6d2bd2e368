/*
 * Shows an optional title, a loading indicator and a vertical, divider-separated category list
 * inside one frame. Both constructors inflate the layout and install a CategoriesL1Adapter. show()
 * then pushes a ViewState, setting the whole widget's visibility, title, loading state and finally
 * the adapter's categories. ViewState.GONE is the preset for a hidden, empty widget.
 */
package com.evtetec.android.feature.syi.category

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import com.evtetec.android.core.ui.ext.FindById as LazyViewDelegate
import com.evtetec.android.core.ui.view.helper.addHorizonDividerDecoration
import com.evtetec.android.feature.syi.util.textOrGone
import com.evtetec.android.core.designsystem.utils.toVisibility

/**
 * Show Categories
 *
 */
internal class CategoriesWidget : FrameLayout {
    /**
     * These views are looked up lazily by id, so they are only usable after the constructor has
     * inflated the layout.
     */
    private val titleView: TextView by LazyViewDelegate.id(R.id.title)
    private val categoriesView: RecyclerView by LazyViewDelegate.id(R.id.categories)
    private val loadingView: View by LazyViewDelegate.id(R.id.loading)

    /**
     * The cast is done on every access and depends on the constructors having set a
     * CategoriesL1Adapter. Any other adapter placed on categoriesView would make show() throw.
     */
    private val adapter: CategoriesL1Adapter
        get() = categoriesView.adapter as CategoriesL1Adapter

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        inflate(context, R.layout.categories_widget, this)
        categoriesView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        categoriesView.addHorizonDividerDecoration()
        categoriesView.adapter = CategoriesL1Adapter()
    }

    /**
     * This constructor does not delegate to the other one, so it repeats the same inflation and
     * list setup. Keep both in step.
     */
    internal constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.categories_widget, this)
        categoriesView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        categoriesView.addHorizonDividerDecoration()
        categoriesView.adapter = CategoriesL1Adapter()
    }

    /**
     * Each call applies the full state. The widget's visibility, title and loading indicator are
     * set first, then the categories list is handed to the adapter.
     */
    fun show(viewState: ViewState) {
        visibility = viewState.isVisible.toVisibility()
        titleView.textOrGone(viewState.title)
        loadingView.visibility = viewState.isLoading.toVisibility()
        adapter.setCategories(viewState.categories)
    }

    internal data class ViewState(
        val title: String?,
        val categories: List<Category>,
        val isLoading: Boolean,
        val isVisible: Boolean,
    ) {
        /**
         * Category is a plain class, not a data class, so ViewState's generated equals compares
         * categories by reference. Two lists with identical-looking rows built separately are
         * therefore unequal.
         */
        class Category(
            val categoryId: Int,
            val icon: Int?,
            val name: String,
            val parentName: String?,
            val boldSubstrings: List<String>,
            val isChecked: Boolean,
            val onClick: () -> Unit,
        )

        companion object {
            val GONE = ViewState(
                title = null,
                categories = emptyList(),
                isLoading = false,
                isVisible = false,
            )
        }
    }
}
