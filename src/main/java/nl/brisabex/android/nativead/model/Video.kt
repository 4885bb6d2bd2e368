package nl.brisabex.android.nativead.model

import com.evtetec.android.core.datamodel.AspectRatio
import com.evtetec.android.core.datamodel.MpPicture

/**
 * Entity containing video specific information
 */
class Video(
    val url: String? = "",
    val duration: Long? = 5000,
    val videoOption: VideoOption? = null,
    val aspectRatio: AspectRatio? = null,
    val coverPicture: MpPicture? = null,
)
