/*
 * Supplies the photos section header with its translated title, visible only if at least one image
 * feature is allowed.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.uimapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditData
import nl.brisabex.android.features.sellerprofileedit.edit.widget.SectionTitleWidget

class ImagesSectionTitleUiMapper(stringProvider: StringProvider) : BaseSpeUiMapper<SectionTitleWidget.ViewState>(stringProvider) {

    override fun map(input: SellerProfileEditData): SectionTitleWidget.ViewState {
        val features = input.form?.activeSellerFeatures
        // logoAllowed and backgroundPicAllowed are the same flags that LogoUiMapper and
        // BackgroundImageUiMapper read. For example, only logoAllowed true still shows the header,
        // while null flags or null features hide it.
        val isVisible = features != null && (features.profilePicAllowed == true || features.logoAllowed == true || features.backgroundPicAllowed == true)
        return SectionTitleWidget.ViewState(
            visible = isVisible,
            title = stringProvider.getTranslatedString(R.string.sellerProfileEditPhotosSectionLabel),
        )
    }
}
