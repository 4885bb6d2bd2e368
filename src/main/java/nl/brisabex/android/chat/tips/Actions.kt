/*
 * Closed set of actions the behavioural tips sheet sends to its view model.
 */
package nl.brisabex.android.chat.tips

sealed class Actions {
    object Accept : Actions()
    object Close : Actions()
}
