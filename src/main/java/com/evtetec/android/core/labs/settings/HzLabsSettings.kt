/*
 * Keeps the labs config as JSON in SharedPreferences and mirrors it in a StateFlow. The flow
 * starts from the stored value when the object is built. setLabsConfig then writes the JSON and a
 * save time, and pushes the new config to collectors.
 */
package com.evtetec.android.core.labs.settings

import android.content.SharedPreferences
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.evtetec.android.core.labs.LabsConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private const val LABS_CONFIG = "labs_config"
private const val LABS_CONFIG_TIMESTAMP = "labs_config_timestamp"

/**
 * Class where the latest settings for Labs are persisted
 */
class HzLabsSettings(
    private val sharedPreferences: SharedPreferences,
    private val mapper: ObjectMapper,
) {
    private val labsConfigFlowMutable: MutableStateFlow<LabsConfig> = MutableStateFlow(getLabsConfig())

    val labsConfigFlow: StateFlow<LabsConfig> = labsConfigFlowMutable

    /**
     * A missing or empty entry yields a default LabsConfig. JSON that cannot be parsed is deleted,
     * so later reads start from the default.
     */
    private fun getLabsConfig(): LabsConfig {
        val labsConfig = sharedPreferences.getString(LABS_CONFIG, null)
        return if (labsConfig.isNullOrEmpty()) {
            LabsConfig()
        } else {
            try {
                mapper.readValue(labsConfig, LabsConfig::class.java)
            } catch (e: JsonProcessingException) {
                sharedPreferences.edit()
                    .remove(LABS_CONFIG)
                    .apply()
                LabsConfig()
            }
        }
    }

    /**
     * A null config is ignored, and storage, timestamp and flow stay unchanged.
     */
    fun setLabsConfig(config: LabsConfig?) {
        config?.let {
            sharedPreferences.edit()
                .putString(LABS_CONFIG, mapper.writeValueAsString(it))
                .apply()
            // Wall-clock milliseconds of the last save. getLabsConfigTimestamp returns 0 until a
            // save happens.
            setLabsConfigTimestamp(System.currentTimeMillis())
            labsConfigFlowMutable.value = it
        }
    }

    private fun setLabsConfigTimestamp(timestamp: Long) {
        sharedPreferences.edit().putLong(LABS_CONFIG_TIMESTAMP, timestamp).apply()
    }

    fun getLabsConfigTimestamp(): Long = sharedPreferences.getLong(LABS_CONFIG_TIMESTAMP, 0)
}
