/*
 * Implements the logout hooks by clearing stored user data and resetting the application's
 * controllers.
 */
package nl.brisabex.android.login

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.login.IUserLogoutHelper
import com.evtetec.android.core.networking.IUserRepo
import nl.brisabex.android.MpApplication
import nl.brisabex.android.datamodel.MpSettings

class UserLogoutHelper(
    val hzUserSettings: HzUserSettings,
    val userRepo: IUserRepo,
) : IUserLogoutHelper {
    /**
     * Clears user data from three stores in turn: the global MpSettings object, the user
     * repository and HzUserSettings.
     */
    override fun discardUserSettings() {
        MpSettings.discardUserSettings()
        userRepo.discardUserInfo()
        hzUserSettings.discardUserInfo()
    }

    /**
     * Delegates the controller reset to the MpApplication singleton instance.
     */
    override fun resetMpApplicationControllersAfterLogout() {
        MpApplication.getInstance().resetControllersAfterLogout()
    }
}
