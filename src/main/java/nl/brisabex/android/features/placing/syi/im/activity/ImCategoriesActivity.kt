/*
 * Lets the user pick a placeable category for a partially created ad and returns that category's
 * id as the activity result. The intent builder stores an optional list of suggested ids, an
 * optional preselected id and the ad id as extras. onCreate reads the first two back before
 * calling the base onCreate, so that initCategoryList can put a header of suggestion rows with
 * radio buttons above the inherited list and show a search view. Tapping a suggestion or a search
 * hit finishes at once with a "categoryId" extra. Tapping a top-level category opens the
 * second-level screen, and onActivityResult forwards its result in the same form.
 */
package nl.brisabex.android.features.placing.syi.im.activity

import nl.brisabex.android.datamodel.MpRequestCode
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.activity.CategoriesActivity
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.features.placing.newsyi.NewSyiL2CategoriesActivity
import nl.brisabex.android.features.placing.syi.syi.newsyi.categories.CategorySearchView

class ImCategoriesActivity : CategoriesActivity() {

    companion object {
        const val EXTRA_SUGGESTED_CATEGORY_IDS = "suggestions"
        const val EXTRA_SELECTED_CATEGORY_ID = "selected"
        const val CATEGORY_ID = "categoryId"

        /**
         * Null arguments leave their extras out, so onCreate then sees a null list and a selection
         * of -1. Example: intent(ctx, 42L, listOf(5, 7)) stores suggestions [5, 7] and partialAdId
         * 42, with no "selected" extra.
         */
        fun intent(context: Context, adId: Long, suggestedCategoryIds: List<Int>? = null, selectedCategoryId: Int? = null): Intent {
            val intent = Intent(context, ImCategoriesActivity::class.java)

            if (suggestedCategoryIds != null) {
                intent.putIntegerArrayListExtra(EXTRA_SUGGESTED_CATEGORY_IDS, ArrayList(suggestedCategoryIds))
            }

            if (selectedCategoryId != null) {
                intent.putExtra(EXTRA_SELECTED_CATEGORY_ID, selectedCategoryId)
            }

            // The ad id is stored under a literal key that onL1Click reads back, so the two
            // strings must match.
            intent.putExtra("partialAdId", adId)

            return intent
        }
    }

    /**
     * Keeps a repeated initCategoryList call from adding a second suggestions header and setting
     * up the search view again.
     */
    private var suggestedCategoriesAreAdded = false
    private var suggestedCategoryIds: List<Int>? = null
    private var selectedCategoryId: Int? = null

    /**
     * The top-level list holds only those subcategories of the root whose placeAdAllowed is true.
     */
    override fun getCategories(): List<MpCategory> {
        return categoryCache.getRootCategoryAndFetch().subCategories.filterListForPlaceableCategories()
    }

    /**
     * Returns the non-placeable entries of the given list plus the non-placeable direct children
     * of every given category; deeper levels are not inspected.
     */
    private fun getExcludedCategories(categories: List<MpCategory>): MutableList<MpCategory> {
        val directExclusion = categories.filter { !it.placeAdAllowed }
        return (directExclusion + categories.flatMap { it.subCategories }.filter { !it.placeAdAllowed }).toMutableList()
    }

    private fun List<MpCategory>.filterListForPlaceableCategories(): MutableList<MpCategory> {
        return this.filter { it.placeAdAllowed }.toMutableList()
    }

    /**
     * The suggestions header and search view are set up once, when there are suggestions, before
     * super.initCategoryList builds the list.
     */
    override fun initCategoryList() {
        // Copied to a local so that the smart cast to non-null holds for the mutable property.
        val ids = suggestedCategoryIds
        if (!suggestedCategoriesAreAdded &&
            ids != null && !ids.isEmpty()
        ) {
            val suggestedCategoriesHeader = layoutInflater.inflate(R.layout.saleability_suggested_categories, null)
            val container = suggestedCategoriesHeader.findViewById<ViewGroup>(R.id.suggested_categories_container)

            ids.forEachIndexed { index, id ->
                val categoryId = id
                // Ids missing from the cache are skipped, but the index still counts them.
                // Example: with ids [3, 8], 3 uncached and no preselection, the row for 8 has
                // index 1, so no radio button is checked.
                val category = MpApplication.categoryCache.getCachedCategory(categoryId)
                if (category != null) {
                    container.addView(inflateSuggestedCategoryView(category, shouldBeSelected(index, category)))
                }
            }
            // Added as a non-selectable header, so it scrolls with the list but list item clicks
            // do not fire for it.
            listView.addHeaderView(suggestedCategoriesHeader, null, false)
            suggestedCategoriesAreAdded = true

            setupCategorySearchView()
        }
        super.initCategoryList()
    }

