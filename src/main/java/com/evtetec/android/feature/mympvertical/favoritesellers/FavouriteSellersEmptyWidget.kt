/*
 * Shows the empty state for the favourite sellers list. The widget inflates the shared no-data
 * layout into itself once at construction. Each show call sets the empty-state title, hides the
 * action button and then switches the whole widget between VISIBLE and GONE from the passed state.
 */
package com.evtetec.android.feature.mympvertical.favoritesellers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AppResources
import unnamed.NoDataBinding
import unnamed.getString

class FavouriteSellersEmptyWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: NoDataBinding

    init {
        // Passing this as the parent places the inflated views inside the widget itself.
        binding = NoDataBinding.inflate(LayoutInflater.from(context), this)

    }

    fun show(viewState: ViewState) {
        binding.apply {
            noDataTitle.text = getString(AppResources.string.myMpFavoriteSellersEmptyStateTitle)
            noDataActionButton.visibility = GONE
        }
        visibility = if (viewState.visible) VISIBLE else GONE
    }

    data class ViewState(val visible: Boolean)
}
