/*
 * Requests one seller's terms as soon as the model is created and publishes progress as TermsState
 * values: Loading first, then Loaded with the text, or Failure.
 */
package nl.brisabex.android.fragment.dialog.termsandconditions

import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import kotlinx.coroutines.launch
import java.io.IOException
import nl.brisabex.android.fragment.dialog.termsandconditions.SellerTermsAndConditionDialog.TermsState
import unnamed.TermsApi

class TermsAndConditionsViewModel(
    api: TermsApi,
    sellerId: String
) : ScopedViewModel() {
    init {
        launch {
            _termsAndConditions.value = TermsState.Loading
            val response = try {
                api.getTermsAndConditions(sellerId)
            } catch (e: IOException) {
                _termsAndConditions.value = TermsState.Failure
                return@launch
            }
            val tnc = response.body()?.termsAndConditions
            // Both conditions must hold, so an error response, or a successful one whose body
            // lacks the field, yields Failure.
            _termsAndConditions.value =
                if (response.isSuccessful && tnc != null) TermsState.Loaded(tnc) else TermsState.Failure
        }
    }

    private val _termsAndConditions = MutableLiveData<TermsState>()

    internal val termsAndConditions: MutableLiveData<TermsState>
        get() = _termsAndConditions
}
