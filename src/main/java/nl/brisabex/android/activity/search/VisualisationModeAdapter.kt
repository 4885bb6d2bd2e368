/*
 * Shows each visualisation mode as a tinted icon and tracks which one is selected. The initial
 * selection is read from an ItemsVisualisationStore resolved through Koin. Tapping an icon updates
 * the selection, redraws the whole list and then forwards the mode to the click listener. Any
 * change to the modes, the selection or the listener triggers a full rebind.
 */
package nl.brisabex.android.activity.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.activity.search.ItemsVisualisation
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import com.evtetec.android.core.appresources.R as CoreResources
import com.evtetec.android.core.designsystem.R as DesignResources
import nl.brisabex.android.activity.search.ItemsVisualisationStore
import com.evtetec.android.feature.search.R as SearchResources
class VisualisationModeAdapter(
    val context: Context,
) : RecyclerView.Adapter<VisualisationModeAdapter.ModeViewHolder>(), KoinComponent {

    var onItemClickListener: SearchRefineVisualisationModeView.ItemClickListener? = null
        set(onItemClickListener) {
            field = onItemClickListener
            notifyDataSetChanged()
        }

    /**
     * Starts as the last stored visualisation, which may not be among the current modes (for
     * example map while the map is disabled); then no icon is highlighted. Afterwards only taps
     * change it.
     */
    var selected: ItemsVisualisation? = getItemsVisualisationStore().getLastSelectedSearchVisualisation()
        private set(selected) {
            field = selected
            notifyDataSetChanged()
        }

    var modes: List<ItemsVisualisation> = mutableListOf()
        set(modes) {
            field = modes
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ModeViewHolder, position: Int) {
        val visualisation = modes[position]
        // Selection is compared by reference, so only the very same ItemsVisualisation instance
        // highlights a row.
        holder.onBind(visualisation, visualisation === selected, onItemSelected(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModeViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(
                SearchResources.layout.search_refine_button_action_bar_visualisation_mode_item,
                parent,
                false,
            )
        return ModeViewHolder(view)
    }

    // Resolved from the component's own scope when it has one, otherwise from the Koin root scope
    private fun getItemsVisualisationStore(): ItemsVisualisationStore {
        return ((this as? KoinScopeComponent)?.scope
            ?: getKoin().scopeRegistry.rootScope).get<ItemsVisualisationStore>()
    }

    /**
     * The position is fixed when the row is bound; because every change to modes rebinds all rows,
     * the index and the list stay in step. The click listener is read at click time, so a later
     * listener change still applies.
     */
    private fun onItemSelected(position: Int): View.OnClickListener {
        return View.OnClickListener {
            selected = modes[position]
            onItemClickListener?.onClick(modes[position])
        }
    }

    override fun getItemCount(): Int {
        return modes.size
    }

    class ModeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private fun getDrawableResourceId(visualisation: ItemsVisualisation) =
            when (visualisation) {
                ItemsVisualisation.GALLERY -> DesignResources.drawable.view_gallery
                ItemsVisualisation.LIST -> DesignResources.drawable.view_list
                ItemsVisualisation.MAP -> DesignResources.drawable.view_map
            }

        /**
         * Tints the icon's drawable with the primary text colour when the mode is selected and the
         * meta text colour otherwise; the row's root view must be an ImageView, because the cast
         * throws for any other view.
         */
        fun onBind(visualisation: ItemsVisualisation, isSelected: Boolean, listener: View.OnClickListener?) {
            (view as ImageView).apply {
                setImageResource(getDrawableResourceId(visualisation))
                DrawableCompat.setTint(
                    drawable,
                    ContextCompat.getColor(
                        context,
                        if (isSelected) DesignResources.color.textPrimary else CoreResources.color.metaText,
                    ),
                )
                setOnClickListener(listener)
            }
        }
    }
}
