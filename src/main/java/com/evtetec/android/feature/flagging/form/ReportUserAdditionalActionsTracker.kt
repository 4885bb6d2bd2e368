/*
 * Sends analytics events in the MESSAGING category for the extra actions around reporting a user:
 * help and info, a police report, and blocking the conversation. Each method makes exactly one
 * sendEvent call. The flagging-flow clicks use the label "flagging flow", and the block begin,
 * success, fail and cancel events use "Conversation". The class keeps no state besides the tracker
 * it is given, so the methods can be called in any order.
 */
package com.evtetec.android.feature.flagging.form

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents

@StabilityInferred(parameters = 0)
class ReportUserAdditionalActionsTracker internal constructor(
    private val analyticsTracker: AnalyticsTracker,
) {

    fun trackUserHelpNInfoClick() {
        analyticsTracker.sendEvent(
            category = GAEventCategory.MESSAGING,
            action = GoogleAnalyticsEvents.HELP_N_INFO_CLICK.value,
            label = LABEL,
        )
    }

    fun trackUserReportToPoliceClick() {
        analyticsTracker.sendEvent(
            category = GAEventCategory.MESSAGING,
            action = GoogleAnalyticsEvents.POLICE_REPORT_CLICK.value,
            label = LABEL,
        )
    }

    /**
     * This sends the same BLOCK_CONVERSATION_BEGIN action as trackBlockConversationBegin, and only
     * the label (LABEL here, CONVERSATION_LABEL there) tells the two events apart.
     */
    fun trackUserBlockConversationClick() {
        analyticsTracker.sendEvent(
            category = GAEventCategory.MESSAGING,
            action = GoogleAnalyticsEvents.BLOCK_CONVERSATION_BEGIN.value,
            label = LABEL,
        )
    }

    fun trackBlockConversationBegin() {
        analyticsTracker.sendEvent(
            category = GAEventCategory.MESSAGING,
            action = GoogleAnalyticsEvents.BLOCK_CONVERSATION_BEGIN.value,
            label = CONVERSATION_LABEL,
        )
    }

    /**
     * The success, fail and cancel actions are literal strings, not GoogleAnalyticsEvents values,
     * so changing an enum entry does not change them.
     */
    fun trackBlockConversationSuccess() {
        analyticsTracker.sendEvent(
            category = GAEventCategory.MESSAGING,
            action = "BlockConversationSuccess",
            label = CONVERSATION_LABEL,
        )
    }

    fun trackBlockConversationFailed() {
        analyticsTracker.sendEvent(
            category = GAEventCategory.MESSAGING,
            action = "BlockConversationFail",
            label = CONVERSATION_LABEL,
        )
    }

    fun trackBlockConversationCancel() {
        analyticsTracker.sendEvent(
            category = GAEventCategory.MESSAGING,
            action = "BlockConversationCancel",
            label = CONVERSATION_LABEL,
        )
    }

    internal companion object {
        private const val LABEL = "flagging flow"
        private const val CONVERSATION_LABEL = "Conversation"
    }
}
