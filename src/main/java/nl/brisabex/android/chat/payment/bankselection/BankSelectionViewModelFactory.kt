/*
 * Picks the bank-selection view model. With no payment method given, it fetches options through a
 * newly created repository. Otherwise it wraps the given method and does no fetch.
 */
package nl.brisabex.android.chat.payment.bankselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.datamodel.payments.PaymentMethod
import nl.brisabex.android.chat.payment.PaymentRepo

class BankSelectionViewModelFactory(private val paymentMethodWithIssuers: PaymentMethod?) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>) =
        if (paymentMethodWithIssuers == null) {
            BankSelectionViewModel(PaymentRepo.create())
        } else {
            PreloadedBankSelectionViewModel(paymentMethodWithIssuers)
        } as T

}
