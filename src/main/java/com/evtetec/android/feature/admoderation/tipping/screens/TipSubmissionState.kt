/*
 * Holds the outcome of a tip submission, either success or failure, each with a message.
 */
package com.evtetec.android.feature.admoderation.tipping.screens

sealed interface TipSubmissionState {
    data class Success(
        val message: String,
    ) : TipSubmissionState

    data class Failure(
        val message: String,
    ) : TipSubmissionState
}
