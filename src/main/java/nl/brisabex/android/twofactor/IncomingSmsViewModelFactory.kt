/*
 * Creates IncomingSmsViewModel with the IncomingSmsRepo singleton whatever modelClass is
 * requested, using an unchecked cast.
 */
package nl.brisabex.android.twofactor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class IncomingSmsViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = IncomingSmsViewModel(IncomingSmsRepo) as T
}
