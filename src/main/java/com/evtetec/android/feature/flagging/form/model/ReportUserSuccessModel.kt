/*
 * Data for the report-success screen. isBlockConversationSuccessful defaults to null, which gives
 * a third state beside true and false.
 */
package com.evtetec.android.feature.flagging.form.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
internal data class ReportUserSuccessModel(
    val reportType: FraudActionOptions,
    val conversationId: String,
    val otherParticipantName: String,
    val isBlockConversationSuccessful: Boolean? = null,
)
