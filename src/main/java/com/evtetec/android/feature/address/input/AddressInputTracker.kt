/*
 * Sends analytics click events for the address input flow. Each public method fixes a category and
 * an action and forwards them through track with the default label. Back presses come in through
 * trackClickBack, which maps a step number to the page-specific back event.
 */
package com.evtetec.android.feature.address.input

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker

class AddressInputTracker(private val tracker: AnalyticsTracker) {

    /**
     * No caller here passes a label, so every event carries Click.
     */
    private fun track(category: String, action: String, label: String = Label.CLICK) {
        tracker.sendEvent(
            category = category,
            action = action,
            label = label,
        )
    }

    /**
     * Uses its own category, unlike the page-scoped events below.
     */
    fun trackStartFlow() = track(category = Category.AD_CONVERSATION, action = Action.ADDRESS_MODAL)

    // Page1
    fun trackPage1ClickClose() = track(category = Category.PAGE1, action = Action.CLOSE)
    fun trackPage1ClickNext() = track(category = Category.PAGE1, action = Action.NEXT)

    /**
     * Private, so it is reached only through trackClickBack with step 1.
     */
    private fun trackPage2ClickBack() = track(category = Category.PAGE2, action = Action.BACK)
    /**
     * Page 2's forward action is recorded as SearchAddress, not NextStep.
     */
    fun trackPage2ClickNext() = track(category = Category.PAGE2, action = Action.SEARCH_ADDRESS)

    // Page3
    fun trackPage3ClickNext() = track(category = Category.PAGE3, action = Action.NEXT)
    fun trackPage3SelectAddress() = track(category = Category.PAGE3, action = Action.CHECK_RADIO_BUTTON)
    private fun trackPage3ClickBack() = track(category = Category.PAGE3, action = Action.BACK)

    // Confirmation
    fun trackConfirmationDialogSaveAddress() = track(category = Category.CONFIRMATION, action = Action.SAVE_ADDRESS)
    fun trackConfirmationDialogChangeAddress() = track(category = Category.CONFIRMATION, action = Action.CHANGE_ADDRESS)
    fun trackConfirmationDialogDismiss() = track(category = Category.CONFIRMATION, action = Action.CLOSE)

    /**
     * Step 1 sends the page 2 back event and step 2 the page 3 one, which matches zero-based pager
     * positions. Any other step, including 0, sends nothing.
     */
    fun trackClickBack(step: Int) = when (step) {
        1 -> trackPage2ClickBack()
        2 -> trackPage3ClickBack()
        else -> {}
    }

    /**
     * These strings are sent verbatim as event fields, so renaming one changes the reported data.
     */
    companion object {
        object Category {
            const val AD_CONVERSATION = "AdConversation"
            const val PAGE1 = "AddressModalName"
            const val PAGE2 = "AddressModalAddress"
            const val PAGE3 = "AddressModalChoice"
            const val CONFIRMATION = "AddressModalOverview"
        }

        object Action {
            const val ADDRESS_MODAL = "AddressModal"
            const val CLOSE = "Close"
            const val NEXT = "NextStep"
            const val BACK = "Back"
            const val SEARCH_ADDRESS = "SearchAddress"
            const val CHECK_RADIO_BUTTON = "CheckRadioButton"
            const val SAVE_ADDRESS = "SaveAddress"
            const val CHANGE_ADDRESS = "ChangeAddress"
        }

        object Label {
            const val CLICK = "Click"
        }
    }
}
