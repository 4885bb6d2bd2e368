/*
 * A ConstraintLayout that inflates its company-information layout into itself and renders a
 * ViewState on each show call. The caller passes a ViewState and an optional terms callback. show
 * sets the widget's visibility, toggles each label, fills the three value fields and rewires the
 * terms link, so each call replaces everything the previous call set.
 */
package nl.brisabex.android.activity.seller.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.evtetec.android.core.utils.textOrGone
import nl.brisabex.android.databinding.CompanyInformationWidgetBinding

@StabilityInferred(parameters = 0)
class CompanyInfoWidget : ConstraintLayout {

    /**
     * Assigned in init, which runs after the super call of either constructor, so the views exist
     * before show is called.
     */
    private val binding: CompanyInformationWidgetBinding

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent attaches the inflated views directly to the widget.
        binding = CompanyInformationWidgetBinding.inflate(inflater, this)

    }

    fun show(viewState: ViewState, termsAndConditionsClicked: (() -> Unit)?) {
        // GONE rather than INVISIBLE, so a hidden widget takes no space in its parent.
        visibility = if (viewState.visible) View.VISIBLE else View.GONE
        binding.companyInfoNameLabel.isVisible = viewState.showCompanyName
        binding.companyInfoNumberLabel.isVisible = viewState.showCompanyNumber
        binding.companyInfoTaxNumberLabel.isVisible = viewState.showTaxNumber
        binding.companyInfoTnCLink.isVisible = viewState.showTermsAndConditionsLink

        binding.companyInfoName.textOrGone(viewState.companyName)
        binding.companyInfoNumber.textOrGone(viewState.companyNumber)
        binding.companyInfoTaxNumber.textOrGone(viewState.taxNumber)

        // Each call replaces the previous listener. With a null callback the link still accepts
        // taps but does nothing.
        binding.companyInfoTnCLink.setOnClickListener {
            termsAndConditionsClicked?.invoke()
        }
    }

    @StabilityInferred(parameters = 0)
    data class ViewState(
        val visible: Boolean,
        val showCompanyName: Boolean,
        val companyName: String?,
        val showCompanyNumber: Boolean,
        val companyNumber: String?,
        val showTaxNumber: Boolean,
        val taxNumber: String?,
        val showTermsAndConditionsLink: Boolean
    )
}
