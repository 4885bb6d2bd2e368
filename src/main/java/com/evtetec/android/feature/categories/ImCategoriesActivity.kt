/*
 * Turns the category list into a picker that hands one category back to its caller as an activity
 * result. onCreate reads a preselected id and a list of suggested ids from the intent before the
 * base setup runs. initCategoryList then adds a header of suggested rows with radio buttons once,
 * and turns on the search view. Only root subcategories that allow placing ads are listed, and the
 * search view is told which categories to exclude. A choice comes back from a suggested row or a
 * search hit, or from the L2 screen, which onActivityResult forwards when request code 96 ends
 * with OK.
 */
package com.evtetec.android.feature.categories

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.evtetec.android.core.datamodel.MpCategory
import unnamed.NavigationActionsCategories
import unnamed.ResourceIds8
import com.evtetec.android.feature.instantmatch.activity.toActivityResult
import nl.brisabex.android.R

class ImCategoriesActivity : CategoriesActivity() {

    private var selectedCategoryId: Int? = null
    private var suggestedCategoryIds: List<Int>? = null
    private var suggestedCategoriesAreAdded: Boolean = false

    /**
     * Read again on each access from the root category in categoryCache, so the list follows
     * whatever the cache holds at that moment.
     */
    override val categories: List<MpCategory>
        get() {
            val rootCategory = categoryCache.getRootCategoryAndFetch()
            val categories = rootCategory.subCategories
            return filterListForPlaceableCategories(categories)
        }

    override fun showRecentCategoriesSuggestions() = false

    /**
     * Keeps only the categories that allow placing ads.
     *
     * @param categories All categories below L0.
     * @return All categories (starting at L1) that we can place ads into.
     */
    private fun filterListForPlaceableCategories(categories: List<MpCategory>): List<MpCategory> {
        return categories.filter(MpCategory::placeAdAllowed).toMutableList()
    }

    /**
     * @param categories All categories we wish to get subcategories from.
     * @return The categories and their subcategories which can not be used in placing an ad.
     */
    private fun getExcludedCategories(categories: List<MpCategory>): List<MpCategory> {
        // Only one level is flattened: the result is the non-placeable entries among the given
        // categories plus those among their direct subcategories, and deeper levels are not
        // visited.
        val l1L2l3Categories = categories
            .flatMap(MpCategory::getSubCategories)
        val l1notPlaceable = categories.filterNot(MpCategory::placeAdAllowed)
        val l2l3notPlaceable = l1L2l3Categories.filterNot(MpCategory::placeAdAllowed)
        return (l1notPlaceable + l2l3notPlaceable).toMutableList()
    }

    override fun hasSearchInToolbar() = false

    override fun shouldShowNavigationDrawer() = false

    override fun onL1Click(l1: MpCategory) {
        // The partial ad id (-1 when the extra is absent) and the chosen L1 id are passed on, and
        // onActivityResult matches request code 96 to forward the L2 screen's answer.
        startActivityForResult(
            NavigationActionsCategories.openIML2CategorySelection(intent.getLongExtra("partialAdId", -1L), l1.categoryId, false),
            96,
        )
    }

    override fun initCategoryList() {
        // The flag stops the header from being added twice when the list is rebuilt; with no
        // suggestions, neither the header nor the search view is set up.
        if (!suggestedCategoriesAreAdded && !suggestedCategoryIds.isNullOrEmpty()) {
            val recentCategoriesLayout = layoutInflater.inflate(R.layout.saleability_suggested_categories, null)
            val recentCategoriesContainer = recentCategoriesLayout.findViewById<ViewGroup>(
                R.id.suggested_categories_container,
            )
            // Ids missing from the cache are skipped but still counted by the index, so if the
            // first id is uncached and nothing is preselected, no row is checked.
            for ((index, id) in suggestedCategoryIds.orEmpty().withIndex()) {
                categoryCache.getCachedCategory(id)?.let {
                    recentCategoriesContainer.addView(
                        inflateSuggestedCategoryView(
                            it, shouldBeSelected(index, it),
                        ),
                    )
                }
            }
            // Added as a non-selectable header with no data, so the list does not treat it as an
            // item and its rows handle their own clicks.
            listView.addHeaderView(recentCategoriesLayout, null, false)
            suggestedCategoriesAreAdded = true
            setupCategorySearchView()
        }

        super.initCategoryList()
    }

    /**
     * Example: suggestions [5, 7] with selected -1 check the row for 5 at index 0; with selected 7
     * only the row for 7 is checked.
     */
    private fun shouldBeSelected(position: Int, category: MpCategory): Boolean {
        return when {
            selectedCategoryId == null || selectedCategoryId == -1 -> position == 0
            else -> category.categoryId == selectedCategoryId
        }
    }

    private fun inflateSuggestedCategoryView(category: MpCategory, shouldBeSelected: Boolean): View {
        val categoryView = layoutInflater.inflate(R.layout.category_list_item, null)
        val name = categoryView.findViewById<TextView>(R.id.categoryName)
        val parentName = categoryView.findViewById<TextView>(R.id.parentCategoryName)
        val radionButton = categoryView.findViewById<RadioButton>(R.id.categoryRadioButton)

        name.text = category.name
        parentName.text = category.getParentCategory()?.name
        radionButton.isChecked = shouldBeSelected
        radionButton.visibility = View.VISIBLE

        // Row and radio button share this handler, so a tap anywhere on the row returns the
        // category at once.
        val onClick = { _: View ->
            val data = category.toActivityResult()
            finishWithResult(Activity.RESULT_OK, data)
        }
        radionButton.setOnClickListener(onClick)
        categoryView.setOnClickListener(onClick)

        return categoryView
    }

    private fun setupCategorySearchView() {
        binding?.categorySearchView?.let { categorySearchView ->
            categorySearchView.visibility = View.VISIBLE
            categorySearchView.setAllCategories(categories)
            categorySearchView.setExcludedCategories(getExcludedCategories(categories))
            categorySearchView.setListener(object : CategorySearchView.OnCategoryClickListener {
                override fun onCategoryClicked(category: MpCategory) {
                    val data = category.toActivityResult()
                    finishWithResult(Activity.RESULT_OK, data)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both values are read before super.onCreate, so they are already set if the base class
        // builds the list during its own creation.
        selectedCategoryId = intent.getIntExtra("selected", -1)
        suggestedCategoryIds = intent.getIntegerArrayListExtra("suggestions")
        super.onCreate(savedInstanceState)

        // The !! throws if the activity has no action bar.
        supportActionBar!!.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = getString(ResourceIds8.string.categoriesText)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK answer to the L2 request is forwarded, and data!! throws if that answer
        // carries no intent; every other result goes to the base class.
        if (requestCode == 96 && resultCode == Activity.RESULT_OK) {
            finishWithResult(Activity.RESULT_OK, data!!.toActivityResult())
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
