/*
 * Supplies bank-selection options as the live data the payment repository returns, requested once
 * when this view model is created.
 */
package nl.brisabex.android.chat.payment.bankselection

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions

class BankSelectionViewModel(paymentRepo: PaymentRepo) : BaseBankSelectionViewModel() {

    override val paymentOptions: LiveData<Resource<PaymentOptions>> = paymentRepo.getPaymentOptions()

}
