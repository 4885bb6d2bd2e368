/*
 * Builds a padded section with a title and three action rows, all inflated into this LinearLayout.
 * Callers pass one ViewState to show, which sets the section's visibility and title, then hands
 * each nested AdditionalActionsView.ViewState to its matching row. The rows are also public
 * properties, so callers can reach them directly.
 */
package com.evtetec.android.feature.flagging.form.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.evtetec.android.feature.reportuser.databinding.SectionReportUserSuccessActionsBinding
import unnamed.AppResources2

internal class AdditionalActionsSectionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent puts the inflated views straight inside the widget. It must come
     * before the three row properties below, because their initializers read binding in
     * declaration order.
     */
    private val binding = SectionReportUserSuccessActionsBinding.inflate(LayoutInflater.from(context), this)

    val additionalActionReportToPolice = binding.additionalActionReportToPolice
    val additionalActionBlockConversation = binding.additionalActionBlockConversation
    val additionalActionHelpAndInfo = binding.additionalActionHelpAndInfo

    init {
        // Uses the same spacingS value on all four sides.
        val padding = resources.getDimensionPixelSize(AppResources2.Dimen.spacingS)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Children are updated even when isVisible is false, so a hidden section already holds current
     * content if it is shown later.
     */
    fun show(state: ViewState) {
        isVisible = state.isVisible

        binding.reportUserAdditionalOptionsSectionTitle.setText(state.sectionTitle)
        additionalActionReportToPolice.show(state.reportToPolice)
        additionalActionBlockConversation.show(state.blockConversation)
        additionalActionHelpAndInfo.show(state.helpAndInfo)
    }

    /**
     * isVisible defaults to true, so a caller sets it only to hide the section.
     */
    internal data class ViewState(
        val sectionTitle: CharSequence,
        val isVisible: Boolean = true,
        val reportToPolice: AdditionalActionsView.ViewState,
        val blockConversation: AdditionalActionsView.ViewState,
        val helpAndInfo: AdditionalActionsView.ViewState,
    )
}
