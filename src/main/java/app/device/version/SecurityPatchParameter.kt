/*
 * Reports Build.VERSION.SECURITY_PATCH, the security patch level string in year-month-day form, as
 * a success on every call.
 */
package app.device.version

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class SecurityPatchParameter : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-906656061062244L)
    }

    override
    fun readValue(): ParameterValue = ParameterValue.Success.StringValue(Build.VERSION.SECURITY_PATCH)
}
