/*
 * Shows a live, case-insensitive search over a category tree as tappable rows under a text field.
 * Every text change goes through showMatches, which clears the row container, collects matches
 * recursively with getMatches and inflates at most limit rows, each reporting taps to listener.
 * The searched list starts as the cached root's subcategories and, like the excluded list, can be
 * replaced by setters. A replacement takes effect on the next text change. The delete button shows
 * while there is text, and clearing the field reruns the search with an empty query.
 */
package nl.brisabex.android.features.placing.syi.syi.newsyi.categories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible

import nl.brisabex.android.utils.SimpleTextWatcher

import java.util.Locale

import nl.brisabex.android.R
import nl.brisabex.android.databinding.CategorySearchViewBinding
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.features.placing.SyiLegacyUsed
import nl.brisabex.android.utils.CategoryCache

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@SyiLegacyUsed
class CategorySearchView : FrameLayout, KoinComponent {

    /**
     * Inflated while fields are initialised and attached to this view, so it exists before any
     * constructor body adds listeners.
     */
    private val binding: CategorySearchViewBinding =
        CategorySearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: Listener? = null

    interface Listener {

        /**
         * Called when the user taps on a category row item.
         */
        fun onCategoryClicked(category: MpCategory)
    }

    /**
     * Upper bound on rendered rows per query; changing it affects only later searches.
     */
    var limit = DEFAULT_LIMIT

    /**
     * Read once, when the view is constructed, from the cache obtained through Koin.
     */
    private var allCategories: List<MpCategory> =
        get<CategoryCache>().getRootCategoryAndFetch().subCategories

    private var excluded: List<MpCategory> = emptyList()

    /**
     * The one- and two-argument constructors chain down to the three-argument one, which installs
     * the listeners.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding.searchEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                showMatches(s.toString())
                showOrHideDeleteTextBtn(s)
            }
        })

        binding.deleteSearch.setOnClickListener {
            binding.searchEditText.text = null
        }
    }

    /**
     * Repeats the listener setup of the three-argument constructor, since it calls super directly
     * rather than chaining to it.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        binding.searchEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                showMatches(s.toString())
                showOrHideDeleteTextBtn(s)
            }
        })

        binding.deleteSearch.setOnClickListener {
            binding.searchEditText.text = null
        }
    }

    /**
     * Filters out excluded entries at every level, recurses into the children of categories for
     * which isL1() is true and tests all other categories by name. An L1 category is never a match
     * itself; only its descendants are.
     */
    private fun getMatches(
        query: String,
        categories: List<MpCategory>
    ): List<MpCategory> {
        val matches: MutableList<MpCategory> = ArrayList()
        val searchedCategories: MutableList<MpCategory> = ArrayList()

        for (category in categories) {
            // contains uses equals, so excluding an entry also hides its whole subtree.
            if (!excluded.contains(category)) {
                searchedCategories.add(category)
            }
        }

        for (category in searchedCategories) {
            if (category.isL1()) {
                val children = category.children!!
                val searchResult = getMatches(query, children)
                matches.addAll(searchResult)
            } else {
                // Lowercases both sides with the default locale, so the query "bike" matches the
                // name "Mountain Bikes".
                if (category.name.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault()))
                ) {
                    matches.add(category)
                }
            }
        }
        return matches
    }

    private fun setAllCategoriesRowData(listItem: View, category: MpCategory) {
        val categoryNameTextView: TextView = listItem.findViewById(R.id.categoryName)
        val parentCategoryNameTextView: TextView = listItem.findViewById(R.id.parentCategoryName)
        val radioButtonView: View? = listItem.findViewById(R.id.categoryRadioButton)
        val iconView: View? = listItem.findViewById(R.id.categoryIcon)
        radioButtonView?.visibility = View.GONE
        iconView?.visibility = View.GONE
        categoryNameTextView.text = category.name

        val categoryParent = category.parentCategory
        parentCategoryNameTextView.text = categoryParent?.name
    }

    private fun showCategory(category: MpCategory) {
        val row = LayoutInflater.from(context)
            .inflate(R.layout.category_list_item, binding.searchedCategoriesContainer, false)
        row.setOnClickListener { listener?.onCategoryClicked(category) }
        setAllCategoriesRowData(row, category)
        binding.searchedCategoriesContainer.addView(row)
    }

    private fun showMatches(query: String) {
        with(binding.searchedCategoriesContainer) {
            // Old rows are always removed first, so results never pile up across keystrokes.
            removeAllViews()
        }
        // A blank or whitespace-only query leaves the container empty and does no search.
        if (query.isBlank()) {
            return
        }
        val matches = getMatches(query, allCategories)
        // With 55 matches and limit 40, only the first 40 rows appear, in tree order.
        for (category in matches.take(limit)) {
            showCategory(category)
        }
        // Visibility follows the full match count, not the number of rows shown.
        binding.searchedCategoriesContainer.isVisible = matches.isNotEmpty()
    }

    /**
     * Does not refresh the rows already shown.
     */
    fun setAllCategories(categories: List<MpCategory>) {
        allCategories = categories
    }

    fun setExcludedCategories(excluded: List<MpCategory>) {
        this.excluded = excluded
    }

    fun showOrHideDeleteTextBtn(text: CharSequence) {
        binding.deleteSearch.isVisible = text.isNotEmpty()
    }
}
