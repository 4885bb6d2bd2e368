package unnamed

import com.evtetec.android.feature.syi.widget.BuyerProtectionSellerWidget.ViewState
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.SyiBaseMapper

/**
 * The edited ad's buyer protection: the checkbox as the ad holds it, with no buy-it-now branch.
 */
class RyiBuyerProtectionSellerMapper : SyiBaseMapper<ViewState>() {
    override fun map(data: Syi2Data): ViewState = ViewState.Checkable(
        checked = data.values.getBoolean("form_buyer_protection_checked"),
        isNewBadgeVisible = data.values.getBoolean("form_buyer_protection_new"),
    )
}
