/*
 * Declares a Retrofit call that fetches VIP shipping-service info for a modal.
 */
package unnamed

import com.evtetec.android.core.networking.ApiResponse
import retrofit2.http.GET

interface VipShippingInfoApi {
    @GET("vip/v4/shipping-services")
    suspend fun getVipShippingInfoModal(): ApiResponse<VipShippingInfoModal>
}
