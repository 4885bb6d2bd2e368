/*
 * Always answers readValue with an UNSUPPORTED_OR_DEPRECATED error. Unlike the settings checks, it
 * extends ParameterProvider directly and needs no Application.
 */
package device.check

import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue.ParameterError
import atd.strings.StringDecryptor

class UnsupportedCheck : ParameterProvider() {
    companion object {
        @JvmField
        val KEY: String = StringDecryptor.decrypt(-916414226758756L)
    }

    override fun readValue() = ParameterError(
        ParameterError.FailureReason.UNSUPPORTED_OR_DEPRECATED
    )
}
