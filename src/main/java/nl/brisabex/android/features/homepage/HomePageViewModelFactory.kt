/*
 * Builds a HomePageViewModel backed by a GroupsUseCase, whose repository gets the merged API and
 * the local group DAO. The use case is created once in init, so every view model from one factory
 * instance shares it.
 */
package nl.brisabex.android.features.homepage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.brisabex.android.MpApplication
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.datamodel.AppDatabase
import nl.brisabex.android.groups.GroupDataRepo
import nl.brisabex.android.groups.GroupsUseCase

class HomePageViewModelFactory : ViewModelProvider.Factory {

    private val groupUseCase: GroupsUseCase

    init {
        val groupsDataRepo = GroupDataRepo(ApiProvider.getInstance().mergedApi, AppDatabase.getAppDatabase(MpApplication.getAppContext()).locoGroupDAO())
        groupUseCase = GroupsUseCase(groupsDataRepo)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked; the unchecked cast returns the HomePageViewModel as
        // whatever T the caller asked for.
        return HomePageViewModel(groupUseCase) as T
    }
}
