/*
 * Reports the OS version as a formatted string built from the VERSION_CODES constant name that
 * matches the running SDK level, the release string and the SDK number.
 */
package app.device.info

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class OsNameParameter : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-908966753467492L)
    }

    override
    fun readValue(): ParameterValue {
        val sdkInt = Build.VERSION.SDK_INT
        // Reflection scans the public VERSION_CODES fields and takes the first whose value equals
        // SDK_INT; when none matches, for example on a level newer than the known constants, the
        // name is null.
        val codeName = Build.VERSION_CODES::class.java.fields.firstOrNull { field ->
            field.getInt(null) == sdkInt
        }?.name

        val isNameMissing = codeName.isNullOrEmpty()
        if (isNameMissing) {
            return ParameterValue.Failure(ParameterValue.Failure.Reason.NULL_OR_BLANK)
        }

        val format = StringDecryptor.decrypt(-908782069873764L)
        // Arguments go in the order name, release, SDK level into the format from StringDecryptor.
        val value = String.format(format, codeName, Build.VERSION.RELEASE, sdkInt)

        return ParameterValue.Success.StringValue(value)
    }
}
