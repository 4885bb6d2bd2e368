/*
 * Passes the user's groups from GroupsUseCase to the home page, and passes login-status changes
 * back to the same use case.
 */
package nl.brisabex.android.features.homepage

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import nl.brisabex.android.datamodel.LocoGroup
import nl.brisabex.android.groups.GroupsUseCase
import nl.brisabex.android.mpapi.Resource
import unnamed.ExpandStateLiveData as SingleLiveEvent

class HomePageViewModel(private val groupsUseCase : GroupsUseCase) : ViewModel() {

    val myGroups : LiveData<Resource<List<LocoGroup>>> = groupsUseCase.myGroups
    /**
     * This is a var, so any observers must subscribe again if it is replaced; it carries no
     * payload.
     */
    var showCesDialog = SingleLiveEvent<Void>()

    fun setLocoLoginStatus(isLogged : Boolean) {
        groupsUseCase.setLoginStatus(isLogged)
    }
}
