/*
 * Loads the user's groups only while logged in. setLoginStatus records a login state, and
 * switchMap turns each new state into a repository request when logged in, or into an absent
 * source otherwise.
 */
package nl.brisabex.android.groups

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import nl.brisabex.android.datamodel.LocoGroup
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import nl.brisabex.android.mpapi.Resource

class GroupsUseCase (groupRepo: GroupDataRepo) {

    private val loadGroupsRequest = MutableLiveData<LoginState>()

    val myGroups: LiveData<Resource<List<LocoGroup>>> =
            loadGroupsRequest.switchMap {
                if (it != null && it.isLoggedIn) {
                    groupRepo.getGroups()
                } else AbsentLiveData.create()
            }

    fun setLoginStatus(isLoggedIn : Boolean) {
        val loggedIn = loadGroupsRequest.value
        // Repeating an unchanged status is ignored, so the list is not reloaded. A change from
        // false to true fetches again.
        if (loggedIn == null || isLoggedIn != loggedIn.isLoggedIn) {
            loadGroupsRequest.value = LoginState(isLoggedIn)
        }
    }

    internal class LoginState(val isLoggedIn: Boolean)
}
