package nl.brisabex.android.nativead.model

import java.io.Serializable

/**
 * The default source is null, so a no-argument instance is always empty.
 */
class NativeAdSource(val source: String? = null) : Serializable {


    /**
     * @return true when the source is null or blank.
     */
    fun isEmpty() = source.isNullOrBlank()
}
