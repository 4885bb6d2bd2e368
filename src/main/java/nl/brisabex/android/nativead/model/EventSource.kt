/*
 * Serializable wrapper carrying an optional NativeAdSource, null by default.
 */
package nl.brisabex.android.nativead.model

import java.io.Serializable

class EventSource(
    val nativeAdvertisementSource: NativeAdSource? = null
) : Serializable
