/*
 * Creates a TermsAndConditionsViewModel from the held API and seller id whatever class is
 * requested, so the unchecked cast holds only when that type is asked for.
 */
package nl.brisabex.android.fragment.dialog.termsandconditions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.TermsApi

internal class TermsAndConditionsViewModelFactory(
    private val api: TermsApi,
    private val sellerId: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TermsAndConditionsViewModel(api, sellerId) as T
}
