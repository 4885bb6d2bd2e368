package nl.brisabex.android.nativead.model

/**
 * Entity containing video specific options
 */
class VideoOption(
    val startMuted: Boolean = true,
    val clickToExpandSupported: Boolean = true,
    val soundAvailable: Boolean = false,
)
