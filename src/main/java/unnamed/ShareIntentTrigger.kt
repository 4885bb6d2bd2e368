package unnamed

/**
 * Title and body text for a share intent.
 */
data class ShareIntentTrigger(
    val title: String,
    val text: String
)
