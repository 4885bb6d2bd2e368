/*
 * Lets the user pick a category for a partially created ad, with an optional header of suggested
 * categories above the placeable top-level list. The companion's intent builder packs the
 * suggestions, the preselected id and the ad id into extras, and onCreate reads them back before
 * handing over to the base class. Picking a suggestion, a search result or a second-level category
 * always finishes with the chosen id under CATEGORY_ID. A top-level click opens the second-level
 * picker with request code 96, and onActivityResult remaps that picker's result.
 */
package com.evtetec.android.feature.instantmatch.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import nl.brisabex.android.R
import nl.brisabex.android.activity.CategoriesActivity
import nl.brisabex.android.datamodel.MpCategory
import nl.brisabex.android.features.placing.syi.syi.newsyi.categories.CategorySearchView

class ImCategoriesActivity : CategoriesActivity() {

    companion object {

        const val CATEGORY_ID = "categoryId"
        internal const val EXTRA_SUGGESTED_CATEGORY_IDS = "suggestions"
        internal const val EXTRA_SELECTED_CATEGORY_ID = "selected"
        private const val PARTIAL_AD_ID_KEY = "partialAdId"

        /**
         * Null suggestions or selection are simply left out of the intent; the list is copied into
         * an ArrayList because putIntegerArrayListExtra only accepts that type.
         */
        fun intent(
            context: Context,
            adId: Long,
            suggestedCategoryIds: List<Int>? = null,
            selectedCategoryId: Int? = null,
        ): Intent {
            return Intent(context, ImCategoriesActivity::class.java).apply {
                suggestedCategoryIds?.let { putIntegerArrayListExtra(EXTRA_SUGGESTED_CATEGORY_IDS, ArrayList(it)) }
                selectedCategoryId?.let { putExtra(EXTRA_SELECTED_CATEGORY_ID, it) }
                putExtra(PARTIAL_AD_ID_KEY, adId)
            }
        }
    }

    /**
     * After onCreate this holds the extra, or -1 when none was passed; shouldBeSelected treats -1
     * the same as null.
     */
    private var selectedCategoryId: Int? = null
    private var suggestedCategoryIds: List<Int>? = null
    /**
     * Set once the header is attached, so a later initCategoryList call does not add a second
     * header.
     */
    private var suggestedCategoriesAreAdded = false

    public override fun shouldShowNavigationDrawer() = false

    @SuppressLint("InflateParams")
    override fun initCategoryList() {
        if (!suggestedCategoriesAreAdded && !suggestedCategoryIds.isNullOrEmpty()) {
            val headerContainer = layoutInflater.inflate(
                com.evtetec.android.feature.syi.instantmatch.R.layout.saleability_suggested_categories,
                null,
            )
            val suggestedCategoriesContainer = headerContainer.findViewById<ViewGroup>(
                com.evtetec.android.feature.syi.instantmatch.R.id.suggested_categories_container,
            )

            // Ids not found in the cache are skipped, but index still counts every id. With ids
            // [5, 7], no selection and 5 uncached, row 7 has index 1 and stays unchecked.
            suggestedCategoryIds.orEmpty().forEachIndexed { index, suggestedCategoryId ->
                val category = categoryCache.getCachedCategory(suggestedCategoryId)
                if (category != null) {
                    suggestedCategoriesContainer.addView(
                        inflateSuggestedCategoryView(category, shouldBeSelected(index, category)),
                    )
                }
            }

            // The header is not selectable, so tapping it does not count as a list item click;
            // only its own rows react.
            listView.addHeaderView(headerContainer, null, false)

            suggestedCategoriesAreAdded = true
            setupCategorySearchView()
        }

        super.initCategoryList()
    }

    /**
     * With a real selection, only the matching category is checked. Otherwise the first suggestion
     * is checked. For example, selected 7 with suggestions [3, 7] checks the second row, and
     * selected -1 checks the row at index 0.
     */
    private fun shouldBeSelected(index: Int, category: MpCategory): Boolean {
        selectedCategoryId.let {
            if (it != null && it != -1) {
                if (category.categoryId == it) {
                    return true
                }
            } else if (index == 0) {
                return true
            }
        }
        return false
    }

