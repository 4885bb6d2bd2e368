package atd.deviceinfo

import atd.error.ErrorType
import org.json.JSONObject

/**
 * The outcome of the device information collection.
 */
sealed interface DeviceInfoOutcome {

    /**
     * Common contract for failure outcomes.
     */
    sealed interface OutcomeProvider : DeviceInfoOutcome {
        fun getOutcome(): ErrorType
    }

    /**
     * A [DeviceInfoOutcome] outcome indicating successful collection with [data].
     */
    data class DeviceInfoSuccess(val data: JSONObject) : DeviceInfoOutcome

    /**
     * A [DeviceInfoOutcome] outcome indicating that the version stored in [DeviceInformation]
     * does not match the given version.
     */
    object FallbackFailure : OutcomeProvider {
        /**
         * Both failure objects report the same error type, so getOutcome cannot tell a version
         * mismatch from missing data; match on the object to distinguish them.
         */
        override fun getOutcome() = failureCode
        /**
         * Set when the object is initialised, before any caller can reach getOutcome, so the
         * getter never returns null.
         */
        private val failureCode = ErrorType.DEVICE_DATA_FAILURE
    }

    /**
     * A [DeviceInfoOutcome] outcome indicating that no device information data is available.
     */
    object DeviceDataFailure : OutcomeProvider {
        override fun getOutcome() = failureCode
        private val failureCode = ErrorType.DEVICE_DATA_FAILURE
    }
}
