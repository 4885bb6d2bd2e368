/*
 * Models the prompt variants; each one forwards its constructor text to the shared base text
 * property.
 */
package com.evtetec.android.feature.instantmatch

sealed class InstantMatchPrompt(val text: Int) {
    data class AskForTags(private val _text: Int, val request: UserInputRequest.Tags) : InstantMatchPrompt(_text)
    data class Retry(private val _text: Int) : InstantMatchPrompt(_text)
    /**
     * Unlike AskForTags, this request may be null.
     */
    data class AskForCarInfo(private val _text: Int, val request: UserInputRequest.CarInfo?) : InstantMatchPrompt(_text)
}
