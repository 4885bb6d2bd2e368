/*
 * Fetches the advertising ID on an IO coroutine scoped to the process, MD5-hashes it and passes
 * the hash to the tracking manager. Retrieval finishes before the hand-off, so a failed retrieval
 * passes the field's existing value, which starts empty.
 */
package com.evtetec.android.core.tracking.gaid

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.tracking.nobo.NoboTracker as TrackingManager
import com.evtetec.android.core.utils.Encryption as Md5Hasher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Retrieves the Google Advertising ID on a background thread.
 */

@Suppress("TooGenericExceptionCaught", "SwallowedException")
class GaidProvider {
    private var advertisementId: String = ""
    /**
     * Stays empty until a non-null id is retrieved.
     */
    var hashedAdvertisementId: String = ""
        internal set

    private fun retrieveGaid() {
        // Any failure while retrieving the id is ignored; the app continues without it.
        try {
            val info =
                AdvertisingIdClient.getAdvertisingIdInfo(BaseApplication.appContext)
            val id = info.id
            if (id != null) {
                advertisementId = id
                hashedAdvertisementId = Md5Hasher.getMd5Hash(id)!!
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun setGaidOnTrackers() {
        TrackingManager.instance().trackAdvertisingId(hashedAdvertisementId)
    }

    fun initGaid() {
        // Fetching the advertising ID is a blocking call, so it runs on the IO dispatcher. The
        // process-level scope keeps the job from being cancelled along with an activity.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            retrieveGaid()
            setGaidOnTrackers()
        }
    }
}
