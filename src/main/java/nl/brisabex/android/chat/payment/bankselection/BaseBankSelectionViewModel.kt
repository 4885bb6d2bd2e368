/*
 * Common parent of both bank-selection view models, so a screen can observe payment options
 * whether they were fetched or preloaded.
 */
package nl.brisabex.android.chat.payment.bankselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions

abstract class BaseBankSelectionViewModel : ViewModel() {

    abstract val paymentOptions: LiveData<Resource<PaymentOptions>>

}
