package com.evtetec.android.feature.flagging.repository

import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.feature.flagging.api.ReportUserApi
import com.evtetec.android.feature.flagging.api.model.Reason
import com.evtetec.android.feature.flagging.api.model.SubmitReportBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers as AppDispatchers
import kotlinx.coroutines.withContext

open class ReportUserRepository(
    private val reportUserApi: ReportUserApi,
    private val coroutineDispatcher: CoroutineDispatcher = AppDispatchers.IO,
) {
    /**
     * Retrieves the list of possible reason to report a user
     */
    open suspend fun getReportUserFormContent(): Resource<List<Reason>> = withContext(coroutineDispatcher) {
        // Any Exception becomes an error Resource carrying its message, which can be null; nothing
        // is rethrown to the caller.
        return@withContext try {
            val reportUserContentState = reportUserApi.fetchFlagReasons()
            Resource.success(reportUserContentState)
        } catch (exception: Exception) {
            Resource.error(exception.message)
        }
    }

    /**
     * Report a user.
     *
     * @param conversationId conversation Id of the chat window.
     * @param reason         Reason selected by the user to report a user.
     * @param subReason      Sub-reason type of the reason given by the user
     * @param description    Free text entered by the user while reporting a user
     */
    open suspend fun submitReport(conversationId: String, reason: String, subReason: String? = null, description: String? = null): Resource<Unit> = withContext(coroutineDispatcher) {
        return@withContext try {
            // Null subReason and description are forwarded unchanged.
            val reportRequest = SubmitReportBody(
                conversationId = conversationId,
                reason = reason,
                subReason = subReason,
                description = description,
            )
            // The response is not read; success means only that this call returned without
            // throwing.
            reportUserApi.reportUser(reportRequest)
            Resource.success(Unit)
        } catch (exception: Exception) {
            Resource.error(exception.message)
        }
    }
}
