/*
 * Exposes Build.BOARD under a decrypted key as a string parameter, with no error case.
 */
package atd.device

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Success.StringValue
import atd.strings.StringDecryptor

public class BoardProvider : ParameterProvider() {

    override fun readValue(): ParameterValue {
        return board
    }

    /**
     * 参数Key
     */
    public companion object {
        /**
         * Decrypted once at class initialization; JvmField makes it a plain static field for Java
         * callers.
         */
        @JvmField
        public val key: String = StringDecryptor.decrypt(-905569434336356)
    }

    /**
     * 参数值
     */
    public val board: StringValue
        get() = StringValue(Build.BOARD)
}
