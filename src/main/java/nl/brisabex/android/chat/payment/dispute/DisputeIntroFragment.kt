/*
 * Shows the dispute introduction, with the cancel handling inherited from its base class; its
 * action button leads on to the dispute form.
 */
package nl.brisabex.android.chat.payment.dispute

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import nl.brisabex.android.R

class DisputeIntroFragment : DisputeOverlayFragment() {

    companion object {
        /**
         * Tag passed when the hosting activity adds this fragment.
         */
        const val TAG: String = "DisputeIntroFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dispute_intro, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.disputeIntroActionButton)
                .setOnClickListener {
                    // The form activity receives the conversation and payment request extras
                    // copied unchanged from this host activity's intent, under the same keys.
                    startActivity(Intent(activity, DisputeFormActivity::class.java).apply {
                        putExtra("conversation", activity?.intent?.getSerializableExtra("conversation"))
                        putExtra("paymentRequest", activity?.intent?.getSerializableExtra("paymentRequest"))
                    })
                }
    }

}
