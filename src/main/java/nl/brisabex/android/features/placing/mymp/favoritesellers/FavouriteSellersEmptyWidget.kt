/*
 * Renders a fixed empty state for favourite sellers: the title is always the same, the action
 * button is always hidden, and only ViewState.visible decides whether the widget shows.
 */
package nl.brisabex.android.features.placing.mymp.favoritesellers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.ui.ext.getString

import nl.brisabex.android.databinding.BaseWidgetFavouriteSellersNoDataBinding

class FavouriteSellersEmptyWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating into this attaches the layout's views to the widget during construction, so show
     * can use binding right away.
     */
    private val binding: BaseWidgetFavouriteSellersNoDataBinding =
        BaseWidgetFavouriteSellersNoDataBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Shows the UI from the view state we received
     * @param viewState viewState to show
     */
    fun show(viewState: ViewState) {
        binding.noDataTitle.text = getString(R.string.myMpFavoriteSellersEmptyStateTitle)
        binding.noDataActionButton.visibility = View.GONE
        // GONE rather than INVISIBLE, so a hidden widget takes no space in its parent.
        visibility = if (viewState.visible) View.VISIBLE else View.GONE
    }

    /**
     * All data we need to render the view
     */
    data class ViewState(val visible: Boolean)
}
