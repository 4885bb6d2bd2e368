/*
 * Reports the supported 64-bit ABIs as a list parameter, or a NULL_OR_BLANK error when none are
 * reported.
 */
package atd.device

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.ParameterError.Reason.NULL_OR_BLANK
import atd.parameter.ParameterValue.Success.ListValue
import atd.strings.StringDecryptor

/**
 * 64 位时的 ABI 列表，优先使用
 */
public class Abis64Provider : ParameterProvider() {

    override fun readValue(): ParameterValue {
        val list = Build.SUPPORTED_64_BIT_ABIS?.toList()
        // isNullOrEmpty covers both a null array and an empty one, so a device with no 64-bit ABIs
        // yields the error rather than an empty list.
        return if (list.isNullOrEmpty()) {
            ParameterError(NULL_OR_BLANK)
        } else {
            ListValue(list)
        }
    }

    /**
     * 参数Key
     */
    public companion object {
        @JvmField
        public val key: String = StringDecryptor.decrypt(-906243744201828)
    }
}
