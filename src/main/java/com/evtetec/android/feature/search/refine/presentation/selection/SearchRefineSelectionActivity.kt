/*
 * Hosts one refine-selection screen whose fragment is picked from the launch extras. createIntent
 * packs the title, selection type, root attribute, offered values and current selection into an
 * explicit intent. onCreate reads them back lazily and hands the root, values and selection to
 * either the multiple or the single selection fragment. The ARGS keys also serve as the fragment's
 * argument keys, so one set of names spans both hops.
 */
package com.evtetec.android.feature.search.refine.presentation.selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import unnamed.ToolbarActivity
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeSelection
import nl.brisabex.android.databinding.ActivitySearchRefineSelectionBinding as SearchRefineSelectionBinding

/**
 * An activity representing a single screen. This activity has a single fragment,
 * which depending of the request value. For the moment only can handle
 * [SearchRefineMultipleSelectionFragment] and [SearchRefineSingleSelectionFragment].
 * See the [SearchRefineMultipleSelectionFragment] and [SearchRefineSingleSelectionFragment].
 */
internal class SearchRefineSelectionActivity : ToolbarActivity() {

    // region Binding properties
    private lateinit var binding: SearchRefineSelectionBinding
    // endregion

    // region Other properties
    private val title by lazy {
        intent.extras?.getString(ARGS_TITLE)
    }

    /**
     * The cast is to a non-null type, so the intent must carry a selection type or this lazy read
     * throws on first access.
     */
    private val selectionType by lazy {
        intent.extras?.getSerializable(ARGS_SELECTION_TYPE) as SelectionTypeEnum
    }

    private val attributeSelected by lazy {
        intent.extras?.getSerializable(ARGS_ATTRIBUTE_SELECTED) as? SearchAttribute
    }

    /**
     * Like selectionType, this needs a non-null root in the extras even though createIntent
     * accepts a nullable one.
     */
    private val attribute by lazy {
        intent.extras?.getSerializable(ARGS_SEARCH_ATTRIBUTE_ROOT) as SearchAttribute
    }

    /**
     * The safe cast returns null when the extra is missing or not a List; the element type is not
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val attributeValues by lazy {
        intent.extras?.getSerializable(ARGS_SEARCH_ATTRIBUTE_VALUES) as? List<SearchAttributeSelection>
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchRefineSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only MULTIPLE gets the multiple-selection fragment; every other enum value falls through
        // to the single-selection one.
        val fragment = when (selectionType) {
            SelectionTypeEnum.MULTIPLE -> {
                SearchRefineMultipleSelectionFragment.newInstance(attribute, attributeValues, attributeSelected)
            }

            else -> {
                SearchRefineSingleSelectionFragment.newInstance(attribute, attributeValues, attributeSelected)
            }
        }
        // This runs on every onCreate, including recreation, so the fragment is rebuilt from the
        // intent extras each time.
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment)
            .commit()
    }

    override fun setToolBar() {
        super.setToolBar()
        supportActionBar?.title = title
    }

    companion object {
        const val ARGS_TITLE = "args_title"
        const val ARGS_FROM = "args_from"
        const val ARGS_TO = "args_to"
        const val ARGS_SELECTION_TYPE = "args_selection_type"
        const val ARGS_ATTRIBUTE_SELECTED = "args_item_selected"
        const val ARGS_ATTRIBUTE_SELECTED_POSITION = "args_attribute_selected_position"
        const val ARGS_SEARCH_ATTRIBUTE_ROOT = "args_search_attribute_key"
        const val ARGS_SEARCH_ATTRIBUTE_VALUES = "args_search_attribute_values"

        /**
         * Everything here is read back with getSerializable, so each value must be Serializable
         * for the round trip to return it.
         */
        private fun createBundle(
            title: String?,
            selectionType: SelectionTypeEnum,
            attributeRoot: SearchAttribute?,
            attributeValues: List<SearchAttributeSelection>?,
            attributeSelected: SearchAttribute?
        ) = bundleOf(
            ARGS_TITLE to title,
            ARGS_SELECTION_TYPE to selectionType,
            ARGS_SEARCH_ATTRIBUTE_ROOT to attributeRoot,
            ARGS_SEARCH_ATTRIBUTE_VALUES to attributeValues,
            ARGS_ATTRIBUTE_SELECTED to attributeSelected
        )

        @JvmStatic
        fun createIntent(
            context: Context,
            title: String?,
            type: SelectionTypeEnum,
            attributeRoot: SearchAttribute?,
            attributeValues: List<SearchAttributeSelection>?,
            attributeSelected: SearchAttribute?
        ): Intent {
            // putExtras copies every key from the bundle into the intent, including entries whose
            // value is null.
            return createBundle(title, type, attributeRoot, attributeValues, attributeSelected)
                .let {
                    Intent(context, SearchRefineSelectionActivity::class.java).apply {
                        this.putExtras(it)
                    }
                }
        }
    }
}
