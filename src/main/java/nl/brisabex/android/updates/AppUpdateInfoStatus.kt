package nl.brisabex.android.updates

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType

/**
 * AppUpdateInfo and checked UpdateType (Immediate/Flexible).
 */
data class AppUpdateInfoStatus(val appUpdateInfo: AppUpdateInfo, @AppUpdateType val appUpdateType: Int)
