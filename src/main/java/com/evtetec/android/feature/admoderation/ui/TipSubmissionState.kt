/*
 * Outcome of a tip submission, each case carrying a message.
 */
package com.evtetec.android.feature.admoderation.ui

internal sealed interface TipSubmissionState {
    data class Success(val message: String) : TipSubmissionState
    data class Failure(val message: String) : TipSubmissionState
}
