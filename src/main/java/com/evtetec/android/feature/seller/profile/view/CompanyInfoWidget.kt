/*
 * Renders a seller's company details inside a ConstraintLayout. The constructors hand styling to
 * the superclass, the binding inflates the layout into this view at construction, and show applies
 * a ViewState in one pass. Each label's visibility comes from its own flag, while each value view
 * goes through textOrGone with the matching string, so a label and its value are controlled
 * separately. The terms link forwards taps to the optional callback passed to show.
 */
package com.evtetec.android.feature.seller.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.annotation.AttrRes
import unnamed.CompanyInfoBinding
import androidx.annotation.StyleRes
import com.evtetec.android.feature.syi.util.textOrGone

class CompanyInfoWidget : ConstraintLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    data class ViewState(
        val visible: Boolean,
        val showCompanyName: Boolean,
        val companyName: String?,
        val showCompanyNumber: Boolean,
        val companyNumber: String?,
        val showTaxNumber: Boolean,
        val taxNumber: String?,
        val showTermsAndConditionsLink: Boolean,
    )

    /**
     * Inflated with this view as the parent, so the layout's child views are attached here when
     * the widget is constructed, before any call to show.
     */
    private val binding: CompanyInfoBinding = CompanyInfoBinding
        .inflate(LayoutInflater.from(context), this)

    fun show(viewState: ViewState, onClick: (() -> Unit)?) {
        // Hides or shows the whole widget; the child views below are still updated when visible is
        // false, so a later show with visible true displays current data.
        isVisible = viewState.visible
        with(binding) {
            companyInfoNameLabel.isVisible = viewState.showCompanyName
            companyInfoNumberLabel.isVisible = viewState.showCompanyNumber
            companyInfoTaxNumberLabel.isVisible = viewState.showTaxNumber
            companyInfoTnCLink.isVisible = viewState.showTermsAndConditionsLink
            companyInfoName.textOrGone(viewState.companyName)
            companyInfoNumber.textOrGone(viewState.companyNumber)
            companyInfoTaxNumber.textOrGone(viewState.taxNumber)
            // Replaces the previous listener on each call; with a null onClick the link keeps a
            // listener, but a tap does nothing.
            companyInfoTnCLink.setOnClickListener { onClick?.invoke() }
        }
    }
}
