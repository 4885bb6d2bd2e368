/*
 * Chooses the dialing tracker when the device can make calls, else the copy tracker; each call
 * builds a new one.
 */
package nl.brisabex.android.features.vip.calltracking

import com.evtetec.android.core.base.utils.DeviceInfoProvider

class CallAttemptTrackerFactory(private val deviceInfoProvider: DeviceInfoProvider) {
    fun newInstance(): CallAttemptTracker =
        if (deviceInfoProvider.canMakeCalls()) CallAttemptTrackerPhoneImpl() else CallAttemptTrackerNonPhoneImpl()
}
