/*
 * Backs the feature list with the latest MultiAdFeatureWidget view states and one listener shared
 * by all rows. Each row is its own MultiAdFeatureWidget, and it receives its state and the
 * listener on every bind. setItems swaps in the whole list at once.
 */
package nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.features.placing.newsyi.features.widgets.MultiAdFeatureWidget

class MultiAdFeaturesAdapter : RecyclerView.Adapter<MultiAdFeaturesAdapter.MultiAdFeatureViewHolder>() {

    private var viewStates: List<MultiAdFeatureWidget.ViewState> = listOf()
    private var listener: MultiAdFeatureWidget.Listener? = null


    override fun getItemCount(): Int = viewStates.size

    fun setItems(newViewStates: List<MultiAdFeatureWidget.ViewState>, listener: MultiAdFeatureWidget.Listener) {
        // A change in item count invalidates the whole data set. An equal count marks every row as
        // changed in place; for example, replacing 3 items with 3 calls notifyItemRangeChanged(0,
        // 3), which keeps the existing holders.
        val diff = viewStates.size != newViewStates.size
        viewStates = newViewStates
        this.listener = listener
        if (diff) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeChanged(0, newViewStates.size)
        }
    }

    override fun onBindViewHolder(holder: MultiAdFeatureViewHolder, position: Int) {
        holder.bind(viewStates[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiAdFeatureViewHolder {
        val view = MultiAdFeatureWidget(parent.context)
        return MultiAdFeatureViewHolder(view)
    }

    class MultiAdFeatureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This cast holds because onCreateViewHolder only ever creates MultiAdFeatureWidget views.
         */
        private val multiAdFeatureWidget: MultiAdFeatureWidget = itemView as MultiAdFeatureWidget
        fun bind(viewState: MultiAdFeatureWidget.ViewState, listener: MultiAdFeatureWidget.Listener?) {
            multiAdFeatureWidget.show(viewState, listener)
        }
    }
}
