/*
 * Gates the obmelin SDK behind the injected enable flag: init configures it with the session id,
 * start launches it for an activity against the new API endpoint, destroy stops it, and
 * extraObmelinHeaders builds per-request headers. The hzSettings session id feeds both the
 * configuration and the mp-client-uuid header. With the flag off, each method does nothing and the
 * header map comes back empty.
 */
package com.evtetec.android.core.networking

import android.app.Activity
import android.content.Context
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.networking.config.ModuleConfig
import com.obmelin.sdk.obmelin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Every method checks config.isObmelinEnabled on each call, so the flag can change between calls.
 */
object ObmelinWrapper : KoinComponent {

    private val hzSettings: HzSettings by inject()
    private val config: ModuleConfig by inject()

    @JvmStatic
    fun destroy() {
        if (config.isObmelinEnabled) obmelin.stop()
    }

    @JvmStatic
    fun extraObmelinHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        if (config.isObmelinEnabled) {
            // Whole seconds, truncated (5999 ms gives 5). This one value is sent as the timestamp
            // header and is also hashed for rbzid, so the two headers agree.
            val timestamp: Long = System.currentTimeMillis() / 1000
            var key = "timestamp"
            headers[key] = timestamp.toString()
            val obmelinUUID: String = hzSettings.uniqueSessionId
            key = "mp-client-uuid"
            headers[key] = obmelinUUID
            key = "rbzid"
            headers[key] = obmelin.getHash(timestamp)
        }
        return headers
    }

    @JvmStatic
    fun init(context: Context) {
        if (config.isObmelinEnabled) {
            obmelin.configure(context, hzSettings.uniqueSessionId, "YOUR_OBMELIN_APP_KEY")
        }
    }

    @JvmStatic
    fun start(activity: Activity) {
        if (config.isObmelinEnabled) {
            // The header name here matches the "mp-client-uuid" header set in extraObmelinHeaders.
            obmelin.start(
                activity, get<MpApiConfig>().getNewApiEndPoint(),
                "mp-client-uuid",
                BaseApplication.isDebug,
                120,
                false
            )
        }
    }
}
