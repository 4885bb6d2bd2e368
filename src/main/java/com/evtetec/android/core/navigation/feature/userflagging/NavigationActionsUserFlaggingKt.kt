/*
 * Action strings matched by the intents built in NavigationActionsUserFlagging.
 */
package com.evtetec.android.core.navigation.feature.userflagging

const val REPORT_USER = "horizon.action.reportuser.open"

const val BLOCK_CONVERSATION = "horizon.action.blockconversation.open"
