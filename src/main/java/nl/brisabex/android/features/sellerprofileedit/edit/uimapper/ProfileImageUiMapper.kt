/*
 * Builds the image widget's view state from the edit data. The enabled flag comes from the form's
 * active seller features, and the current image comes from the entered values.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.uimapper

import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditData
import nl.brisabex.android.features.sellerprofileedit.edit.widget.BaseImageWidget

class ProfileImageUiMapper(stringProvider: StringProvider) :
    BaseSpeUiMapper<BaseImageWidget.ViewState>(stringProvider) {

    public override fun map(input: SellerProfileEditData): BaseImageWidget.ViewState {
        // A missing form or feature set yields false.
        val profileImageAllowed = input.form?.activeSellerFeatures?.profilePicAllowed ?: false
        return BaseImageWidget.ViewState(profileImageAllowed, input.values.profileImage, null)
    }
}
