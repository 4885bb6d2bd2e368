/*
 * A FrameLayout that shows a logo, a title and a message from a ViewState, or hides itself when
 * there is nothing to show. Its binding is inflated and attached at construction. show hides the
 * widget when the state is null or both texts are null or empty. Otherwise it loads the logo, sets
 * both texts and makes the widget visible.
 */
package com.evtetec.android.feature.instantmatch.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import nl.brisabex.android.MpApplication as AppContextProvider
import unnamed.AppResources
import unnamed.CarDetailsWidgetBinding
import com.evtetec.android.core.designsystem.utils.textOrGone

class ImCarDetailsWidget : FrameLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    private val binding: CarDetailsWidgetBinding = CarDetailsWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    fun show(viewState: ViewState?) {
        if (hasNothingToShow(viewState)) {
            hide()
        } else {
            // The !! cannot fail here, because hasNothingToShow returns false only for a non-null
            // state.
            setViews(viewState!!)
        }
    }

    /**
     * Example: title "" and text null gives true, so the widget is hidden. Title null and text
     * "Ok" gives false, so it is shown. A logo URL alone never makes the widget visible.
     */
    private fun hasNothingToShow(viewState: ViewState?) =
        viewState == null || (viewState.title.isNullOrEmpty() && viewState.text.isNullOrEmpty())

    private fun hide() {
        visibility = View.GONE
    }

    private fun setViews(viewState: ViewState) {
        // Without a URL a bundled drawable stands in; otherwise the image is loaded in the
        // background through the application's image manager.
        if (viewState.logoUrl == null) {
            binding.logo.setImageResource(AppResources.DrawableIds.cars_menu)
        } else {
            AppContextProvider.getInstance().imageManager.loadBitmapInBackground(viewState.logoUrl, binding.logo)
        }
        binding.title.textOrGone(viewState.title)
        binding.message.textOrGone(viewState.text)
        // Set last, so the widget becomes visible again after an earlier hide().
        visibility = View.VISIBLE
    }

    /**
     * The fields are mutable, but changing one after show does not update the views until show is
     * called again.
     */
    data class ViewState(var logoUrl: String?, var title: String?, var text: String?)
}
