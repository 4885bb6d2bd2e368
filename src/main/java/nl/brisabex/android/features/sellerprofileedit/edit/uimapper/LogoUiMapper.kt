/*
 * Turns the edit data into the logo image widget's view state, passing the stored logo picture
 * through unchanged.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.uimapper

import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditData
import nl.brisabex.android.features.sellerprofileedit.edit.widget.BaseImageWidget

class LogoUiMapper(stringProvider: StringProvider) : BaseSpeUiMapper<BaseImageWidget.ViewState>(stringProvider) {

    override fun map(input: SellerProfileEditData): BaseImageWidget.ViewState {
        // Hidden unless logoAllowed is true, with any null along form, features or flag counting
        // as false. No validation runs, so errorMessage stays null.
        return BaseImageWidget.ViewState(
            visible = input.form?.activeSellerFeatures?.logoAllowed ?: false,
            picture = input.values.logoImage,
            errorMessage = null
        )
    }
}
