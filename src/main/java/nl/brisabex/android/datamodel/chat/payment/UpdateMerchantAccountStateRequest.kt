/*
 * Request body holding a merchant account state; both the default constructor and created() yield
 * the CREATED state.
 */
package nl.brisabex.android.datamodel.chat.payment

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.datamodel.MerchantAccountState

@StabilityInferred(parameters = 0)
data class UpdateMerchantAccountStateRequest(val state: MerchantAccountState = MerchantAccountState.CREATED) {
    companion object {
        @JvmStatic
        fun created(): UpdateMerchantAccountStateRequest {
            return UpdateMerchantAccountStateRequest()
        }
    }
}
