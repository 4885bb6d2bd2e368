/*
 * Copies the three USP texts from the entered values into the USPs widget state, gated by whether
 * the form's active seller features allow USPs. The three trailing arguments are passed as null.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.uimapper

import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditData
import nl.brisabex.android.features.sellerprofileedit.edit.widget.UspsWidget

class UspsUiMapper(stringProvider: StringProvider) :
    BaseSpeUiMapper<UspsWidget.ViewState>(stringProvider) {

    override fun map(input: SellerProfileEditData): UspsWidget.ViewState {
        val usp1 = input.values.usp1
        val usp2 = input.values.usp2
        val usp3 = input.values.usp3
        // A missing form or feature set counts as not allowed.
        return UspsWidget.ViewState(
            input.form?.activeSellerFeatures?.uspsAllowed ?: false,
            usp1,
            usp2,
            usp3,
            null,
            null,
            null,
        )
    }
}
