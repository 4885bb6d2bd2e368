package nl.brisabex.android.activity.vip.cars

import android.content.Context
import com.evtetec.android.core.base.settings.HzSettings

/**
 * Tool tip setting to track whether the RDW informational tool tip was dismissed by the user
 */
open class RdwToolTipSetting(context: Context) : HzSettings(context) {

    open fun onRdwToolTipDimissed() {
        // apply writes in the background and does not report failure.
        settingsPrefs().edit().putBoolean(KEY, false).apply()
    }

    /**
     * Defaults to true, so the tooltip shows until dismissed, then stays hidden.
     */
    open fun shouldShowRdwInfoToolTip() = settingsPrefs().getBoolean(KEY, true)

    companion object {
        private val KEY = "rdw_tool_tip"
    }
}
