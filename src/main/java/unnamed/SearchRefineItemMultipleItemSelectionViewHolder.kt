/*
 * Binds one row of a multiple-selection search refine list. onBind first sets up the optional
 * inline icon inside the checkbox view, then passes the checkbox, the item and its selection state
 * to the base class bind.
 */
package unnamed

import nl.brisabex.android.features.searchrefine.presentation.adapter.SearchRefineItemSelectionViewHolder
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection

class SearchRefineItemMultipleItemSelectionViewHolder(
    private val binding: SearchRefineItemSelectionBinding,
    onItemClickListener: (position: Int) -> Unit
) : SearchRefineItemSelectionViewHolder(binding.root, onItemClickListener) {

    private fun setAttributeValueIcon(selection: SearchItemAttributeSelection) {
        // This runs only when the selection has an icon resource; otherwise the icon view is left
        // as it is.
        selection.iconRes?.let { icon ->
            binding.hzCheckBox.binding.inlineIcon.apply {
                visible()
                // Only the end padding is changed, to spacingS, which spaces the icon from the
                // text; the other paddings are kept.
                val paddingEnd = context.resources.getDimensionPixelSize(AppResources2.Dimen2.spacingS)
                setPadding(paddingLeft, paddingTop, paddingEnd, paddingBottom)
                // Replaces the icon's layout params with wrap-content ones whose bottom is
                // constrained to the bottom of the checkbox's text view.
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    bottomToBottom = binding.hzCheckBox.binding.text.id
                }
                setImageResource(icon)
            }
        }
    }

    override fun <T : SearchItemAttributeSelection> onBind(item: T, isSelected: Boolean) {
        setAttributeValueIcon(item)
        super.bind(binding.hzCheckBox, item, isSelected)
    }
}
