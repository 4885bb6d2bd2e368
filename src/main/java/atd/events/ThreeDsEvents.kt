/*
 * Extension functions on ErrorType that turn a failure into what the SDK reports. They build an
 * ERROR request that reuses the failed request's ids, version and URL, a protocol error event, or
 * a runtime error event. Both events get their additional details from ErrorMessageFactory.create
 * with the result code and transaction ids.
 */
package atd.events

import app.event.ErrorMessageImpl
import app.event.ProtocolErrorImpl
import app.event.RuntimeErrorImpl
import app.message.ErrorMessageRequest
import app.message.MessageBase
import atd.protocol.ErrorMessageFactory
import atd.protocol.MessageField
import atd.protocol.ResultCode2
import atd.transaction.TransactionIdentifiers
import com.adyen.threeds2.ProtocolErrorEvent
import com.adyen.threeds2.RuntimeErrorEvent

internal fun ErrorType.createErrorRequest(
    messageRequest: MessageBase,
    errorDetail: String?
): ErrorMessageRequest = ErrorMessageRequest(
    this,
    messageRequest.transactionIds,
    errorDetail,
    messageRequest.messageVersion,
    messageRequest.requestorAppUrl
)

internal fun ErrorType.createProtocolErrorEvent(
    transactionIdentifiers: TransactionIdentifiers,
    errorDetails: String?,
    resultCode: ResultCode2,
    field: MessageField,
    additionalDetails: String?
): ProtocolErrorEvent = transactionIdentifiers.sdkTransactionId.let { transactionId ->
    ProtocolErrorImpl(
        transactionId,
        ErrorMessageImpl(
            transactionId,
            errorCode,
            errorDescription,
            errorDetails
        ),
        ErrorMessageFactory.create(
            resultCode,
            if (field == MessageField.NONE) null else field,
            transactionIdentifiers,
            additionalDetails
        )
    )
}

internal fun ErrorType.createRuntimeErrorEvent(
    transactionIdentifiers: TransactionIdentifiers,
    errorDetail: String,
    resultCode: ResultCode2,
    additionalDetails: String?
): RuntimeErrorEvent = RuntimeErrorImpl(
    errorCode,
    errorDetail,
    ErrorMessageFactory.create(
        resultCode, messageField = null, transactionIdentifiers, additionalDetails
    )
)
