/*
 * Holds constant tag strings naming the questions view and next view.
 */
package com.evtetec.android.feature.reviews.submit.compose.ui

object SubmitReviewTestTags {
    const val QUESTIONS_VIEW = "QuestionsView"
    const val NEXT_VIEW = "NextView"
}
