/*
 * Decides when to show the shipping price explanation by keeping a not-shown counter and a
 * last-shown time in settings. Callers report each outcome through onPricesShown or
 * onPricesNotShown, and shouldShow reads both values back.
 */
package unnamed

import android.content.Context
import android.text.format.DateUtils
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.evtetec.android.core.base.settings.HzSettings

/**
 * Stores when the shipping prices were shown and decides whether they should be shown again.
 */
open class ShippingPriceExplanationSettings(
    private val moduleConfig: ModuleConfig,
    context: Context,
) : HzSettings(context), ShippingPricesView {

    private val notShownCount: Int
        get() = settingsPrefs().getInt(COUNTER_KEY, 0)

    /**
     * With no stored timestamp the default of 0 makes this the whole epoch time, so the time
     * condition already holds before the first showing.
     */
    private val timeSinceShown: Long
        get() = System.currentTimeMillis() - settingsPrefs().getLong(TIMESTAMP_KEY, 0)

    override fun getShippingPrices(): ShippingPrices {
        return try {
            jacksonObjectMapper().readValue(
                moduleConfig.shippingPrices(),
                ShippingPrices::class.java,
            )
        } catch (e: Exception) {
            // A parse failure or a null result falls back to a default ShippingPrices.
            null
        } ?: ShippingPrices()
    }

    override fun onPricesNotShown() {
        set(COUNTER_KEY, notShownCount + 1)
    }

    override fun onPricesShown() {
        set(TIMESTAMP_KEY, System.currentTimeMillis())
        set(COUNTER_KEY, 0)
    }

    override fun shouldShow(): Boolean {
        // The limit is 5 × 86,400,000 = 432,000,000 ms, and the counter must equal 5 exactly.
        return moduleConfig.isShippingPriceExplanationEnabled() && (notShownCount == COUNT_NO_SHOW_LIMIT || timeSinceShown > DAYS_NO_SHOW_LIMIT * DateUtils.DAY_IN_MILLIS)
    }

    companion object {
        const val COUNTER_KEY = "show_counter"
        const val TIMESTAMP_KEY = "timestamp"

        const val COUNT_NO_SHOW_LIMIT = 5
        const val DAYS_NO_SHOW_LIMIT = 5
    }
}
