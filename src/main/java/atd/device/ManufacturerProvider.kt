/*
 * Reports Build.MANUFACTURER as a string parameter under a key decrypted once at class
 * initialization.
 */
package atd.device

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Success.StringValue
import atd.strings.StringDecryptor

/**
 * 制造商的名称
 */
public class ManufacturerProvider : ParameterProvider() {

    /**
     * Always succeeds; each call wraps the current Build value in a new StringValue via the
     * manufacturer getter.
     */
    override fun readValue(): ParameterValue {
        return manufacturer
    }

    /**
     * 参数Key
     */
    public companion object {
        @JvmField
        public val key: String = StringDecryptor.decrypt(-906037585771620)
    }

    /**
     * 参数值
     */
    public val manufacturer: StringValue
        get() = StringValue(Build.MANUFACTURER)
}
