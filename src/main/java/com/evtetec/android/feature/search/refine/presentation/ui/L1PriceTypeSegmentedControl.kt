/*
 * Inflates a segmented button group into this LinearLayout, maps whichever button is checked to a
 * PriceType, keeps it in selected and passes it to the callback given to bind; update only shows
 * or hides the whole control.
 */
package com.evtetec.android.feature.search.refine.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import unnamed.PriceTypeSegmentedControlBinding
import unnamed.ResourceIds10

class L1PriceTypeSegmentedControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    class ViewState(val isVisible: Boolean)

    private val binding = PriceTypeSegmentedControlBinding.inflate(LayoutInflater.from(context), this, true)

    var selected = PriceType.NOT_SELECTED
        private set

    fun bind(onSelectedChange: (PriceType) -> Unit) {
        binding.segmentedControl.addOnButtonCheckedListener { group, checkedId, _ ->
            selected = when (group.checkedButtonId) {
                ResourceIds10.id.adTypeBuy -> PriceType.BUY
                ResourceIds10.id.adTypeLease -> PriceType.LEASE
                else -> PriceType.NOT_SELECTED
            }
            onSelectedChange(selected)
        }
    }

    fun update(viewState: ViewState) {
        visibility = if (viewState.isVisible) VISIBLE else GONE
    }
}
