/*
 * Shows a login prompt for the favourite sellers section, using the same no-data layout as the
 * empty widget. Each show call sets the login title and hides the subtitle. It passes the login
 * label to the action button through textAndShow and forwards button clicks to the caller's
 * callback. It then sets the widget's visibility from the state.
 */
package com.evtetec.android.feature.mympvertical.favoritesellers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AppResources
import unnamed.NoDataBinding
import unnamed.getString
import unnamed.textAndShow

class FavouriteSellersLoginWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: NoDataBinding

    init {
        binding = NoDataBinding.inflate(LayoutInflater.from(context), this)
    }

    fun show(viewState: ViewState, onButtonClick: () -> Unit) {
        binding.apply {
            noDataTitle.text = getString(AppResources.string.myMpLoginToSeeFavoriteSellers)
            noDataSubtitle.visibility = GONE
            noDataActionButton.textAndShow(getString(AppResources.string.login))
            // Setting the listener replaces any earlier one, so after repeated show calls only the
            // latest callback runs.
            noDataActionButton.setOnClickListener { onButtonClick() }
        }
        visibility = if (viewState.visible) VISIBLE else GONE
    }

    data class ViewState(val visible: Boolean)
}
