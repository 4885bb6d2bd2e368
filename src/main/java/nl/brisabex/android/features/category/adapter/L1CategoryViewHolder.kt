/*
 * Shows one L1 category by its short name and calls the listener with that category when the row
 * is tapped.
 */
package nl.brisabex.android.features.category.adapter

import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.databinding.L1CategoryListItemBinding
import nl.brisabex.android.datamodel.L1Category

internal class L1CategoryViewHolder(
    val binding: L1CategoryListItemBinding,
    val onItemClickListener: (category: L1Category) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(category: L1Category) {
        binding.categoryName.text = category.shortName
        // The listener is set again on each bind, so a recycled row reports the category it
        // currently shows.
        binding.root.setOnClickListener {
            onItemClickListener.invoke(category)
        }
    }
}
