/*
 * Update events: start a flow with given info, prompt to install, or do nothing.
 */
package com.evtetec.android.core.utils.updates

import com.google.android.play.core.appupdate.AppUpdateInfo

sealed interface UpdateEvent {
    data class StartFlow(val info: AppUpdateInfo) : UpdateEvent
    object InstallPromptEvent : UpdateEvent
    object IdleEvent : UpdateEvent
}
