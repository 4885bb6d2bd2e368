/*
 * Sends click analytics events for a multi-page address modal, where each public method maps one
 * user action to a fixed screen name and action label. Every event goes through track, which
 * forwards to the injected tracker with the Click event type. Back presses are routed through
 * trackClickBack, which uses a page number to choose the screen.
 */
package unnamed

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2

class AddressModalTracker(
    private val tracker: AnalyticsTracker2
) {
    companion object {
        /**
         * Screen names passed as the first argument to the tracker, one per modal step plus the
         * starting conversation screen.
         */
        object Screens {
            const val AD_CONVERSATION = "AdConversation"
            const val PAGE1 = "AddressModalName"
            const val PAGE2 = "AddressModalAddress"
            const val PAGE3 = "AddressModalChoice"
            const val CONFIRMATION = "AddressModalOverview"
        }

        object EventTypes {
            const val CLICK = "Click"
        }

        object Actions {
            const val ADDRESS_MODAL = "AddressModal"
            const val NEXT = "NextStep"
            const val SEARCH_ADDRESS = "SearchAddress"
            const val CHECK_RADIO_BUTTON = "CheckRadioButton"
            const val SAVE_ADDRESS = "SaveAddress"
            const val BACK = "Back"
            const val CLOSE = "Close"
            const val CHANGE_ADDRESS = "ChangeAddress"
        }
    }

    /**
     * Single funnel to the tracker; eventType defaults to Click, and no caller here passes another
     * value.
     */
    private fun track(
        screen: String,
        action: String,
        eventType: String = EventTypes.CLICK
    ) {
        tracker.sendEvent(screen, action, eventType)
    }

    fun trackStartFlow() {
        track(
            Screens.AD_CONVERSATION,
            Actions.ADDRESS_MODAL
        )
    }

    fun trackPage1ClickNext() {
        track(
            Screens.PAGE1,
            Actions.NEXT
        )
    }

    fun trackPage1ClickClose() {
        track(
            Screens.PAGE1,
            Actions.CLOSE
        )
    }

    /**
     * Next on the address page is reported with the SearchAddress action rather than NextStep.
     */
    fun trackPage2ClickNext() {
        track(
            Screens.PAGE2,
            Actions.SEARCH_ADDRESS
        )
    }

    private fun trackPage2ClickBack() {
        track(
            Screens.PAGE2,
            Actions.BACK
        )
    }

    fun trackPage3ClickNext() {
        track(
            Screens.PAGE3,
            Actions.NEXT
        )
    }

    private fun trackPage3ClickBack() {
        track(
            Screens.PAGE3,
            Actions.BACK
        )
    }

    fun trackPage3SelectAddress() {
        track(
            Screens.PAGE3,
            Actions.CHECK_RADIO_BUTTON
        )
    }

    /**
     * Page 1 logs Back on the address screen (PAGE2) and page 2 logs Back on the choice screen
     * (PAGE3); any other number, such as 0 or 3, sends no event.
     */
    fun trackClickBack(page: Int) {
        when (page) {
            1 -> {
                trackPage2ClickBack()
            }
            2 -> {
                trackPage3ClickBack()
            }
        }
    }

    /**
     * The save, dismiss and change-address events all share the confirmation overview screen name.
     */
    fun trackConfirmationDialogSaveAddress() {
        track(
            Screens.CONFIRMATION,
            Actions.SAVE_ADDRESS
        )
    }

    fun trackConfirmationDialogDismiss() {
        track(
            Screens.CONFIRMATION,
            Actions.CLOSE
        )
    }

    fun trackConfirmationDialogChangeAddress() {
        track(
            Screens.CONFIRMATION,
            Actions.CHANGE_ADDRESS
        )
    }
}
