/*
 * Reports Build.PRODUCT as a string parameter, never an error.
 */
package atd.device

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Success.StringValue
import atd.strings.StringDecryptor

/**
 * 整个产品的名称。
 */
public class ProductProvider : ParameterProvider() {

    override fun readValue(): ParameterValue {
        return product
    }

    /**
     * 参数Key
     */
    public companion object {
        /**
         * JvmField makes the decrypted key a static field, computed once when the class is
         * initialized.
         */
        @JvmField
        public val key: String = StringDecryptor.decrypt(-906093420346468)
    }

    /**
     * 参数值
     */
    public val product: StringValue
        get() = StringValue(Build.PRODUCT)
}
