/*
 * Hosts one search-refine selection screen in an overlay activity and picks its fragment from the
 * selection type in the launch intent. Callers build the intent with createIntent, which packs the
 * title, selection type, root attribute, values and current selection into extras under the ARGS_
 * keys. The lazy properties read those same keys back. onCreate places the multiple- or
 * single-selection fragment in the container, and setToolBar shows the passed title.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.evtetec.android.core.ui.activity.MpFragmentOverlayActivity
import com.evtetec.android.feature.search.data.SearchAttribute
import nl.brisabex.android.databinding.ActivitySearchRefineSelectionBinding
import com.evtetec.android.feature.search.data.SearchAttributeSelection
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineMultipleSelectionFragment
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineSingleSelectionFragment

/**
 * An Activity that holds a fragment responsible to show different content types.
 */
class SearchRefineSelectionActivity : MpFragmentOverlayActivity() {

    /**
     * Read lazily from the intent extras on first use; null when no title was passed.
     */
    private val screenTitle: String? by lazy {
        intent.extras?.getString(ARGS_TITLE)
    }

    /**
     * The intent must carry this extra: a missing value makes the non-null cast throw on first
     * access, which happens in onCreate.
     */
    private val selectionType: SelectionTypeEnum by lazy {
        intent.extras?.getSerializable(ARGS_SELECTION_TYPE) as SelectionTypeEnum
    }

    /**
     * Safe cast, so a missing or differently typed extra yields null rather than an exception.
     */
    private val attributeSelected: SearchAttribute? by lazy {
        intent.extras?.getSerializable(ARGS_ATTRIBUTE_SELECTED) as? SearchAttribute
    }

    /**
     * Unlike attributeSelected, this uses a plain cast, so the root attribute has to be present
     * when onCreate builds the fragment.
     */
    private val attribute: SearchAttribute by lazy {
        intent.extras?.getSerializable(ARGS_SEARCH_ATTRIBUTE_ROOT) as SearchAttribute
    }

    private val attributeValues: List<SearchAttributeSelection>? by lazy {
        intent.extras?.getSerializable(ARGS_SEARCH_ATTRIBUTE_VALUES) as? List<SearchAttributeSelection>
    }

    private lateinit var binding: ActivitySearchRefineSelectionBinding

    companion object {
        const val ARGS_TITLE: String = "args_title"
        const val ARGS_SELECTION_TYPE: String = "args_selection_type"
        const val ARGS_SEARCH_ATTRIBUTE_ROOT: String = "args_search_attribute_key"
        const val ARGS_SEARCH_ATTRIBUTE_VALUES: String = "args_search_attribute_values"
        const val ARGS_ATTRIBUTE_SELECTED: String = "args_item_selected"
        const val ARGS_ATTRIBUTE_SELECTED_POSITION: String = "args_attribute_selected_position"
        const val ARGS_FROM: String = "args_from"
        const val ARGS_TO: String = "args_to"

        /**
         * Each argument is stored under the key its lazy property reads, and null arguments are
         * kept as null entries.
         */
        private fun createBundle(
            title: String?,
            selectionType: SelectionTypeEnum,
            attributeKey: SearchAttribute?,
            searchAttributeValues: List<SearchAttributeSelection>?,
            attributeSelected: SearchAttribute?,
        ): Bundle =
            bundleOf(
                ARGS_TITLE to title,
                ARGS_SELECTION_TYPE to selectionType,
                ARGS_SEARCH_ATTRIBUTE_ROOT to attributeKey,
                ARGS_SEARCH_ATTRIBUTE_VALUES to searchAttributeValues,
                ARGS_ATTRIBUTE_SELECTED to attributeSelected,
            )

        @JvmStatic
        fun createIntent(
            context: Context,
            title: String?,
            type: SelectionTypeEnum,
            attributeKey: SearchAttribute?,
            searchAttributeValues: List<SearchAttributeSelection>?,
            attributeSelected: SearchAttribute?,
        ): Intent {
            val args = createBundle(
                title,
                type,
                attributeKey,
                searchAttributeValues,
                attributeSelected,
            )
            return Intent(context, SearchRefineSelectionActivity::class.java).apply {
                putExtras(args)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchRefineSelectionBinding.inflate(layoutInflater).also {
            setContentView(it.root)

            // Only MULTIPLE picks the multiple-selection fragment; SINGLE, RANGE, DROPDOWN and
            // both DROPDOWN_RANGE values all fall through to the single-selection one.
            val fragment = if (selectionType == SelectionTypeEnum.MULTIPLE) {
                SearchRefineMultipleSelectionFragment.newInstance(attribute, attributeValues, attributeSelected)
            } else {
                SearchRefineSingleSelectionFragment.newInstance(attribute, attributeValues, attributeSelected)
            }

            // On recreation the fragment manager restores the earlier fragment, so the instance
            // built above is committed only on first creation; adding it again would stack a
            // duplicate.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction().replace(it.container.id, fragment).commit()
            }
        }
    }

    override fun setToolBar() {
        super.setToolBar()
        supportActionBar?.title = screenTitle
    }

    enum class SelectionTypeEnum {
        SINGLE, MULTIPLE, RANGE, DROPDOWN, DROPDOWN_RANGE_FROM, DROPDOWN_RANGE_TO
    }
}
