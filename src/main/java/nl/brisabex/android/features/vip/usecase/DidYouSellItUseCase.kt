/*
 * Asks the API about an item the user did not sell and maps the outcome to an OrderState. A failed
 * call yields Unavailable, and a successful one is classified by whether payment is required.
 */
package nl.brisabex.android.features.vip.usecase

import com.evtetec.android.core.datamodel.payments.OrderInfoResponse
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.bffapi.myads.MyAccountBffApi
import nl.brisabex.android.bffapi.myads.MyAccountBffApiImpl

class DidYouSellItUseCase(private val api: MyAccountBffApi) {

    sealed class OrderState {
        object Unavailable : OrderState()
        object Idle : OrderState()
        sealed class PaymentState {
            class Payable(val orderInfo: OrderInfoResponse) : OrderState()
            object NotPayable : OrderState()
        }
    }

    suspend fun getNbaOrExtendOrder(urn: String): OrderState? {
        val resource = api.iDidNotSellIt(urn)
        return when (resource.status) {
            ResourceStatus.SUCCESS -> resource.data.toState()
            else -> OrderState.Unavailable
        }
    }

    /**
     * The result is Payable only when payment is required and an order is present. A null result,
     * an explicit false or a missing order each become NotPayable.
     */
    private fun MyAccountBffApiImpl.NbaOrOrder?.toState(): OrderState = when {
        this?.paymentRequired == false -> OrderState.PaymentState.NotPayable
        this?.paymentRequired == true && this.order != null -> OrderState.PaymentState.Payable(this)
        else -> OrderState.PaymentState.NotPayable
    }
}
