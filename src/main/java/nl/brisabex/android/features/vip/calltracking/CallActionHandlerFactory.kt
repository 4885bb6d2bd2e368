/*
 * Picks the dialer handler when the device can make calls and the clipboard handler otherwise,
 * building a new instance per call.
 */
package nl.brisabex.android.features.vip.calltracking

import com.evtetec.android.core.base.utils.DeviceInfoProvider

class CallActionHandlerFactory(private val deviceInfoProvider: DeviceInfoProvider) {
    fun newInstance(): CallActionHandler = if (deviceInfoProvider.canMakeCalls()) CallActionHandlerPhoneImpl() else CallActionHandlerNonPhoneImpl()
}
