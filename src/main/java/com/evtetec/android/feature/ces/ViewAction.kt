/*
 * Closed set of view actions: rating picks, survey button clicks, text edits and dismissal.
 */
package com.evtetec.android.feature.ces

internal sealed class ViewAction {
    class OnRatingClick(val value: String) : ViewAction()

    class OnButtonClick(val surveyId: String) : ViewAction()

    class TextChanged(val newValue: String) : ViewAction()

    object Dismiss : ViewAction()
}
