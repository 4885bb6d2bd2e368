/*
 * Supplies the general data section header with its translated title, shown only when a field of
 * that section is enabled.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.uimapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditData
import nl.brisabex.android.features.sellerprofileedit.edit.widget.SectionTitleWidget

class GeneralSectionTitleUiMapper(stringProvider: StringProvider) : BaseSpeUiMapper<SectionTitleWidget.ViewState>(stringProvider) {

    override fun map(input: SellerProfileEditData): SectionTitleWidget.ViewState {
        val features = input.form?.activeSellerFeatures
        // Visible when titleAllowed or websiteUrlAllowed is true. Null flags count as false, and a
        // missing form or features object hides the header.
        val isVisible = features != null && (features.titleAllowed == true || features.websiteUrlAllowed == true)
        return SectionTitleWidget.ViewState(
            visible = isVisible,
            title = stringProvider.getTranslatedString(R.string.sellerProfileEditGeneralDataSectionLabel),
        )
    }
}
