/*
 * Provides a search box that lists matching categories below it as tappable rows. Each text change
 * clears the result container, searches allCategories recursively while skipping excluded entries,
 * inflates up to limit rows and reports a tapped row to listener. setAllCategories and
 * setExcludedCategories only swap the lists, so shown results change on the next text change.
 */
package com.evtetec.android.feature.categories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.utils.category.CategoryCache
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.CategorySearchViewBinding
import unnamed.EmptyTextWatcher
import nl.brisabex.android.R

class CategorySearchView : FrameLayout, KoinComponent {

    interface OnCategoryClickListener {
        fun onCategoryClicked(category: MpCategory)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Declared above the init block so it is inflated and attached to this view before the text
     * watcher is added.
     */
    private val binding =
        CategorySearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Caps the rows inflated per query; with 55 matches only the first 40 appear.
     */
    var limit = 40

    var listener: OnCategoryClickListener? = null

    /**
     * Filled from the Koin-provided CategoryCache when the view is constructed; setAllCategories
     * replaces it.
     */
    private var allCategories: List<MpCategory> = get<CategoryCache>()
        .getRootCategoryAndFetch()
        .subCategories

    /**
     * Checked with contains at every level of the search, so an excluded L1 also hides all of its
     * children.
     */
    private var excluded: List<MpCategory> = emptyList()

    fun setAllCategories(categories: List<MpCategory>) {
        allCategories = categories
    }

    fun setExcludedCategories(excluded: List<MpCategory>) {
        this.excluded = excluded
    }

    init {
        // Runs on every edit, so results and the delete button always follow the current text.
        binding.searchEditText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                showMatches(s.toString())
                showOrHideDeleteTextBtn(s)
            }
        })
        // Clearing the text fires the watcher above, which empties the results and hides this
        // button.
        binding.deleteSearch.setOnClickListener { binding.searchEditText.text = null }
    }

    // L1 categories are not matched themselves; their children are searched instead
    private fun getMatches(query: String, categories: List<MpCategory>): List<MpCategory> {
        // Example: an L1 "Vehicles" with children "Car parts" and "Bikes" and query "CAR" yields
        // only "Car parts", since matching ignores case using the default locale.
        val testSet = mutableListOf<MpCategory>()
        val actualSet = mutableListOf<MpCategory>()

        actualSet.addAll(categories.filterNot { excluded.contains(it) })

        actualSet.forEach {
            if (it.isL1) {
                testSet.addAll(getMatches(query, it.children))
            } else if (it.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                testSet.add(it)
            }
        }
        return testSet
    }

    private fun setAllCategoriesRowData(titleContainer: View, category: MpCategory) {
        val categoryTitleTv: TextView =
            titleContainer.findViewById(R.id.categoryName)
        val parentCategoryTitleTv: TextView =
            titleContainer.findViewById(R.id.parentCategoryName)
        // Both views may be absent from the row layout, hence the nullable lookups.
        titleContainer.findViewById<View?>(R.id.categoryRadioButton)
            ?.setVisibility(GONE)
        titleContainer.findViewById<View?>(R.id.categoryIcon)
            ?.setVisibility(GONE)

        categoryTitleTv.text = category.name
        val parent: MpCategory? = category.parentCategory
        // A category without a parent leaves the parent label empty.
        parentCategoryTitleTv.text = parent?.name
    }

    private fun showCategory(category: MpCategory) {
        val categoryRowView = LayoutInflater.from(context).inflate(
            R.layout.category_list_item, binding.searchedCategoriesContainer, false
        )
        // The listener is read at click time, so one assigned after rows exist still receives
        // taps.
        categoryRowView.setOnClickListener { listener?.onCategoryClicked(category) }
        setAllCategoriesRowData(categoryRowView, category)
        binding.searchedCategoriesContainer.addView(categoryRowView)
    }

    private fun showMatches(query: String) {
        binding.searchedCategoriesContainer.removeAllViews()
        // A blank query returns after clearing, without changing the container's visibility.
        if (query.isBlank()) return

        query.let {
            val matches = getMatches(it, allCategories)
            val matchesToShow: List<MpCategory> = matches.take(limit)
            matchesToShow.forEach { match -> showCategory(match) }
            // Based on the full match list, not on the rows trimmed by limit.
            binding.searchedCategoriesContainer.visibility =
                if (matches.isEmpty()) GONE else VISIBLE
        }
    }

    fun showOrHideDeleteTextBtn(query: CharSequence) {
        // Whitespace-only text keeps the button visible even though showMatches shows no rows for
        // it.
        binding.deleteSearch.visibility = if (query.isNotEmpty()) VISIBLE else GONE
    }
}
