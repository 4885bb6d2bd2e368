/*
 * Reports whether map search is available by checking Google Play Services availability with the
 * application context on every call.
 */
package com.evtetec.android.core.utils.map

import android.content.Context
import com.evtetec.android.core.utils.playservices.PlayServicesController

class MapSearchAvailabilityProvider(private val applicationContext: Context) {

    operator fun invoke(): Boolean {
        return PlayServicesController.checkGooglePlayServicesAvailability(applicationContext, true)
    }
}
