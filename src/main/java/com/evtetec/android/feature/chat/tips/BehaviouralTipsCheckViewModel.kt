/*
 * Decides once per view model instance whether the behavioural tips sheet should be shown, and
 * records the user's acknowledgement. Construction runs the check. A logged-in user whose policy
 * allows a check at the current time sees the tips at once if never warned before. Otherwise the
 * tips show only when the flagging API returns a last-reported time that the policy also accepts.
 * perform is the path back from the UI: it picks first-time or repeat analytics and stores the
 * current time as the last check.
 */
package com.evtetec.android.feature.chat.tips

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.base.settings.HzUserSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as AppDispatchers
import nl.brisabex.android.chat.tips.BehaviouralTipsAnalytics
import unnamed.ExpandStateLiveData
import unnamed.FlaggingApi

internal class BehaviouralTipsCheckViewModel(
    private val hzUserSettings: HzUserSettings,
    private val behaviouralTipsScheduler: BehaviouralTipsPolicy,
    private val userFlaggingServiceApi: FlaggingApi,
    private val dispatcher: CoroutineDispatcher = AppDispatchers.IO,
    private val analytics: BehaviouralTipsAnalytics,
) : ViewModel() {

    private val _showBehaviouralTips: ExpandStateLiveData<Unit> = ExpandStateLiveData()
    val showBehaviouralTips: ExpandStateLiveData<Unit> = _showBehaviouralTips

    init {
        // Runs from init, so every new instance repeats the check without being asked.
        checkIfUserWasReported()
    }

    private fun checkIfUserWasReported() {
        if (hzUserSettings.isUserLoggedIn &&
            behaviouralTipsScheduler.shouldCheckForBehaviouralTips(System.currentTimeMillis())
        ) {
            viewModelScope.launch {
                if (behaviouralTipsScheduler.isWarnedBefore()) {
                    if (shouldDisplayTips()) {
                        _showBehaviouralTips.call()
                    }
                } else {
                    _showBehaviouralTips.call()
                }
            }
        }
    }

    /**
     * The fetch runs on dispatcher, which is IO unless another is injected.
     */
    private suspend fun shouldDisplayTips(): Boolean = withContext(dispatcher) {
        try {
            // A null response or a null reportedTime leaves this null, which falls through to
            // false.
            val reportedTimeStampMillis = userFlaggingServiceApi.fetchLastTimeReportedTimeStamp()?.reportedTime

            if (reportedTimeStampMillis != null &&
                behaviouralTipsScheduler.shouldCheckForBehaviouralTips(reportedTimeStampMillis.toLong())
            ) {
                return@withContext true
            }
        } catch (e: Exception) {
            // Any exception from the fetch gives false, so a failed lookup hides the tips instead
            // of propagating.
            return@withContext false
        }
        // Fallback to false in case none of the above criteria is met
        return@withContext false
    }

    fun perform(action: TipsAction) {
        when (action) {
            TipsAction.Opened, TipsAction.Dismissed -> {
                if (behaviouralTipsScheduler.isWarnedBefore()) {
                    analytics.trackMultipleTimesAcknowledgement()
                } else {
                    analytics.trackFirstTimeAcknowledgement()
                }
                // Stored for both actions as the current wall-clock time in milliseconds.
                behaviouralTipsScheduler.saveLastCheckedTimeStamp(System.currentTimeMillis())
            }
        }
    }
}
