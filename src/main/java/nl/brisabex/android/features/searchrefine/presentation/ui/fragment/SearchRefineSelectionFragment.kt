/*
 * Base screen for choosing values of one search attribute. It reads the root attribute, the
 * candidate values and any current selection from its arguments bundle, and sends the choice back
 * to the hosting activity. Subclasses decide what clearing does, when the clear menu item shows
 * and how a tapped item is handled. They end by calling finishWithResult, which sets RESULT_OK on
 * the activity and finishes it. The options menu inflates a clear item whose visibility is reset
 * each time the menu is prepared.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.utils.formatter.NumberFormatter
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeValue
import nl.brisabex.android.R
import com.evtetec.android.feature.search.data.SearchAttributeSelection
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import org.koin.android.ext.android.inject

abstract class SearchRefineSelectionFragment : MpFragment() {

    val numberFormatter: NumberFormatter by inject()

    /**
     * The as? cast yields null when no selection was passed, so subclasses treat null as "nothing
     * chosen yet".
     */
    val attributeSelected: SearchAttribute? by lazy {
        requireArguments().getSerializable("args_item_selected") as? SearchAttribute
    }

    /**
     * Read lazily on first access; a missing or wrongly typed argument throws here rather than at
     * creation.
     */
    val attributeRoot: SearchAttribute by lazy {
        requireArguments().getSerializable("args_search_attribute_key") as SearchAttribute
    }

    /**
     * The cast does not check the element type, so a wrong element type only fails where an item
     * is used.
     */
    val attributeValues: List<SearchAttributeSelection>? by lazy {
        requireArguments().getSerializable("args_search_attribute_values") as? List<SearchAttributeSelection>
    }

    var menu: Menu? = null

    abstract fun onClearSelectionListener()

    abstract fun shouldDisplayClearMenuItem(): Boolean

    abstract fun onItemClickListener(selected: SearchItemAttributeSelection?)

    fun finishWithResult(
        selectedValues: List<SearchAttributeValue>,
        position: Int? = null
    ) {
        // The result holds a new SearchAttribute with the root's id and key but only the chosen
        // values, e.g. one value for a single tap or none after clearing.
        val intent = Intent().apply {
            putExtras(
                bundleOf(
                    "args_item_selected" to SearchAttribute(
                        id = attributeRoot.id,
                        key = attributeRoot.key,
                        values = selectedValues
                    )
                )
            )
            // The position goes under its own key and is null when the caller passes none.
            putExtras(bundleOf("args_attribute_selected_position" to position))
        }
        // When the fragment is detached, activity is null and no result is set.
        activity?.apply {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        inflater.inflate(R.menu.menu_search_refine_selection, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.clear -> {
                onClearSelectionListener()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.clear).setVisible(shouldDisplayClearMenuItem())
    }
}
