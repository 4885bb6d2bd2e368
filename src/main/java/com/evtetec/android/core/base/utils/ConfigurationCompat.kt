/*
 * Gives Java callers a static way to read a configuration's primary locale through the
 * primaryLocale extension.
 */
package com.evtetec.android.core.base.utils

import android.content.res.Configuration
import java.util.Locale

class ConfigurationCompat {

    companion object {

        @JvmStatic
        fun getPrimaryLocale(configuration: Configuration): Locale {
            return configuration.primaryLocale
        }
    }
}
