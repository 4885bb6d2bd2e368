/*
 * True only for ids 1, 2 and 3, the notification settings, payment overview and reviews options,
 * which together form the conversation list menu.
 */
@file:JvmName("ConversationsMenuActionsViewModelKt")

package com.evtetec.android.feature.chat.views.menu

internal val Int.isConversationListMenu: Boolean
    get() = ConversationsMenuActionsViewModel.NOTIFICATION_SETTINGS_MENU_OPTION_ID == this ||
        ConversationsMenuActionsViewModel.PAYMENT_OVERVIEW_MENU_OPTION_ID == this ||
        ConversationsMenuActionsViewModel.MY_REVIEWS_MENU_OPTION_ID == this
