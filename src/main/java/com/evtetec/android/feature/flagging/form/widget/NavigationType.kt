/*
 * Closed set of three singleton navigation targets, so a when over them can be exhaustive.
 */
package com.evtetec.android.feature.flagging.form.widget

sealed class NavigationType {
    object NavigateHelpInfo : NavigationType()
    object NavigateReportToPolice : NavigationType()
    object ShowBlockConversation : NavigationType()
}
