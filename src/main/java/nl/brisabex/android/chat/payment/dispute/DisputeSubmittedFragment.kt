/*
 * Shows the confirmation screen after a dispute form is submitted, with wording chosen by whether
 * the user is the buyer. onViewCreated wires the return button to close the overlay activities,
 * reads the IsBuyer flag from the host activity's intent and hands it to setViews. setViews then
 * relabels the title and step rows and shows or hides the third step. The view must already exist
 * before setViews runs, because every lookup goes through requireView.
 */
package nl.brisabex.android.chat.payment.dispute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import nl.brisabex.android.R

class DisputeSubmittedFragment : DisputeOverlayFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.dispute_form_submitted, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.returnBackToMpView).apply {
            setOnClickListener {
                closeOverlayActivities()
            }
        }

        // A missing extra or a detached fragment both yield false. For example, an intent without
        // IsBuyer gets the seller wording with only two steps.
        val isBuyer = activity?.intent?.getBooleanExtra(IS_BUYER, false) ?: false
        setViews(isBuyer)
    }

    private fun setViews(isBuyer: Boolean) {
        // Buyer path has three steps, so the step-three heading and description are made visible
        // explicitly rather than relying on the layout's default.
        if (isBuyer) {
            val titleView = requireView().findViewById<TextView>(R.id.disputeSubmittedTitleView)
            titleView.textId = R.string.requestReceived

            val stepOneView = requireView().findViewById<TextView>(R.id.formSubmittedStepOneView)
            stepOneView.textId = R.string.contactOtherUser
            val stepOneDescriptionView = requireView().findViewById<TextView>(R.id.formSubmittedDescriptionStepOneView)
            stepOneDescriptionView.textId = R.string.weWillContactUserToConfirm

            val stepTwoView = requireView().findViewById<TextView>(R.id.formSubmittedStepTwoView)
            stepTwoView.textId = R.string.checkTrackingNumber
            val stepTwoDescriptionView = requireView().findViewById<TextView>(R.id.formSubmittedDescriptionStepTwoView)
            stepTwoDescriptionView.textId = R.string.weWillCheckTrackAndTraceNumber

            val stepThreeHeadingLayout = requireView().findViewById<LinearLayout>(R.id.stepThreeHeadingView)
            stepThreeHeadingLayout.visibility = View.VISIBLE
            val stepThreeDescriptionView = requireView().findViewById<TextView>(R.id.formSubmittedDescriptionStepThreeView)
            stepThreeDescriptionView.visibility = View.VISIBLE
            val stepThreeView = requireView().findViewById<TextView>(R.id.formSubmittedStepThreeView)
            stepThreeView.textId = R.string.makePayment
            stepThreeDescriptionView.textId = R.string.weWillSettleDispute
        } else {
            val titleView = requireView().findViewById<TextView>(R.id.disputeSubmittedTitleView)
            titleView.textId = R.string.shippingDetailsReceived

            val stepOneView = requireView().findViewById<TextView>(R.id.formSubmittedStepOneView)
            stepOneView.textId = R.string.research
            val stepOneDescriptionView = requireView().findViewById<TextView>(R.id.formSubmittedDescriptionStepOneView)
            stepOneDescriptionView.textId = R.string.weWillDetermineWhatIsHappening

            val stepTwoView = requireView().findViewById<TextView>(R.id.formSubmittedStepTwoView)
            stepTwoView.textId = R.string.makePayment
            val stepTwoDescriptionView = requireView().findViewById<TextView>(R.id.formSubmittedDescriptionStepTwoView)
            stepTwoDescriptionView.textId = R.string.basedOnOurResearchWeWillSettle

            val stepThreeHeadingLayout = requireView().findViewById<LinearLayout>(R.id.stepThreeHeadingView)
            stepThreeHeadingLayout.visibility = View.GONE
            val stepThreeDescriptionView = requireView().findViewById<TextView>(R.id.formSubmittedDescriptionStepThreeView)
            stepThreeDescriptionView.visibility = View.GONE
        }
    }

    /**
     * The empty body means this screen reports nothing through the base class's cancel-tracking
     * hook.
     */
    override fun trackDisputeCancel() {
        // don't
    }

    companion object {
        const val TAG = "DisputeSubmittedFragment"
        /**
         * Intent extra key read in onViewCreated; the caller must put a Boolean under this name to
         * get the buyer wording.
         */
        const val IS_BUYER = "IsBuyer"
    }
}