    private fun inflateSuggestedCategoryView(category: MpCategory, isSelected: Boolean): View {
        val viewGroup: ViewGroup? = null
        val categoryView = layoutInflater.inflate(R.layout.category_list_item, viewGroup)
        categoryView.findViewById<TextView>(R.id.categoryName).text = category.name
        categoryView.findViewById<TextView>(R.id.parentCategoryName).text = category.parentCategory?.name
        val selectButton = categoryView.findViewById<RadioButton>(R.id.categoryRadioButton)
        selectButton.isChecked = isSelected
        selectButton.visibility = View.VISIBLE

        // The radio button and the whole row both finish immediately with this category.
        selectButton.setOnClickListener {
            finishWithResult(Activity.RESULT_OK, category.toActivityResult())
        }
        categoryView.setOnClickListener {
            finishWithResult(Activity.RESULT_OK, category.toActivityResult())
        }

        return categoryView
    }

    private fun setupCategorySearchView() {
        // Returns silently when there is no binding or search view; the suggestion header is then
        // still marked as added, but search stays hidden.
        val binding = binding ?: return
        val categorySearchView = binding.categorySearchView ?: return

        categorySearchView.visibility = View.VISIBLE
        categorySearchView.setAllCategories(this.categories)
        categorySearchView.setExcludedCategories(getExcludedCategories(this.categories))
        categorySearchView.setListener(object : CategorySearchView.Listener {
            override fun onCategoryClicked(category: MpCategory) {
                finishWithResult(Activity.RESULT_OK, category.toActivityResult())
            }
        })
    }

    /**
     * Collects the non-placeable categories at both the given level and one level down, so the
     * search view can be told which results to leave out.
     */
    private fun getExcludedCategories(categories: List<MpCategory>): MutableList<MpCategory> {
        return (
            categories.filterNot { it.placeAdAllowed } +
                categories.flatMap { it.subCategories }.filterNot { it.placeAdAllowed }
            ).toMutableList()
    }

    /**
     * Only the placeable first-level children of the root are listed.
     */
    override fun getCategories(): List<MpCategory> {
        val l1Categories = categoryCache.getRootCategoryAndFetch().subCategories
        return filterListForPlaceableCategories(l1Categories)
    }

    private fun filterListForPlaceableCategories(list: List<MpCategory>) = list.filter { it.placeAdAllowed }.toMutableList()

    public override fun showRecentCategoriesSuggestions() = false

    public override fun hasSearchInToolbar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so both fields are set by the time the base class runs.
        selectedCategoryId = intent.getIntExtra(EXTRA_SELECTED_CATEGORY_ID, -1)
        suggestedCategoryIds = intent.getIntegerArrayListExtra(EXTRA_SUGGESTED_CATEGORY_IDS)

        super.onCreate(savedInstanceState)
        supportActionBar!!.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = getString(com.evtetec.android.core.appresources.R.string.categoriesText)
        }
    }

    /**
     * Hands on the ad id, or -1 when the extra is absent, together with the clicked category's id.
     */
    override fun onL1Click(l1: MpCategory) {
        val intent = NewSyiL2CategoriesActivity.launchForCategory(
            this,
            this.intent.getLongExtra(
                PARTIAL_AD_ID_KEY,
                -1,
            ),
            l1.categoryId,
            false,
        )
        startActivityForResult(intent, 96)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request 96 ends this screen; a cancel or any other request
        // goes to the base class.
        if (requestCode == 96 && resultCode == Activity.RESULT_OK) {
            finishWithResult(Activity.RESULT_OK, (data!!).toActivityResult())
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

/**
 * The result carries only the category id, under the key callers read back.
 */
private fun MpCategory.toActivityResult(): Intent {
    return Intent().apply {
        putExtra(ImCategoriesActivity.CATEGORY_ID, categoryId)
    }
}

// Maps the L2 picker's result onto this screen's result key.
private fun Intent.toActivityResult(): Intent {
    // A missing id falls back to 0, which is still returned as the chosen category.
    val categoryId = this.getIntExtra("categoryIdData", 0)
    return Intent().apply { putExtra(ImCategoriesActivity.CATEGORY_ID, categoryId) }
}
