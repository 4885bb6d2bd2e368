package unnamed

/**
 * Class to hold the selected ServicePoint code and address
 */
data class SelectedServicePoint(
    val code: String,
    val address: String,
)
