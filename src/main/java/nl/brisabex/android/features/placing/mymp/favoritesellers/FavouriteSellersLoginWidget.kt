/*
 * Shows a prompt asking the user to log in to see favourite sellers. It reuses the no-data layout
 * with the subtitle hidden and the action button labelled for login and wired to a callback the
 * caller supplies.
 */
package nl.brisabex.android.features.placing.mymp.favoritesellers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.ui.ext.getString
import com.evtetec.android.core.utils.textAndShow
import nl.brisabex.android.databinding.BaseWidgetFavouriteSellersNoDataBinding

internal class FavouriteSellersLoginWidget
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        // Passing this widget as the parent attaches the inflated views to it.
        private val binding = BaseWidgetFavouriteSellersNoDataBinding.inflate(LayoutInflater.from(context), this)

        data class ViewState(
            val visible: Boolean,
        )

        // Each call resets the texts and replaces the click listener before applying visibility.
        // Repeated calls therefore swap the callback instead of adding another.
        fun show(
            viewState: ViewState,
            onButtonClick: () -> Unit,
        ) {
            binding.noDataTitle.text = getString(R.string.myMpLoginToSeeFavoriteSellers)
            binding.noDataSubtitle.visibility = View.GONE
            binding.noDataActionButton.textAndShow(getString(R.string.login))
            binding.noDataActionButton.setOnClickListener { onButtonClick() }
            visibility = if (viewState.visible) View.VISIBLE else View.GONE
        }
    }
