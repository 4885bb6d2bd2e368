/*
 * Keeps a Compose-observable OuterFrameState for the outer app frame, built from the login-state
 * LiveData, the badge count source and the drawer options. It also forwards drawer actions to
 * NavigationDrawerHelper and checks the user's declaration status.
 */
package unnamed

import nl.brisabex.android.features.myprofile.repo.UserRepo
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.base.utils.badging.IBadger as BadgeCounter
import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.core.ui.scaffold.drawer.DrawerAction
import com.evtetec.android.core.ui.view.NavigationDrawerItem

class OuterFrameViewModel(
        val hzUserSettings: HzUserSettings,
        val userRepo: UserRepo,
        private val navigationDrawerHelper: NavigationDrawerHelper,
        val badger: BadgeCounter,
) : ViewModel() {

    /**
     * Computed once when the view model is created. The setter is private and nothing here
     * reassigns it, so drawerOptions keeps whatever getDrawerOptions returned at that moment.
     */
    var outerFrameState: OuterFrameState by mutableStateOf(
        OuterFrameState(
            isUserLoggedIn = hzUserSettings.isUserLoggedInLiveData,
            liveBadgeCount = badger.getLiveBadgeCount(),
            drawerOptions = navigationDrawerHelper.getDrawerOptions(),
        )
    )
        private set

    fun handleDrawerAction(activity: FragmentActivity, drawerAction: DrawerAction, item: NavigationDrawerItem?) {
        // Reads isUserLoggedIn at call time rather than from outerFrameState, so the helper
        // receives the login status current when the action happens.
        navigationDrawerHelper.handleDrawerAction(
            activity,
            hzUserSettings.isUserLoggedIn,
            drawerAction,
            item,
        )
    }

    fun isCurrentUserAProfessionalSeller(): Boolean {
        // Returns false when the user info has no value yet, since a null ndfcDeclarationStatus
        // never equals BusinessSeller.
        return userRepo.getUserInfo().value?.ndfcDeclarationStatus == UserInfo.NdfcDeclaration.BusinessSeller
    }
}
