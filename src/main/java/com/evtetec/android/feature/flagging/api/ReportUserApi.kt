/*
 * Retrofit endpoints of the flagging service: flagging a conversation, closing it, and loading the
 * reasons a report may cite.
 */
package com.evtetec.android.feature.flagging.api

import com.evtetec.android.feature.flagging.api.model.Reason
import com.evtetec.android.feature.flagging.api.model.ReportConversationBody
import com.evtetec.android.feature.flagging.api.model.SubmitReportBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ReportUserApi {
    @POST("flagging/v1/flag-conversation")
    suspend fun reportUser(@Body body: SubmitReportBody)

    /**
     * Returns a Response, so a failed status reaches the caller as data instead of an exception.
     */
    @POST("flagging/v1/close-conversation")
    suspend fun reportConversation(@Body reportConversationBody: ReportConversationBody): Response<Unit>

    @GET("flagging/v1/flag-reasons")
    suspend fun fetchFlagReasons(): List<Reason>?
}
