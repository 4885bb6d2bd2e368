/*
 * Drives the seller phone number row on an ad detail screen: it decides whether to show the
 * number, hide it or show a default message, and it places calls when the row is tapped. Each
 * public entry point returns early when the ad's urn is null or empty, then branches on whether
 * the ad has call tracking. For tracked ads the number comes from TrackablePhoneNumberStore. If no
 * number is stored, the row is disabled, a progress view is shown and an override is requested,
 * and the matching event passed to onOverrideReceived later stores and shows the number and
 * re-enables the row. PhoneNumberView wraps the looked-up views that the controller drives.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import android.widget.TextView

import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.feature.vip.feature.calltracking.TrackablePhoneNumberReceivedEvent

import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.features.vip.calltracking.TrackablePhoneNumberStore

import nl.brisabex.android.datamodel.doesNotHavePhoneNumberHiddenField
import unnamed.AppResources
import nl.brisabex.android.features.vip.calltracking.CallActionHandler
import nl.brisabex.android.features.vip.calltracking.CallAttemptTracker
import nl.brisabex.android.R.id as ViewIds

class VipPhoneNumberController(
    private val view: PhoneNumberView,
    private val navigationRouter: VipNavigationRouter,
    private val isPreview: Boolean,
    private val isComparison: Boolean,
    private val trackablePhoneNumberStore: TrackablePhoneNumberStore,
    private val callActionHandler: CallActionHandler,
    private val callAttemptTracker: CallAttemptTracker
) {
    init {
        // The tap handler is wired only outside preview and comparison modes, so in those modes
        // tapping the row does nothing; the router receives this controller and decides which of
        // its methods to call.
        if (!isPreview && !isComparison) {
            view.setClickListener { navigationRouter.showNumberOrCallSeller(this) }
        }
    }

    fun onCallClicked(ad: MpAd) {
        if (ad.urn.isNullOrEmpty()) {
            return
        }

        if (ad.hasCallTracking()) {
            onCallClickedForCallTrackingAd(ad)
        } else {
            onCallClickedForRegularAd(ad)
        }
    }

    fun onShowNumberOrCallClicked(ad: MpAd) {
        if (ad.urn.isNullOrEmpty()) {
            return
        }

        if (ad.hasCallTracking()) {
            onShowClickedForCallTrackingAd(ad)
        } else {
            onShowClickedForRegularAd(ad)
        }
    }

    fun updatePhoneView(ad: MpAd) {
        if (ad.urn.isNullOrEmpty()) {
            return
        }

        if (ad.hasCallTracking()) {
            updatePhoneViewForCallTrackingAd(ad)
        } else {
            updatePhoneViewForRegularAd(ad)
        }
    }

    fun onOverrideReceived(ad: MpAd, event: TrackablePhoneNumberReceivedEvent) {
        // Events for another ad return here before the cleanup below runs, so any progress view
        // and disabled state from this ad's own pending request stay as they are.
        if (ad.urn.isNullOrEmpty() || ad.adUrn != event.adUrn) {
            return
        }

        val eventPhoneNumber = event.phoneNumber
        if (eventPhoneNumber != null) {
            // An event with an error discards its number, so nothing is stored, shown or dialled,
            // but the row is still re-enabled below.
            val phoneNumber = if (event.hasError()) { null } else { eventPhoneNumber }
            phoneNumber?.let {
                trackablePhoneNumberStore.putTrackablePhoneNumber(ad.adUrn, it)

                view.showPhoneNumber(it)

                if (event.callImmediately) {
                    doCall(ad, event.phoneNumber)
                }
            }
        }

        // Runs whether or not a number arrived, so the row is never left disabled with a spinner
        // after a matching event, even a failed one.
        view.hideProgressBar()
        view.hidePhoneNumberProgressIndicator()
        view.enable()
    }

    private fun updatePhoneViewForRegularAd(ad: MpAd) {
        // The user's hidden flag counts only when the ad carries that field. For example, if
        // isPhoneNumberHidden is true but doesNotHavePhoneNumberHiddenField() is true, the number
        // is still shown when present. Comparison mode always hides it.
        var stopDisplaying: Boolean = (!ad.doesNotHavePhoneNumberHiddenField() && ad.user.isPhoneNumberHidden)
            || !hasPhoneNumber(ad)
        stopDisplaying = stopDisplaying || isComparison

        if (stopDisplaying) {
            view.hidePhoneNumber()
        } else {
            view.showPhoneNumber(ad.phone)
        }
    }

    private fun updatePhoneViewForCallTrackingAd(ad: MpAd) {
        val storedNumber = trackablePhoneNumberStore.getTrackablePhoneNumber(ad.urn)

        /**
         * Hide seller phone number in AdDetail in comparison tray for ad with call tracking enabled.
         */
        if (isComparison) {
            // Comparison mode takes priority. Preview always gets the default message, even when a
            // number is stored, and a null or blank stored number also falls through to the
            // default message.
            view.hidePhoneNumber()
        } else if (storedNumber != null && !storedNumber.isBlank() && !isPreview) {
            view.showPhoneNumber(storedNumber)
        } else if (isPreview || storedNumber == null || storedNumber.isBlank()) {
            view.showDefaultMessage()
        }
    }

    private fun onCallClickedForRegularAd(ad: MpAd) {
        if (hasPhoneNumber(ad)) {
            doCall(ad)
        }
    }

    private fun onCallClickedForCallTrackingAd(ad: MpAd) {
        val storedPhoneNumber = trackablePhoneNumberStore.getTrackablePhoneNumber(ad.urn)

        // A blank stored number counts as missing, so a new number is requested. This call path
        // passes true, while the show path passes false.
        if (storedPhoneNumber.isNullOrBlank()) {
            view.showProgressBar()
            view.disable()
            trackablePhoneNumberStore.requestTrackablePhoneNumberOverride(ad.adUrn, true)
        } else {
            doCall(ad, storedPhoneNumber)
        }
    }

    private fun onShowClickedForCallTrackingAd(ad: MpAd) {
        val storedPhoneNumber = trackablePhoneNumberStore.getTrackablePhoneNumber(ad.urn)

        if (storedPhoneNumber.isNullOrBlank()) {
            view.showPhoneNumberProgressIndicator()
            view.disable()
            trackablePhoneNumberStore.requestTrackablePhoneNumberOverride(ad.urn, false)
        } else {
            doCall(ad, storedPhoneNumber)
        }
    }

    private fun onShowClickedForRegularAd(ad: MpAd) {
        // Regular ads have no separate reveal step, so a show tap dials only when the ad has a
        // non-blank phone.
        onCallClickedForRegularAd(ad)
    }

    private fun hasPhoneNumber(ad: MpAd): Boolean {
        return !ad.phone.isNullOrBlank()
    }

    private fun doCall(ad: MpAd, phoneNumber: String? = null) {
        // Needs either an explicit number or a non-null ad.phone, otherwise the !! throws a
        // NullPointerException. The regular path checks hasPhoneNumber first, and the tracked
        // paths pass a non-blank number.
        callActionHandler.callNumber(phoneNumber ?: ad.phone!!)
        callAttemptTracker.trackCall(ad)
    }

    companion object {
        /**
         * The store defaults to the shared instance, and callers can pass another one in its
         * place.
         */
        internal fun create(
            view: View,
            navigationRouter: VipNavigationRouter,
            isPreview: Boolean,
            isComparison: Boolean,
            callActionHandler: CallActionHandler,
            callAttemptTracker: CallAttemptTracker,
            trackablePhoneNumberStore: TrackablePhoneNumberStore = TrackablePhoneNumberStore.instance
        ): VipPhoneNumberController {
            return VipPhoneNumberController(
                PhoneNumberView(view),
                navigationRouter,
                isPreview,
                isComparison,
                trackablePhoneNumberStore,
                callActionHandler,
                callAttemptTracker
            )
        }
    }

    /**
     * All four views are looked up once during construction, so rootView must already contain each
     * of these ids.
     */
    class PhoneNumberView(rootView: View) {
        private val phoneNumberLayout: View = rootView.findViewById(ViewIds.sellerPhoneNumber)
        private val phoneNumberProgressIndicator: View = rootView.findViewById(ViewIds.refreshingProgress)
        private val progressBar: View = rootView.findViewById(ViewIds.progressBar)
        private val phoneNumberText: TextView = rootView.findViewById(ViewIds.sellerPhoneNumberText)

        fun setClickListener(listener: () -> Unit) {
            phoneNumberLayout.setOnClickListener { listener() }
        }

        fun disable() {
            phoneNumberLayout.isEnabled = false
        }

        fun enable() {
            phoneNumberLayout.isEnabled = true
        }

        fun hidePhoneNumber() {
            phoneNumberLayout.visibility = View.GONE
        }

        fun showPhoneNumber(phoneNumber: String) {
            phoneNumberLayout.visibility = View.VISIBLE
            phoneNumberText.text = phoneNumber
        }

        fun showDefaultMessage() {
            phoneNumberLayout.visibility = View.VISIBLE
            phoneNumberText.setText(AppResources.StringIds.vipShowPhoneNumber)
        }

        fun showPhoneNumberProgressIndicator() {
            // Also makes the row visible, because the indicator is shown inside a row that may
            // have been GONE.
            phoneNumberLayout.visibility = View.VISIBLE
            phoneNumberProgressIndicator.visibility = View.VISIBLE
        }

        fun hidePhoneNumberProgressIndicator() {
            phoneNumberProgressIndicator.visibility = View.GONE
        }

        fun showProgressBar() {
            progressBar.visibility = View.VISIBLE
        }

        fun hideProgressBar() {
            progressBar.visibility = View.GONE
        }
    }
}
