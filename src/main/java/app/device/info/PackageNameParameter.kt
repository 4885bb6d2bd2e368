/*
 * Reports the application's package name as a string value; readValue delegates to
 * readPackageName, which has no failure path because the name comes straight from the Application.
 */
package app.device.info

import android.app.Application
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class PackageNameParameter(
    private val application: Application
) : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-909198681701476L)
    }

    override
    fun readValue(): ParameterValue = readPackageName()

    fun readPackageName(): ParameterValue.Success.StringValue = ParameterValue.Success.StringValue(application.packageName)
}
