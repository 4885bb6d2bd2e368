/*
 * Binds one bucket row: its name, an arrow that shows whether the bucket is open, and a nested
 * vertical list of its L1 categories that is visible only when expanded. A row click reports the
 * holder's current adapter position upward. The adapter then decides the new state and rebinds the
 * row, so the holder keeps no expanded state of its own.
 */
package nl.brisabex.android.features.category.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.designsystemtokens.R
import nl.brisabex.android.databinding.L1CategoryBucketListItemBinding
import nl.brisabex.android.datamodel.CategoryBucket
import nl.brisabex.android.datamodel.L1Category

internal class CategoryBucketViewHolder(
    val binding: L1CategoryBucketListItemBinding,
    private val onCategoryBucketClickListener: (Int) -> Unit,
    private val onL1CategoryClickListener: (L1Category) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            onCategoryBucketClickListener.invoke(adapterPosition)
        }
    }

    /**
     * Builds a new layout manager and L1CategoryAdapter on every bind, so the nested list always
     * matches the categories of the bucket being bound.
     */
    private fun setUpSubCategories(children: List<L1Category>, isExpanded: Boolean) {
        binding.subCategoryListView.apply {
            layoutManager = LinearLayoutManager(binding.subCategoryListView.context, LinearLayoutManager.VERTICAL, false)
            adapter = L1CategoryAdapter(children, onL1CategoryClickListener)
            visibility = if (!isExpanded) View.GONE else View.VISIBLE
        }
    }

    fun bindData(categoryBucket: CategoryBucket, isExpanded: Boolean) {
        binding.categoryName.run {
            text = categoryBucket.name
            if (isExpanded)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_small, 0)
            else
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0)
        }
        setUpSubCategories(categoryBucket.categories, isExpanded)
    }
}
