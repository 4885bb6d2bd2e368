/*
 * Models the actions offered for an ad as a closed set, each case carrying its own data.
 */
package unnamed

import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.R

sealed class ActionItem {
    /**
     * Each case fixes this to one drawable resource, so callers can show any action without
     * checking its type.
     */
    abstract val drawableId: Int

    data class Call(val phoneNumber: String) : ActionItem() {
        override val drawableId: Int = R.drawable.call
    }

    data class Message(val adUrn: String, val ad: MpAd?) : ActionItem() {
        override val drawableId: Int = R.drawable.messages
    }

    data class Website(val website: String) : ActionItem() {
        override val drawableId: Int = R.drawable.vip_actionbar_website_icon
    }
}
