/*
 * Decides whether the description section header shows and supplies its translated title.
 * Visibility follows the three feature flags for the fields grouped under it.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.uimapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditData
import nl.brisabex.android.features.sellerprofileedit.edit.widget.SectionTitleWidget

class DescriptionSectionTitleUiMapper(stringProvider: StringProvider) : BaseSpeUiMapper<SectionTitleWidget.ViewState>(stringProvider) {

    override fun map(input: SellerProfileEditData): SectionTitleWidget.ViewState {
        val features = input.form?.activeSellerFeatures
        // Shown if mission, dominant categories or description is allowed. The == true checks
        // treat a null flag as false, so missionAllowed null with descriptionAllowed true still
        // gives visible. A null features object hides the header.
        val isVisible = features != null && (features.missionAllowed == true || features.dominantCategoriesAllowed == true || features.descriptionAllowed == true)
        return SectionTitleWidget.ViewState(
            visible = isVisible,
            title = stringProvider.getTranslatedString(R.string.sellerProfileEditDescriptionSectionLabel),
        )
    }
}
