/*
 * Decides, when the view model is created, whether to show behavioural tips to a logged-in user,
 * and records when the user acknowledges them. The scheduler's stored acknowledgement time drives
 * every step: init checks it to decide whether a check is due, the server's last report time is
 * compared against it, and perform overwrites it.
 */
package nl.brisabex.android.chat.tips

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.base.settings.HzUserSettings
import unnamed.ExpandStateLiveData as SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.brisabex.android.chat.tips.api.UserFlaggingServiceApi

@StabilityInferred(parameters = 0)
class BehaviouralTipsCheckViewModel(
    private val hzUserSettings: HzUserSettings,
    private val behaviouralTipsScheduler: BehaviouralTipsScheduler,
    private val userFlaggingServiceApi: UserFlaggingServiceApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val analytics: BehaviouralTipsAnalytics
) : ViewModel() {

    /**
     * Receives Unit whenever tips should be shown; observers see it only through the getter below.
     */
    private val _showBehaviouralTips = SingleLiveEvent<Unit>()
    val showBehaviouralTips: SingleLiveEvent<Unit>
        get() = _showBehaviouralTips

    init {
        checkIfUserWasReported()
    }

    private fun checkIfUserWasReported() {
        // For a user who was never warned the scheduler returns true; otherwise it returns true
        // only once at least 30 whole days have passed since the stored acknowledgement.
        if (hzUserSettings.isUserLoggedIn && behaviouralTipsScheduler.shouldCheckForBehaviouralTips(
                System.currentTimeMillis()
            )
        ) {
            viewModelScope.launch {
                if (behaviouralTipsScheduler.isWarnedBefore()) {
                    if (shouldDisplayTips()) {
                        _showBehaviouralTips.call()
                    }
                } else {
                    // A user who was never warned sees the tips without asking the server.
                    _showBehaviouralTips.call()
                }
            }
        }
    }

    /**
     * Returns true only when the server reports a time at least 30 whole days after the stored
     * acknowledgement. For example, with the acknowledgement at day 0, a report at day 45 gives
     * true and a report at day 10 gives false.
     */
    private suspend fun shouldDisplayTips(): Boolean {
        return withContext(dispatcher) {
            // A failed request means the tips are not shown.
            val reportedTime = try {
                userFlaggingServiceApi.fetchLastTimeReportedTimeStamp()
            } catch (e: Exception) {
                return@withContext false
            }
            try {
                // A null response or a null time yields false, and an exception from the
                // conversion or the check is also mapped to false.
                reportedTime?.reportedTime?.takeIf {
                    behaviouralTipsScheduler.shouldCheckForBehaviouralTips(it.toLong())
                } != null
            } catch (e: Exception) {
                false
            }
        }
    }

    fun perform(action: Actions) {
        when (action) {
            Actions.Close, Actions.Accept -> {
                // This check must run before the timestamp is saved below, because saving makes
                // isWarnedBefore true and every acknowledgement would then be tracked as a repeat.
                if (behaviouralTipsScheduler.isWarnedBefore()) {
                    analytics.trackMultipleTimesAcknowledgement()
                } else {
                    analytics.trackFirstTimeAcknowledgement()
                }
                behaviouralTipsScheduler.saveLastCheckedTimeStamp(System.currentTimeMillis())
            }
            else -> {}
        }
    }
}
