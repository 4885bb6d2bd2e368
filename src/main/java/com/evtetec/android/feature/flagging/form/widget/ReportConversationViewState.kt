/*
 * Immutable holder of a notification's visibility, text and type for the report conversation.
 */
package com.evtetec.android.feature.flagging.form.widget

import com.evtetec.android.core.designsystem.view.FeedbackNotificationView

data class ReportConversationViewState(
    val isVisible: Boolean,
    val text: CharSequence,
    val type: FeedbackNotificationView.Type,
)
