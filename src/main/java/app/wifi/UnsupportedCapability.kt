/*
 * A provider that ignores the device and always reports UNSUPPORTED_OR_DEPRECATED, with its own
 * companion tag from StringDecryptor.
 */
package app.wifi

import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.ParameterError.Reason.UNSUPPORTED_OR_DEPRECATED
import atd.strings.StringDecryptor

class UnsupportedCapability : ParameterProvider() {

    override fun readValue() =
        ParameterError(UNSUPPORTED_OR_DEPRECATED)

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-925553917164644L)
    }
}
