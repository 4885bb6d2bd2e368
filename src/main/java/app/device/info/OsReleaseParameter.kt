/*
 * Reports Build.VERSION.RELEASE, the user-visible OS version string, as a success on every call;
 * readValue simply delegates to readRelease.
 */
package app.device.info

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class OsReleaseParameter : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-909022588042340L)
    }

    override
    fun readValue(): ParameterValue = readRelease()

    fun readRelease(): ParameterValue.Success.StringValue = ParameterValue.Success.StringValue(Build.VERSION.RELEASE)
}
