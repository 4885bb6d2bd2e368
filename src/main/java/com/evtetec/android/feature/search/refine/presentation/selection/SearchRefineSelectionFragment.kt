/*
 * Base screen for choosing refine values for one search attribute. It reads the root attribute, an
 * optional earlier selection and the candidate values from fragment arguments, and sends the
 * choice back to the hosting activity as an OK result. Subclasses decide when the clear action
 * shows, what clearing does and how a click becomes result values. The base wires the options menu
 * so that the clear item calls onClearSelectionListener and its visibility follows
 * shouldDisplayClearMenuItem.
 */
package com.evtetec.android.feature.search.refine.presentation.selection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeSelection
import com.evtetec.android.feature.search.data.SearchAttributeValue
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import org.koin.android.ext.android.inject
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import nl.brisabex.android.R
import com.evtetec.android.core.utils.formatter.NumberFormatter

abstract class SearchRefineSelectionFragment : BaseFragment() {

    val numberFormatter: NumberFormatter by inject()

    var menu: Menu? = null

    /**
     * The key "args_item_selected" is both an input argument and the result key in
     * finishWithResult. Being lazy, this is read on first access, and requireArguments throws if
     * no arguments were set.
     */
    val attributeSelected: SearchAttribute? by lazy {
        requireArguments().getSerializable("args_item_selected") as? SearchAttribute
    }

    val attributeRoot: SearchAttribute by lazy {
        // This is a hard cast, so a missing or wrongly typed argument throws on first access.
        requireArguments().getSerializable("args_search_attribute_key") as SearchAttribute
    }

    val attributeValues: List<SearchAttributeSelection>? by lazy {
        @Suppress("UNCHECKED_CAST")
        requireArguments().getSerializable("args_search_attribute_values") as? List<SearchAttributeSelection>
    }

    abstract fun shouldDisplayClearMenuItem(): Boolean

    abstract fun onClearSelectionListener()

    abstract fun onItemClickListener(selected: SearchItemAttributeSelection?)

    fun finishWithResult(
        selectedValues: List<SearchAttributeValue>,
        position: Int? = null
    ) {
        // The returned attribute keeps the root id and key but carries only selectedValues, so
        // picking one value yields a one-value attribute.
        val result = Intent().apply {
            putExtras(
                bundleOf(
                    "args_item_selected" to SearchAttribute(
                        id = attributeRoot.id,
                        key = attributeRoot.key,
                        values = selectedValues
                    )
                )
            )
            // This second putExtras merges into the first bundle, and the position is stored as
            // null when the caller omits it.
            putExtras(
                bundleOf(
                    "args_attribute_selected_position" to position
                )
            )
        }

        // Without an attached activity, no result is sent and nothing finishes.
        activity?.apply {
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is required for the options menu callbacks below to be invoked at all.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        inflater.inflate(
            R.menu.menu_search_refine_selection,
            menu
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.clear -> {
            onClearSelectionListener()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This assumes the inflated menu has the clear item, and the visibility is recomputed each
        // time the menu is prepared.
        menu.findItem(R.id.clear).isVisible = shouldDisplayClearMenuItem()
    }
}
