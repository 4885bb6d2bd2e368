/*
 * Possible results of an update check: start an update flow, finish one, or do nothing.
 */
package com.evtetec.android.core.utils.updates

import com.google.android.play.core.appupdate.AppUpdateInfo

sealed interface Command {

    data class StartFlow(val info: AppUpdateInfo) : Command

    object FinishFlow : Command

    object None : Command
}
