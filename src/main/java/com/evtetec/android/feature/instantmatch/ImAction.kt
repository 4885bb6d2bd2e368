/*
 * Actions offered from empty or error states; each carries a string resource id in text, passed up
 * from _text.
 */
package com.evtetec.android.feature.instantmatch

sealed class ImAction(val text: Int) {
    data class Retry(
        private val _text: Int,
    ) : ImAction(_text)

    data class AskForCarInfo(
        private val _text: Int,
        val request: UserInputRequest.CarInfo?,
    ) : ImAction(_text)

    data class AskForTags(
        private val _text: Int,
        val request: UserInputRequest.Tags,
    ) : ImAction(_text)
}
