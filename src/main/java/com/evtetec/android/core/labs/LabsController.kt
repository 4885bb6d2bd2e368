/*
 * Fetches the labs configuration from the API service on a background scope and stores it in the
 * settings store, which also serves reads through its flow. updateConfigIfExpired compares the
 * stored timestamp with the expiry window and calls refreshLabs only when it has passed.
 */
package com.evtetec.android.core.labs

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as AppDispatchers
import com.evtetec.android.core.labs.settings.HzLabsSettings as LabsSettings
import kotlinx.coroutines.flow.StateFlow as ReadableValue

open class LabsController(
    private val labsApiService: LabsApiService,
    private val labsSettings: LabsSettings,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling later refreshes; IO suits the network
     * call.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + AppDispatchers.IO)

    fun isLabsConfigExpired(): Boolean {
        // For example, 7,300,000 ms elapsed exceeds 7,200,000, so the config counts as expired.
        return (System.currentTimeMillis() - labsSettings.getLabsConfigTimestamp()) > LAB_CONFIG_EXPIRATION_DURATION
    }

    fun refreshLabs() {
        applicationScope.launch {
            val result = try {
                labsApiService.getLabsConfig()
            } catch (e: IOException) {
                // A network failure leaves the stored config untouched.
                return@launch
            }
            if (result.isSuccessful) {
                // Unsuccessful responses or null bodies are also ignored.
                result.body()?.let {
                    labsSettings.setLabsConfig(it)
                }
            }
        }
    }

    open fun updateConfigIfExpired() {
        if (isLabsConfigExpired()) {
            refreshLabs()
        }
    }

    fun getLabsConfig(): LabsConfig = labsSettings.labsConfigFlow.value
    fun getLabsConfigFlow(): ReadableValue<LabsConfig> = labsSettings.labsConfigFlow

    companion object {
        private const val TWO_HOURS: Long = 2
        /**
         * 2 × 60 × 60 × 1000 = 7,200,000 ms.
         */
        private const val LAB_CONFIG_EXPIRATION_DURATION = TWO_HOURS * 60 * 60 * 1000 // 2 hours
    }
}
