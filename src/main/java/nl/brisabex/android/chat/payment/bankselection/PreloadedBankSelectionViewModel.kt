/*
 * Serves bank-selection options from a payment method already in hand. That method becomes the
 * only entry of a new options object, which is available at once as a successful resource.
 */
package nl.brisabex.android.chat.payment.bankselection

import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.datamodel.payments.PaymentMethod
import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions

class PreloadedBankSelectionViewModel(private val paymentMethod: PaymentMethod) : BaseBankSelectionViewModel() {

    /**
     * The constructor property is set before this initializer runs, so the method is there when
     * the live data is built.
     */
    override val paymentOptions = liveDataWithIssuers()

    private fun toPaymentOptions(paymentMethod: PaymentMethod) = PaymentOptions().apply {
        paymentMethods = listOf(paymentMethod)
    }

    private fun liveDataWithIssuers() = MutableLiveData<Resource<PaymentOptions>>().apply {
        value = Resource.success(toPaymentOptions(paymentMethod))
    }

}
