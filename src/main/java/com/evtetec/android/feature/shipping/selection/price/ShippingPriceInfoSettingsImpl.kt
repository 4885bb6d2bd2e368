package com.evtetec.android.feature.shipping.selection.price

import android.content.Context
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.feature.shipping.config.ModuleConfig

/** Manages whether the shipping price explanation should be shown. By tracking:
 * - A counter [COUNTER_KEY] that indicates the number of consecutive times the prices have not been
 * shown. Reset when the prices are shown.
 * - A timestamp [TIMESTAMP_KEY] that indicates the last time the prices have been shown. */
open class ShippingPriceInfoSettingsImpl(private val moduleConfig: ModuleConfig, context: Context) :
    HzSettings(context), ShippingPriceInfoSettings {
    private fun getNotShownCount() = settingsPrefs().getInt(COUNTER_KEY, 0)

    private fun getTimeSinceShown(): Long {
        // A missing timestamp reads as 0, so prices never shown count as past the time limit.
        val timestamp = settingsPrefs().getLong(TIMESTAMP_KEY, 0)
        return System.currentTimeMillis() - timestamp
    }

    /**
     * Counting continues past the limit, so later calls no longer match the count check.
     */
    override fun onPricesNotShown() {
        set(COUNTER_KEY, getNotShownCount() + 1)
    }

    override fun onPricesShown() {
        set(TIMESTAMP_KEY, System.currentTimeMillis())
        set(COUNTER_KEY, 0)
    }

    /**
     * True only when the count equals COUNT_NO_SHOW_LIMIT exactly, or more than 5 days
     * (432,000,000 ms) have passed since the prices were last shown.
     */
    override fun shouldShow(): Boolean {
        return moduleConfig.isShippingPriceExplanationEnabled() &&
            (
                this.getNotShownCount() == COUNT_NO_SHOW_LIMIT ||
                    this.getTimeSinceShown() > DAYS_NO_SHOW_LIMIT * 24 * 60 * 60 * 1000
            )
    }

    companion object {
        const val COUNTER_KEY = "show_counter"
        const val COUNT_NO_SHOW_LIMIT = 5
        const val DAYS_NO_SHOW_LIMIT = 5
        const val TIMESTAMP_KEY = "timestamp"
    }
}
