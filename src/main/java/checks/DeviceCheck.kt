/*
 * A subclass of DeviceCheck supplies a severity, two key strings and an availability test.
 * createInfo turns these into a j object holding the resolved key texts and the severity, or
 * returns null when the check does not apply to the given context.
 */
package checks

import android.content.Context
import atd.util2.SystemProperties
import com.adyen.threeds2.Warning
import com.adyen.threeds2.internal.j

abstract class DeviceCheck {

    abstract val severity: Warning.Severity

    abstract val primaryKey: String
    abstract val secondaryKey: String

    /**
     * Both values are computed again on every read by passing the matching key through the
     * SystemProperties helper. Nothing is cached.
     */
    val primaryValue : String get() = resolveText(this.primaryKey)
    val secondaryValue : String get() = resolveText(this.secondaryKey)

    abstract fun isAvailable(context: Context) : Boolean

    /**
     * Calls isAvailable first, and reads the two values only when it returns true.
     */
    fun createInfo(context: Context): j? {
        return if (isAvailable(context)){
            j(
                primaryValue,
                secondaryValue,
                severity
            )
        } else null
    }

    private fun resolveText(str: String): String {
        return SystemProperties.deobfuscate(str)
    }
}
