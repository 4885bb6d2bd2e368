package com.evtetec.android.core.utils.images

/**
 * How a load may use the network; OFFLINE loads only from the caches.
 */
enum class NetworkPolicy {
    OFFLINE,
}
