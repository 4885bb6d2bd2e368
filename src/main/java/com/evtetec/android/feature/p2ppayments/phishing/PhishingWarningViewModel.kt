/*
 * Turns the warning screen's user actions into analytics calls and one-off events for the
 * activity. performAction sends each Action to a private handler, which tracks it and then emits
 * the matching Event on events; TipsUrlClicked only emits. The activity calls initialize before
 * Start, so the category dimension is set before the first event is sent.
 */
package com.evtetec.android.feature.p2ppayments.phishing

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import unnamed.ExpandStateLiveData as SingleLiveEvent
import com.evtetec.android.feature.p2ppayments.config.ModuleConfig

class PhishingWarningViewModel(
    private val tracker: PhishingWarningAnalyticsHelper,
    private val moduleConfig: ModuleConfig,
) : ViewModel() {

    sealed class Action {
        object Start : Action()
        object Close : Action()
        object Confirm : Action()
        object TipsUrlClicked : Action()
        object Continue : Action()
    }

    sealed class Event {
        object Close : Event()
        object TipsUrlClicked : Event()
        object Confirm : Event()
        object Continue : Event()
    }

    /**
     * Only this class writes to it, while callers see only the read-only LiveData.
     */
    private val _events = SingleLiveEvent<Event>()
    val events: LiveData<Event>
        get() = _events

    /**
     * The start event is tracked every time. With the feature on, nothing is emitted and the modal
     * waits for the user.
     */
    private fun doStart() {
        tracker.trackModalStartEvent()
        // Without the in-chat warning there is nothing to show, so continue right away
        if (!moduleConfig.isPhishingWarningInChatEnabled) {
            _events.value = Event.Continue
        }
    }

    private fun doContinue() {
        tracker.trackModalContinueEvent()
        _events.value = Event.Continue
    }

    private fun doClose() {
        tracker.trackModalCloseEvent()
        _events.value = Event.Close
    }

    private fun doConfirm() {
        tracker.trackModalConfirmEvent()
        _events.value = Event.Confirm
    }

    /**
     * postValue delivers later on the main thread. The setValue calls above deliver at once and
     * must be made on the main thread.
     */
    private fun doTipsURLClicked() {
        _events.postValue(Event.TipsUrlClicked)
    }

    /**
     * The only entry point for the UI, and each action maps to exactly one handler.
     */
    fun performAction(action: Action) {
        when (action) {
            Action.Start -> doStart()
            Action.Close -> doClose()
            Action.Confirm -> doConfirm()
            Action.TipsUrlClicked -> doTipsURLClicked()
            Action.Continue -> doContinue()
        }
    }

    /**
     * Passes the launch category id on to analytics and emits no event.
     */
    fun initialize(categoryId: Int?) {
        tracker.initialize(categoryId)
    }
}
