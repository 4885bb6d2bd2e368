/*
 * Reads the hardware serial number as a string parameter and reports MISSING_PERMISSION both when
 * the call throws SecurityException and when it returns a fixed sentinel string.
 */
package atd.device

import android.annotation.SuppressLint
import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.ParameterError
import atd.parameter.ParameterValue.ParameterError.Reason.MISSING_PERMISSION
import atd.parameter.ParameterValue.Success.StringValue
import atd.strings.StringDecryptor

/**
 * 硬件序列号
 */
public class SerialProvider : ParameterProvider() {

    /**
     * The lint warning is suppressed because the missing-permission case is handled at runtime by
     * the catch below rather than by a permission check.
     */
    @SuppressLint("MissingPermission")
    override fun readValue(): ParameterValue {
        return try {
            val serial = Build.getSerial()
            // 与该值相等时视为缺少权限
            if (serial != StringDecryptor.decrypt(-906136370019428)) {
                StringValue(serial)
            } else {
                ParameterError(MISSING_PERMISSION)
            }
        } catch (e: SecurityException) {
            ParameterError(MISSING_PERMISSION)
        }
    }

    /**
     * 参数Key
     */
    public companion object {
        @JvmField
        public val key: String = StringDecryptor.decrypt(-906200794528868)
    }
}
