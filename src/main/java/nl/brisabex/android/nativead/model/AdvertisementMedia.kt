/*
 * Holds an ad's media: a type with pictures or a video, all optional.
 */
package nl.brisabex.android.nativead.model

import com.evtetec.android.core.datamodel.MpPicture

class AdvertisementMedia(
    val type: String? = "",
    val pictures: List<MpPicture>? = null,
    val video: Video? = null
)
