/*
 * ViewModel for the outer app frame. At construction it builds a single OuterFrameState from the
 * user settings' login LiveData, the badger's live badge count and the drawer helper's options.
 * Drawer actions are forwarded to NavigationDrawerHelper together with the login status read at
 * call time. Seller status is read from the user repository's current cached user info.
 */
package com.evtetec.android.core.ui.scaffold

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.base.utils.badging.IBadger
import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.core.networking.IUserRepo
import com.evtetec.android.core.ui.scaffold.drawer.DrawerAction
import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawerHelper
import com.evtetec.android.core.ui.view.NavigationDrawerItem

class OuterFrameViewModel(
    val hzUserSettings: HzUserSettings,
    val userRepo: IUserRepo,
    private val navigationDrawerHelper: NavigationDrawerHelper,
    val badger: IBadger,
) : ViewModel() {
    /**
     * The two LiveData fields keep updating on their own, but the drawer options list is taken
     * once, when the ViewModel is created.
     */
    var outerFrameState: OuterFrameState by mutableStateOf(
        OuterFrameState(
            hzUserSettings.isUserLoggedInLiveData,
            badger.getLiveBadgeCount(),
            navigationDrawerHelper.getDrawerOptions(),
        ),
    )
        /**
         * Only this class can replace the state object; callers can only read it.
         */
        private set

    fun handleDrawerAction(
        activity: FragmentActivity,
        drawerAction: DrawerAction,
        navigationDrawerItem: NavigationDrawerItem?,
    ) {
        // Login status is read fresh on each call rather than taken from the LiveData held in
        // outerFrameState.
        navigationDrawerHelper.handleDrawerAction(
            activity,
            hzUserSettings.isUserLoggedIn,
            drawerAction,
            navigationDrawerItem,
        )
    }

    /** Returns true if the currently logged in user has an NDFC declaration status of BusinessSeller */
    fun isCurrentUserAProfessionalSeller(): Boolean {
        // Takes the LiveData's current value without observing it, so user info that has not
        // loaded yet is null and yields false.
        val userInfo = userRepo.getUserInfo().value
        return userInfo?.ndfcDeclarationStatus == UserInfo.NdfcDeclaration.BusinessSeller
    }
}
