package nl.brisabex.android.features.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import nl.brisabex.android.R
import nl.brisabex.android.activity.vip.TransitionReenterInfo

/**
 * The ad detail page (VIP) of one ad. The single and pager VIP activities and the comparison
 * screen host it and hand the ad over in the arguments ("adUrn", "mpAd", "isPreview", ...).
 */
class VipFragment : Fragment() {

    /**
     * The view and image-pager index the host maps the shared element back to when the user
     * returns to the list; index 0 is the image that came in with the transition.
     */
    val transitionReenterInfo = TransitionReenterInfo()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.vip, container, false)

    /**
     * The action a VIP opened from a link or a notification starts with; passed by name.
     */
    enum class ActionTypes { ASQ, BID, BUY_FEATURE, EXTEND }

    companion object {
        const val ARG_AD_URN = "adUrn"
        const val ARG_IS_COMPARISON = "isComparison"

        /**
         * A VIP of the given ad for the comparison screen, which shows it without the actions of
         * a normal VIP.
         */
        @JvmStatic
        fun createComparisonVip(urn: String): VipFragment =
            VipFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_AD_URN, urn)
                    putBoolean(ARG_IS_COMPARISON, true)
                }
            }
    }
}
