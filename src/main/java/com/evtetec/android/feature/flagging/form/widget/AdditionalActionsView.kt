/*
 * Shows one action row with a title, a description and an icon, on a container drawable with small
 * equal padding. A single show call sets the row's visibility and all three contents from its
 * ViewState.
 */
package com.evtetec.android.feature.flagging.form.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import unnamed.AdditionalReportActionsWidgetBinding
import unnamed.AppResources
import unnamed.AppResources2

internal class AdditionalActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent adds the layout's views directly to this ConstraintLayout.
     */
    private val binding = AdditionalReportActionsWidgetBinding.inflate(LayoutInflater.from(context), this)

    init {
        val padding = resources.getDimensionPixelSize(AppResources2.Dimen.spacingXs)
        setPadding(padding, padding, padding, padding)
        // This runs after the superclass constructor, so it replaces any background set through
        // XML attributes.
        background = ContextCompat.getDrawable(context, AppResources.DrawableIds.straight_container)
    }

    fun show(viewState: ViewState) {
        isVisible = viewState.isVisible

        binding.additionalActionsTitle.setText(viewState.title)
        binding.additionalActionsDescription.setText(viewState.description)
        // icon must be a drawable resource id, as the @DrawableRes annotation on ViewState marks.
        binding.additionalActionsType.setImageResource(viewState.icon)
    }

    internal data class ViewState(
        val title: CharSequence,
        val description: CharSequence,
        @DrawableRes val icon: Int,
        val isVisible: Boolean = true,
    )
}
