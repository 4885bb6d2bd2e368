/*
 * A horizontal row of visualisation-mode choices (list, gallery and, when the map flag is on, map)
 * backed by a VisualisationModeAdapter. Setting isMabEnabled rebuilds the mode list and hands it
 * to the adapter, which redraws itself. Click handling is passed straight through to the adapter.
 */
package nl.brisabex.android.activity.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.activity.search.ItemsVisualisation
import com.evtetec.android.feature.search.R as SearchResources
class SearchRefineVisualisationModeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults to true, so the map mode is shown until a caller turns it off; init reads this
     * default, because the setter runs only on later assignments.
     */
    var isMabEnabled: Boolean = true
        set(value) {
            field = value
            update()
        }

    private val recyclerViewAdapter = VisualisationModeAdapter(context)

    init {
        val view = inflate(context, SearchResources.layout.search_refine_visualisation_mode, this)
        val recyclerViewVisualisationModes: RecyclerView = view.findViewById(
            SearchResources.id.recyclerViewVisualisationModes,
        )
        recyclerViewVisualisationModes.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false,
        )

        recyclerViewVisualisationModes.adapter = recyclerViewAdapter
        recyclerViewAdapter.modes = getItemsVisualisation(isMabEnabled)
    }

    /**
     * Keeps the order list, gallery, map; with the flag false the map entry becomes null and is
     * filtered out, giving two modes.
     */
    private fun getItemsVisualisation(isMapEnabled: Boolean) =
        listOf(
            ItemsVisualisation.LIST,
            ItemsVisualisation.GALLERY,
            ItemsVisualisation.MAP.takeIf { isMapEnabled },
        ).filterNotNull()

    private fun update() {
        recyclerViewAdapter.modes = getItemsVisualisation(isMapEnabled = isMabEnabled)
    }

    fun addItemOnClickListener(listener: ItemClickListener?) {
        recyclerViewAdapter.onItemClickListener = listener
    }

    interface ItemClickListener {
        fun onClick(item: ItemsVisualisation)
    }
}
