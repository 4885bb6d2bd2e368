package unnamed

import android.app.Activity
import nl.brisabex.android.chat.shipping.ShippingExplanationActivity

/** Opens the shipping explanation for the seller's or the buyer's side. */
class ShowShippingExplanation {
    operator fun invoke(isSeller: Boolean, activity: Activity) {
        activity.startActivity(ShippingExplanationActivity.getLaunchIntent(activity, isSeller))
    }
}
