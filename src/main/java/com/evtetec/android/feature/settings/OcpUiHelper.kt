/*
 * Drives the visibility of a one-click payment settings section inside a given parent view,
 * switching it between loading, error, hidden and opted-in states. Every child view is looked up
 * once at construction, so the parent must already contain each listed id. The fields use non-null
 * types, so a missing id makes construction fail. Each show method sets every view's visibility
 * itself, so states can be switched in any order without leftovers from the previous state.
 */
package com.evtetec.android.feature.settings

import android.view.View
import android.widget.TextView
import com.evtetec.android.core.base.StringProvider

class OcpUiHelper(view: View) {

    private val container: View = view.findViewById(R.id.oneClickContainer)
    private val optIntTextView: View = view.findViewById(R.id.optInText)
    private val paymentMethodView: TextView = view.findViewById(R.id.ocpPaymentMethod)
    private val infoView: View = view.findViewById(R.id.ocpInfo)
    private val optOutButton: View = view.findViewById(R.id.optOutButton)
    private val optOutTextView: View = view.findViewById(R.id.optOutInfo)
    private val loadingView: View = view.findViewById(R.id.onecClickStatusLoading)
    private val errorView: View = view.findViewById(R.id.optInStatusUpdateError)

    /**
     * Error state: the section stays visible and only the error view is shown inside it.
     */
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

    /**
     * Hides only the container and leaves child visibilities as they were. This is harmless
     * because every other state resets all of them.
     */
    fun showNotOptedIn() {
        container.visibility = View.GONE
    }

    fun showOptedIn(
        stringProvider: StringProvider,
        paymentMethod: String?,
        infoClickListener: View.OnClickListener,
        optOutClickListener: View.OnClickListener
    ) {

        container.visibility = View.VISIBLE
        optIntTextView.visibility = View.GONE
        paymentMethodView.visibility = View.VISIBLE
        // The info link appears only when there is a real payment method; null or an empty string
        // hides it.
        infoView.visibility =
            if (paymentMethod.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        optOutButton.visibility = View.VISIBLE
        optOutTextView.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
        errorView.visibility = View.GONE

        // Without a payment method the label falls back to the translated R.string.active text, so
        // null shows that text instead of a blank label.
        paymentMethodView.text =
            if (paymentMethod.isNullOrEmpty()) {
                stringProvider.getTranslatedString(R.string.active)
            } else {
                paymentMethod
            }
        infoView.setOnClickListener(infoClickListener)
        optOutButton.setOnClickListener(optOutClickListener)
    }
}
