/*
 * Subclasses supply readValue, and callers use getParameter, which post-processes the result. An
 * empty DefaultFactory string becomes a NULL_OR_BLANK error, and any exception becomes an
 * UNSUPPORTED_OR_DEPRECATED error.
 */
package atd.parameter

import android.content.pm.PackageManager
import java.net.SocketException

/**
 * An abstract class defining a contract for obtaining a [ParameterValue].
 *
 * Subclasses implement [readValue] to return a specific [ParameterValue].
 */
abstract class ParameterProvider {

    /**
     * For example, "" maps to a NULL_OR_BLANK error, and any non-empty string is wrapped in a new
     * DefaultFactory.
     */
    private fun toParameter(input: String): ParameterValue =
        when {
            input.isNotEmpty() -> {
                ParameterValue.Factories.DefaultFactory.create(input)
            }
            else -> {
                ParameterValue.ParameterError(
                    ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK,
                )
            }
        }

    private fun resolve(): ParameterValue {
        // runCatching catches any Throwable from readValue or from the mapping, so getParameter
        // does not throw for these failures.
        return runCatching {
            val raw = readValue()
            when (raw) {
                is ParameterValue.Factories.DefaultFactory -> {
                    toParameter(raw.value)
                }

                else -> raw
            }
        }.getOrElse {
            ParameterValue.ParameterError(
                ParameterValue.ParameterError.FailureReason.UNSUPPORTED_OR_DEPRECATED,
            )
        }
    }

    @Throws(PackageManager.NameNotFoundException::class, IllegalAccessException::class, SocketException::class)
    abstract fun readValue(): ParameterValue

    fun getParameter(): ParameterValue = resolve()
}
