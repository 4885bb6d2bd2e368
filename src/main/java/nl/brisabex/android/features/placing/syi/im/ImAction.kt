package nl.brisabex.android.features.placing.syi.im

/**
 * User actions, each carrying a string resource id for its text and, where needed, the request to
 * prefill.
 */
sealed class ImAction(val text: Int) {
    data class Retry(private val _text: Int) : ImAction(_text)
    data class AskForTags(private val _text: Int, val request: UserInputRequest.Tags) : ImAction(_text)
    data class AskForCarInfo(
        private val _text: Int,
        val request: UserInputRequest.CarInfo?
    ) : ImAction(_text)
}
