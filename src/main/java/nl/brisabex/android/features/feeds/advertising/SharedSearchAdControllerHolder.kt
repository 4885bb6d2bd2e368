package nl.brisabex.android.features.feeds.advertising

import com.google.android.gms.ads.afsn.SearchAdController

/**
 * Holds a reference to a shared search ad controller.
 */
data class SharedSearchAdControllerHolder(
    var searchAdController: SearchAdController? = null,
)
