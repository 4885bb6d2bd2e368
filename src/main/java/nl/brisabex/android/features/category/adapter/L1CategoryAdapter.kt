/*
 * Adapter for the nested list inside an expanded bucket, showing a fixed list of L1 categories
 * given at construction. It has no update method, so a different list needs a new adapter, which
 * the bucket holder creates on each bind.
 */
package nl.brisabex.android.features.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.databinding.L1CategoryListItemBinding
import nl.brisabex.android.datamodel.L1Category

internal class L1CategoryAdapter(
    private val categories: List<L1Category>,
    private val onL1CategoryClickListener: (L1Category) -> Unit
) : RecyclerView.Adapter<L1CategoryViewHolder>() {

    private fun getItem(position: Int) = categories[position]

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: L1CategoryViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): L1CategoryViewHolder {
        val binding = L1CategoryListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // The click listener is passed through unchanged to every holder.
        return L1CategoryViewHolder(binding, onL1CategoryClickListener)
    }
}
