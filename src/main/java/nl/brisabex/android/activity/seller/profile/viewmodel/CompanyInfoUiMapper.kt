/*
 * Maps a seller profile to the company info widget state, showing each registration field only
 * when it is present and the widget when any field or the terms link is.
 */
package nl.brisabex.android.activity.seller.profile.viewmodel

import com.evtetec.android.core.utils.BaseUiMapper

import nl.brisabex.android.activity.seller.profile.view.CompanyInfoWidget
import nl.brisabex.android.activity.seller.profile.view.CompanyInfoWidget.ViewState

class CompanyInfoUiMapper : BaseUiMapper<SellerProfile, CompanyInfoWidget.ViewState>() {

    override fun map(input: SellerProfile): CompanyInfoWidget.ViewState {
        val companyInfo = input.companyRegistrationInfo
        // A null companyRegistrationInfo makes all three field flags false through the safe calls.
        val hasName = companyInfo?.name != null
        val hasNumber = companyInfo?.number != null
        val hasTaxNumber = companyInfo?.taxNumber != null
        // A null hasTermsAndConditions counts as having no terms.
        val hasTerms = input.hasTermsAndConditions == true
        // Example: with only a tax number set, the widget is shown with just the tax number row.
        val showWidget = hasName || hasNumber || hasTaxNumber || hasTerms

        return ViewState(
            visible = showWidget,
            showCompanyName = hasName,
            companyName = companyInfo?.name,
            showCompanyNumber = hasNumber,
            companyNumber = companyInfo?.number,
            showTaxNumber = hasTaxNumber,
            taxNumber = companyInfo?.taxNumber,
            showTermsAndConditionsLink = hasTerms,
        )
    }
}
