/*
 * Shows buyer protection as a checkable option whose included flag follows the stored checked
 * value. The new flag comes from the values, and isChecked is not set here.
 */
package com.evtetec.android.feature.syi.buyerprotection

import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.widget.BuyerProtectionSellerWidget

class SyiBuyerProtectionUiMapper : BaseBuyerProtectionUiMapper() {

    override fun mapToViewState(data: Syi2Data): BuyerProtectionSellerWidget.ViewState.Checkable = BuyerProtectionSellerWidget.ViewState.Checkable(
        isIncluded = data.values.getBoolean("form_buyer_protection_checked"),
        isNew = data.values.getBoolean("form_buyer_protection_new"),
    )
}
