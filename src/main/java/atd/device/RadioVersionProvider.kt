/*
 * Reports the baseband radio version as a string parameter, or a NULL_OR_BLANK error when the
 * platform returns none.
 */
package atd.device

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.ParameterError.Reason.NULL_OR_BLANK
import atd.parameter.ParameterValue.Success.StringValue
import atd.strings.StringDecryptor

/**
 * Radio（基带）的系统版本
 */
public class RadioVersionProvider : ParameterProvider() {

    override fun readValue(): ParameterValue {
        // Build.getRadioVersion can return null when the version is not known; only null maps to
        // the error, so an empty string still comes back as a StringValue.
        val value = Build.getRadioVersion()
        return if (value == null) {
            ParameterError(NULL_OR_BLANK)
        } else {
            StringValue(value)
        }
    }

    /**
     * 参数Key
     */
    public companion object {
        @JvmField
        public val key: String = StringDecryptor.decrypt(-906114895182948)
    }
}
