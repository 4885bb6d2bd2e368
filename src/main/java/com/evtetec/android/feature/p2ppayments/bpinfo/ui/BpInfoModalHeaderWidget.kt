/*
 * Header view that fills an optional image, title, description and settings text from a ViewState,
 * passing each value to an OrGone helper. It also reports a position just above its title.
 */
package com.evtetec.android.feature.p2ppayments.bpinfo.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import nl.brisabex.android.R
import com.evtetec.android.feature.p2ppayments.databinding.BpInfoModalHeaderWidgetBinding
import unnamed.setImageOrGone
import com.evtetec.android.feature.syi.util.textOrGone

class BpInfoModalHeaderWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BpInfoModalHeaderWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Title's top edge relative to this view, minus the spacingS dimension truncated to Int. For
     * example, top 120 px and spacingS 8.0 px gives 112. Before layout, top is 0, so the result is
     * negative.
     */
    fun getTitleTopPosition(): Int = binding.titleTextView.top - resources.getDimension(R.dimen.spacingS).toInt()

    fun show(viewState: ViewState) {
        binding.headerImage.setImageOrGone(viewState.headerImageResId)
        binding.titleTextView.textOrGone(viewState.titleText)
        binding.descriptionTextView.textOrGone(viewState.descriptionText)
        binding.settingsDescriptionContent.textOrGone(viewState.settingsDescriptionContent)
    }

    /**
     * Every field defaults to null, so callers set only the parts they show.
     */
    data class ViewState(
        val headerImageResId: Int? = null,
        val titleText: String? = null,
        val descriptionText: String? = null,
        val settingsDescriptionContent: String? = null,
    )
}
