/*
 * Holds one constant tag string for the question pager's score view.
 */
package com.evtetec.android.feature.reviews.submit.compose.ui

object ReviewQuestionsPagerTestTags {
    const val SCORE_VIEW = "ScoreView"
}
