/*
 * Maps form data to the seller buyer-protection widget state. Buy-it-now listings get a fixed
 * mandatory state; other listings get a checkbox state read from two stored boolean form values.
 */
package unnamed

import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.SyiBaseMapper
import com.evtetec.android.feature.syi.widget.BuyerProtectionSellerWidget
import com.evtetec.android.feature.syi.widget.BuyerProtectionSellerWidget.ViewState

class BuyerProtectionSellerViewStateMapper : SyiBaseMapper<ViewState>() {
    override fun map(data: Syi2Data): ViewState {
        // The when has only true and false branches, so getBuyItNowStatus must yield a non-null
        // Boolean here.
        return when(data.values.getBuyItNowStatus()) {
            true -> BuyerProtectionSellerWidget.ViewState.BuyItNowMandatory()
            false -> BuyerProtectionSellerWidget.ViewState.Checkable (
                checked = data.values.getBoolean("form_buyer_protection_checked"),
                isNewBadgeVisible = data.values.getBoolean("form_buyer_protection_new"),
            )
        }
    }
}
