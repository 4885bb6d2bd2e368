/*
 * Drives a recommended flexible in-app update through Play Core and publishes commands for the UI
 * as a flow of Event-wrapped UpdateEvents. A process-wide lifecycle observer fetches AppUpdateInfo
 * on each resume, but only when an update is recommended. If a downloaded update is waiting, it
 * emits an install prompt. Otherwise it starts the flow once by registering the install listener
 * and emitting StartFlow. The listener later emits the install prompt when the download finishes
 * and then unregisters itself.
 */
package com.evtetec.android.core.utils.updates

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.evtetec.android.core.utils.updates.UpdateEvent.IdleEvent
import com.evtetec.android.core.utils.updates.UpdateEvent.InstallPromptEvent
import com.evtetec.android.core.utils.updates.UpdateEvent.StartFlow
import com.evtetec.android.core.utils.viewmodel.Event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import com.evtetec.android.core.utils.updates.UpdateConditions
import com.evtetec.android.core.utils.updates.RecommendedUpdateEvents as UpdateController

class RecommendedUpdateController(
    appUpdateManager: Lazy<out AppUpdateManager>,
    private val updateConditions: UpdateConditions,
) : UpdateController {
    /**
     * The manager is resolved lazily, so it is created only on first use after an update is found
     * to be recommended.
     */
    private val updateManagerLazy = appUpdateManager

    private val updateManager: AppUpdateManager
        get() = updateManagerLazy.value

    /**
     * Set once and never cleared, so StartFlow is emitted at most once per controller instance.
     */
    private var flowStarted = false

    /**
     * Starts at IdleEvent; as a StateFlow, a new collector receives the latest event immediately.
     */
    private val _events: MutableStateFlow<Event<UpdateEvent>> = MutableStateFlow(Event(IdleEvent))
    override val events: Flow<Event<UpdateEvent>> = _events

    /**
     * Emission is launched in the process lifecycle scope, so it can be called from Play callbacks
     * without suspending, and it completes asynchronously.
     */
    private fun emit(command: UpdateEvent) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            _events.emit(Event(command))
        }
    }

    /**
     * Keep an instance here so that we can unregister it if needed.
     */
    private val updateStateListener = UpdateStateListener()

    inner class UpdateStateListener : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            // Other install statuses are ignored. Unregistering here means a single download
            // triggers this prompt only once.
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                emit(InstallPromptEvent)
                updateManager.unregisterListener(this)
            }
        }
    }

    init {
        // Observes the whole process, so onResume fires when the app returns to the foreground
        // rather than for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            object : DefaultLifecycleObserver {

                // The callback runs only when an update is recommended and the info request
                // succeeds; failures are silently dropped.
                private fun withAppUpdateInfo(m: (AppUpdateInfo) -> Unit) {
                    if (updateConditions.isUpdateRecommended) {
                        updateManager
                            .appUpdateInfo
                            .addOnSuccessListener { m(it) }
                    }
                }

                override fun onResume(owner: LifecycleOwner) {
                    // Ensure that if an update is downloaded and waiting to be installed, this is prompted.
                    withAppUpdateInfo { appUpdateInfo ->
                        if (updateConditions.shouldFinishFlexibleFlow(appUpdateInfo)) {
                            emit(InstallPromptEvent)
                        } else {
                            // The finish check runs first, so an already downloaded update is
                            // prompted instead of starting a new flow.
                            if (!flowStarted && updateConditions.shouldStartFlexibleFlow(appUpdateInfo)) {
                                flowStarted = true
                                updateManager.registerListener(updateStateListener)
                                emit(StartFlow(info = appUpdateInfo))
                            }
                        }
                    }
                }
            }
        )
    }
}
