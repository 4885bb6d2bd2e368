/*
 * Builds a GroupViewModel for the given group id from the shared repository instance, whatever
 * view model class is requested.
 */
package nl.brisabex.android.groups

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GroupViewModelFactory(private val groupId: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GroupViewModel(GroupDataRepo.instance, groupId) as T
    }
}
