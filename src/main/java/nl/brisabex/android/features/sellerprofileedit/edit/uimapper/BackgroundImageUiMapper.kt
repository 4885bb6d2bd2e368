/*
 * Turns the seller profile edit data into the view state of the background image widget.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.uimapper

import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditData
import nl.brisabex.android.features.sellerprofileedit.edit.widget.BaseImageWidget

class BackgroundImageUiMapper(stringProvider: StringProvider) : BaseSpeUiMapper<BaseImageWidget.ViewState>(stringProvider) {

    override fun map(input: SellerProfileEditData): BaseImageWidget.ViewState {
        // Visibility falls back to false when the form, its features or the flag is null. No
        // validation runs here, so errorMessage is always null.
        return BaseImageWidget.ViewState(
            visible = input.form?.activeSellerFeatures?.backgroundPicAllowed ?: false,
            picture = input.values.backgroundImage,
            errorMessage = null
        )
    }
}
