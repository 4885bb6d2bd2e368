/*
 * Wraps one mutable, nullable SearchAdController reference so that everything holding this object
 * shares it.
 */
package unnamed

import com.google.android.gms.ads.afsn.SearchAdController

data class SharedSearchAdControllerHolder(
    var searchAdController: SearchAdController? = null
)
