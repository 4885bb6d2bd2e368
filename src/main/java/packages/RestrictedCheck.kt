/*
 * Produces a fixed RESTRICTED error result without reading any device state. It stands in for a
 * parameter that must report as restricted.
 */
package packages

import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

class RestrictedCheck : ParameterProvider() {

    /**
     *  PlaceHolder parameter for a restricted result.
     *
     */
    override fun resolve(): ParameterValue.ParameterError = ParameterValue.ParameterError(ParameterValue.ParameterError.FailureReason.RESTRICTED)

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-910577366203492L)
    }
}
