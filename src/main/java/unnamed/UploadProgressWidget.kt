package unnamed

/**
 * The ad upload's progress as the form shows it in [UploadProgressDialog]: whether it shows, the ad's
 * title and the step being uploaded.
 */
class UploadProgressWidget {
    data class State(
        val isVisible: Boolean,
        val title: String,
        val text: String,
    ) {
        companion object {
            val GONE = State(isVisible = false, title = "", text = "")
        }
    }
}