    /**
     * Reuses the list-item layout to show the category name, its parent's name and a visible radio
     * button; tapping the row finishes at once with this category's id.
     */
    private fun inflateSuggestedCategoryView(category: MpCategory, isSelected: Boolean): View {
        val view = layoutInflater.inflate(R.layout.category_list_item, null)

        val categoryNameLabel = view.findViewById<TextView>(R.id.categoryName)
        val parentCategoryNameLabel = view.findViewById<TextView>(R.id.parentCategoryName)
        val radioButton = view.findViewById<RadioButton>(R.id.categoryRadioButton)

        categoryNameLabel.text = category.name
        parentCategoryNameLabel.text = category.parentCategory?.name
        radioButton.isChecked = isSelected
        radioButton.visibility = View.VISIBLE

        view.setOnClickListener { this.finishWithResult(RESULT_OK, category.toActivityResult()) }

        return view
    }

    private fun setupCategorySearchView() {
        val categorySearchView = findViewById<CategorySearchView>(R.id.categorySearchView)
        categorySearchView.visibility = View.VISIBLE
        // The search view gets the same categories as the list plus the exclusions computed from
        // them; a tapped hit finishes the screen the same way a suggestion row does.
        categorySearchView.setAllCategories(categories)
        categorySearchView.setExcludedCategories(getExcludedCategories(categories))
        categorySearchView.listener = (object : CategorySearchView.Listener {
            override fun onCategoryClicked(category: MpCategory) {
                this@ImCategoriesActivity.finishWithResult(RESULT_OK, category.toActivityResult())
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts like the back button rather than using parent navigation.
        return if (item?.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun shouldShowNavigationDrawer(): Boolean = false

    override fun showRecentCategoriesSuggestions(): Boolean = false

    override fun hasSearchInToolbar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra yields -1, which shouldBeSelected treats the same as null; both fields
        // are set before the base onCreate runs.
        selectedCategoryId = intent.getIntExtra(EXTRA_SELECTED_CATEGORY_ID, -1)
        suggestedCategoryIds = intent.getIntegerArrayListExtra(EXTRA_SUGGESTED_CATEGORY_IDS)

        super.onCreate(savedInstanceState)
        // The double-bang throws if the activity has no action bar.
        val supportActionBar = supportActionBar!!
        supportActionBar.setHomeButtonEnabled(true)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setTitle(getString(R.string.categoriesText))
    }

    /**
     * The request code is matched in onActivityResult. adId is -1 if the extra is missing.
     */
    override fun onL1Click(l1: MpCategory) {
        // Opens the second-level picker for the tapped top-level category; its OK result comes
        // back through onActivityResult below.
        startActivityForResult(
            NewSyiL2CategoriesActivity.launchForCategory(
                this,
                intent.getLongExtra("partialAdId", -1L),
                l1.categoryId,
                false
            ), MpRequestCode.CATEGORIES
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only an OK result for CATEGORIES is forwarded. Its data is asserted non-null, and
            // its "categoryIdData" extra, read as 0 if absent, is returned as "categoryId". Every
            // other result goes to the base class.
            requestCode == MpRequestCode.CATEGORIES && resultCode == Activity.RESULT_OK -> {
                // forward result
                this.finishWithResult(Activity.RESULT_OK, data!!.toActivityResult())
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * With no preselection (null or -1), only the first suggestion is checked; otherwise only the
     * row whose id equals the selection is checked. Example: with selection 8 and ids [3, 8], row
     * 8 is checked and row 3 is not.
     */
    private fun shouldBeSelected(index: Int, category: MpCategory): Boolean {
        val selectedCategoryId = selectedCategoryId
        return if (selectedCategoryId == null || selectedCategoryId == -1) {
            index == 0
        } else {
            category.categoryId == selectedCategoryId
        }
    }

}
