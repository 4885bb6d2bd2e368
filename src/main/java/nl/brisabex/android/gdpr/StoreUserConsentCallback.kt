/*
 * Relays the store-consent network result as a sticky EventBus event: on success it sends the
 * returned data, on error an event with no data and the error set. Each event is tagged with the
 * isExplicitConsent value given at construction, and sticky posting lets a subscriber that
 * registers later still get the last result.
 */
package nl.brisabex.android.gdpr

import de.greenrobot.event.EventBus
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.bffapi.MpCallback
import retrofit2.Call

class StoreUserConsentCallback(private var isExplicitConsent: Boolean) : MpCallback<UserConsentData>() {
    override fun onSuccess(call: Call<UserConsentData>, responseData: UserConsentData?, wasModified: Boolean) {
        EventBus.getDefault().postSticky(StoreUserConsentResponseEvent(responseData, isExplicitConsent))
    }

    override fun onError(call: Call<UserConsentData>, error: MpNetworkError) {
        EventBus.getDefault().postSticky(StoreUserConsentResponseEvent(isExplicitConsent = isExplicitConsent).setError(error))
    }
}
