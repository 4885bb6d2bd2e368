/*
 * Reports Build.FINGERPRINT as a string parameter under its own decrypted key.
 */
package atd.device

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Success.StringValue
import atd.strings.StringDecryptor

/**
 * 唯一标识此构建的字符串
 */
public class FingerprintProvider : ParameterProvider() {

    /**
     * Returns the fingerprint getter's result, a new StringValue each time; no null or blank check
     * is applied, so this never yields a ParameterError.
     */
    override fun readValue(): ParameterValue {
        return fingerprint
    }

    /**
     * 参数Key
     */
    public companion object {
        @JvmField
        public val key: String = StringDecryptor.decrypt(-905865787079780)
    }

    /**
     * 参数值
     */
    public val fingerprint: StringValue
        get() = StringValue(Build.FINGERPRINT)
}
