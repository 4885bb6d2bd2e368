/*
 * Builds one JSON object at construction from the resolved parameters, a version value and warning
 * ids, and keeps it in deviceData. getOutcomeFor hands that object out only when the requested
 * version equals the stored one. clearDeviceData removes four entries and then drops the
 * reference, so later calls with the matching version report DeviceDataFailure.
 */
package atd.deviceinfo

import atd.parameter.ParameterValue
import atd.strings.StringDecryptor
import com.adyen.threeds2.Warning
import org.json.JSONArray
import org.json.JSONObject

/**
 * The device information collected by the SDK.
 *
 * The device information is collected as a JSONObject.
 */
class DeviceInformation internal constructor(
    warnings: List<Warning>,
    parameters: Map<String, ParameterValue>,
    private val version: DeviceInfoVersion,
) {

    companion object {
        private val KEY_DEVICE_MODEL =
            StringDecryptor.decrypt(-904676081138788L)
        private val KEY_DEVICE_BRAND =
            StringDecryptor.decrypt(-904688966040676L)
        private val KEY_DEVICE_OS =
            StringDecryptor.decrypt(-904701850942564L)
        private val KEY_DEVICE_LOCALE =
            StringDecryptor.decrypt(-904714735844452L)
    }

    /**
     * Null only after clearDeviceData has run; the init block always sets it to a non-null object.
     */
    private var deviceData: JSONObject?

    init {
        // The version value is written into the same object that holds the parameter sections,
        // next to them rather than inside either one.
        val packed = toParameterJson(parameters)
        packed.put(
            StringDecryptor.decrypt(-904504282446948L),
            version.value
        )
        // The warnings key is added only when at least one warning exists: an empty list leaves no
        // warnings entry at all.
        val encodedWarnings = warningsToJson(warnings)
        if (encodedWarnings.length() > 0) {
            packed.put(StringDecryptor.decrypt(-904517167348836L), encodedWarnings)
        }
        deviceData = packed
    }

    /**
     * Retrieves a [DeviceInfoOutcome] by enforcing a version match.
     *
     * @param version The requested version, which must match the stored [DeviceInfoVersion].
     * @return [DeviceInfoOutcome]:
     * - [DeviceInfoOutcome.DeviceInfoSuccess] if the stored version matches and data is available.
     * - [DeviceInfoOutcome.FallbackFailure] if the stored version does not match the requested one.
     * - [DeviceInfoOutcome.DeviceDataFailure] if device information is not available.
     */
    fun getOutcomeFor(version: DeviceInfoVersion): DeviceInfoOutcome {
        // The version is checked before data availability, so a mismatch returns FallbackFailure
        // even after the data was cleared.
        if (version != this.version) {
            return DeviceInfoOutcome.FallbackFailure
        }

        // The success outcome wraps the stored object itself, so a later clearDeviceData also
        // removes those four entries from data already handed out.
        deviceData?.let {
            return DeviceInfoOutcome.DeviceInfoSuccess(it)
        } ?: run {
            return DeviceInfoOutcome.DeviceDataFailure
        }
    }

    /**
     * Clear the collected device information.
     */
    fun clearDeviceData() {
        // The entries are removed from the shared object before the reference is dropped, which
        // also affects any earlier success outcome. Removing a key that is absent has no effect.
        deviceData?.remove(StringDecryptor.decrypt(-904581591858276L))
        deviceData?.remove(StringDecryptor.decrypt(-904594476760164L))
        deviceData?.remove(StringDecryptor.decrypt(-904607361662052L))
        deviceData?.remove(StringDecryptor.decrypt(-904620246563940L))
        deviceData = null
    }

    /**
     * Splits parameters by result. Errors go into one object and successful values into another,
     * both under the parameter's own key. A value matching none of the three branches is not
     * written anywhere.
     */
    private fun toParameterJson(parameters: Map<String, ParameterValue>): JSONObject {
        val rejects = JSONObject()
        val output = JSONObject()
        parameters.forEach { (key, value) ->
            when (value) {
                is ParameterValue.ParameterError -> {
                    rejects.put(key, value.deviceInfo.data)
                }

                is ParameterValue.Factories.ListValue -> {
                    // List values become a JSON array of their values; other factory values are
                    // written with toString().
                    output.put(key, JSONArray(value.values))
                }

                is ParameterValue.Factories -> {
                    output.put(key, value.toString())
                }
            }
        }
        // Each section is added only if it is non-empty. For example, if every parameter failed,
        // the result holds only the rejects section, and an empty map gives an empty object.
        val result = JSONObject()
        if (output.length() != 0) {
            result.put(
                StringDecryptor.decrypt(-904641721400420L),
                output
            )
        }
        if (rejects.length() != 0) {
            result.put(
                StringDecryptor.decrypt(-904654606302308L),
                rejects
            )
        }
        return result
    }

    /**
     * Only each warning's id is kept, in list order.
     */
    private fun warningsToJson(warnings: List<Warning>): JSONArray {
        val array = JSONArray()
        warnings.forEach { warning ->
            array.put(warning.id)
        }
        return array
    }

}
