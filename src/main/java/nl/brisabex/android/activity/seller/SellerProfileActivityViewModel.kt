/*
 * Provides a seller's profile as LiveData and keeps the last loaded one. A request for the same
 * user id, such as after a screen recreation, replays the kept profile without calling the
 * service. Any other id maps the service response, where success yields its body and anything else
 * yields null.
 */
package nl.brisabex.android.activity.seller

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import nl.brisabex.android.bffapi.ApiResponse
import nl.brisabex.android.bffapi.ApiSuccessResponse
import nl.brisabex.android.capi.CapiService

class SellerProfileActivityViewModel : ViewModel() {
    private var currentProfile: SellerProfile? = null

    fun sellerProfile(capiService: CapiService, userId: String): LiveData<SellerProfile?> {
        return if (userId == currentProfile?.id) {
            MutableLiveData<SellerProfile?>().apply {
                postValue( currentProfile)
            }
        } else {
            capiService.getSellerInformationInfo(userId).map(object : Function<ApiResponse<SellerProfile>, SellerProfile?> {
                    override fun apply(input: ApiResponse<SellerProfile>): SellerProfile? {
                        // A failed response sets currentProfile to null, so the next request for
                        // that user fetches again.
                        currentProfile = (input as? ApiSuccessResponse<SellerProfile?>)?.body
                        return currentProfile
                    }
                }::apply)
        }
    }
}
