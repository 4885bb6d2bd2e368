/*
 * Offers two exits from the not-received screen. A link returns RESULT_OK with an empty intent to
 * whoever started the host activity and finishes it. A button starts DisputeIntroActivity with the
 * host's conversation and payment request forwarded.
 */
package nl.brisabex.android.chat.payment.dispute

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import nl.brisabex.android.R
import nl.brisabex.android.fragment.MpFragment

class OpenDisputeFragment : MpFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.open_dispute, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.goToMessagingView).setOnClickListener {
            sendResultBack(Intent())
        }
        requireView().findViewById<Button>(R.id.sendDisputeButton).setOnClickListener { openDispute() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Copies the two Serializable extras from the host intent unchanged; if either is absent, a
     * null value is put under the same key. The host activity stays open beneath the intro.
     */
    private fun openDispute() {
        val openDisputeIntroIntent = Intent(activity, DisputeIntroActivity::class.java)
        openDisputeIntroIntent.putExtra("conversation", activity?.intent?.getSerializableExtra("conversation"))
        openDisputeIntroIntent.putExtra("paymentRequest", activity?.intent?.getSerializableExtra("paymentRequest"))
        startActivity(openDisputeIntroIntent)
    }

    private fun sendResultBack(dataIntent: Intent) {
        // Skipped entirely when the fragment is detached, so no result is set and nothing
        // finishes.
        activity?.let {
            it.setResult(Activity.RESULT_OK, dataIntent)
            it.finish()
        }
    }

    companion object {
        val TAG: String = OpenDisputeFragment::class.java.simpleName
    }
}
