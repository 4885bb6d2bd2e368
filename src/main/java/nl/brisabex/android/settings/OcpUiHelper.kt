/*
 * Switches a one-click payment section between error, loading, hidden and opted-in states by
 * changing the visibility of views that are looked up once in the constructor. The error, loading
 * and opted-in methods set every view they manage, so the result does not depend on the previous
 * state. showNotOptedIn only hides the container and leaves the other views as they were.
 */
package nl.brisabex.android.settings

import android.view.View
import android.widget.TextView
import nl.brisabex.android.R
import com.evtetec.android.core.base.StringProvider

class OcpUiHelper(view: View) {
    /**
     * The lookups run once, so each id must exist in the given view; a missing id gives null, and
     * the first show call that touches it would throw.
     */
    private val container = view.findViewById<View>(R.id.oneClickContainer)

    /**
     * Each show method that touches this view sets it to GONE.
     */
    private val optIntTextView = view.findViewById<View>(R.id.optInText)

    // Opted in state
    private val paymentMethodView = view.findViewById<TextView>(R.id.ocpPaymentMethod)
    private val infoView = view.findViewById<View>(R.id.ocpInfo)
    private val optOutButton = view.findViewById<View>(R.id.optOutButton)
    private val optOutTextView = view.findViewById<View>(R.id.optOutInfo)

    // Loading state
    private val loadingView = view.findViewById<View>(R.id.onecClickStatusLoading)

    // Error state
    private val errorView = view.findViewById<View>(R.id.optInStatusUpdateError)

    fun showError() {
        container.visibility = View.VISIBLE
        optIntTextView.visibility = View.GONE
        paymentMethodView.visibility = View.GONE
        infoView.visibility = View.GONE
        optOutButton.visibility = View.GONE
        optOutTextView.visibility = View.GONE

        loadingView.visibility = View.GONE

        errorView.visibility = View.VISIBLE
    }

    fun showLoading() {
        container.visibility = View.VISIBLE
        optIntTextView.visibility = View.GONE
        paymentMethodView.visibility = View.GONE
        infoView.visibility = View.GONE
        optOutButton.visibility = View.GONE
        optOutTextView.visibility = View.GONE

        loadingView.visibility = View.VISIBLE

        errorView.visibility = View.GONE
    }

    fun showNotOptedIn() {
        container.visibility = View.GONE
    }

    fun showOptedIn(stringProvider: StringProvider, paymentMethod: String?, infoClickListener: View.OnClickListener, optOutClickListener: View.OnClickListener) {
        container.visibility = View.VISIBLE
        optIntTextView.visibility = View.GONE
        paymentMethodView.visibility = View.VISIBLE
        // only show 'info' if we have a payment method
        infoView.visibility = if (paymentMethod.isNullOrEmpty()) View.GONE else View.VISIBLE
        optOutButton.visibility = View.VISIBLE
        optOutTextView.visibility = View.VISIBLE

        loadingView.visibility = View.GONE
        errorView.visibility = View.GONE

        // A null or empty method shows the translated R.string.active text with info hidden; a
        // value such as "card" is shown as is, with info visible.
        paymentMethodView.text = if (paymentMethod.isNullOrEmpty()) stringProvider.getTranslatedString(R.string.active) else paymentMethod

        // The listeners replace any set by an earlier call, and the info listener is set even when
        // that view is hidden.
        infoView.setOnClickListener(infoClickListener)
        optOutButton.setOnClickListener(optOutClickListener)
    }
}
