/*
 * An exception that carries the error type, result code and message field of a failed message. The
 * shorter constructor sets the field to MessageField.NONE.
 */
package atd.exceptions

import atd.events.ErrorType
import atd.protocol.MessageField
import atd.protocol.ResultCode2

class MessageException(
    message: String,
    val errorType: ErrorType,
    val resultCode: ResultCode2,
    val messageField: MessageField
) : Exception(message) {

    constructor(
        message: String,
        errorType: ErrorType,
        resultCode: ResultCode2
    ) : this(message, errorType, resultCode, MessageField.NONE)

    companion object
}
