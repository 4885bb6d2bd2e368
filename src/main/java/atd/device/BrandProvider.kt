/*
 * Reports Build.BRAND as a string parameter under a key decrypted from a numeric constant.
 */
package atd.device

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Success.StringValue
import atd.strings.StringDecryptor

/**
 * 设备的品牌
 */
public class BrandProvider : ParameterProvider() {

    /**
     * Always succeeds, as no null or blank check is made on the Build value.
     */
    override fun readValue(): ParameterValue {
        return brand
    }

    /**
     * 参数Key
     */
    public companion object {
        @JvmField
        public val key: String = StringDecryptor.decrypt(-905685398453348)
    }

    /**
     * 参数值
     */
    public val brand: StringValue
        get() = StringValue(Build.BRAND)
}
