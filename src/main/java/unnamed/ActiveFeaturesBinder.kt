package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.utils.FeaturesHelper
import nl.brisabex.android.R

/**
 * Binder for the active features view on the VIP screen.
 *
 */
class ActiveFeaturesBinder {

    /**
     * Set the active features text, if the current ad is Svip.
     * @param view top level view
     * @param ad ad to evaluate
     */
    fun setActiveFeaturesIfSvip(view: View?, ad: MpAd?) {
        // Null view or ad is tolerated and nothing is bound.
        if (view == null || ad == null) return
        val context = view.context ?: return

        // Only the ad's owner sees the active features block. It is inflated from its stub on
        // first use.
        if (userIsOwner(ad)) {
            // we're owner, show active features
            findOrInflate(
                view,
                R.id.svipActiveFeaturesViewStub,
                R.id.activeFeaturesBlock,
            )

            // Set active features if we have a Svip
            val validFeatures =
                view.findViewById<TextView>(R.id.activeFeatures)

            FeaturesHelper.getActiveFeaturesString(context, ad.features).apply {
                // An empty features string leaves the TextView's visibility as it was.
                if (this.isNotEmpty()) {
                    validFeatures.text = this
                    validFeatures.visibility = View.VISIBLE
                }
            }
        }
    }
}
