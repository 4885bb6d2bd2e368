/*
 * Builds the option lists for the conversations menus. Each item pairs an option id from
 * ConversationsMenuActionsViewModel with a localized title, a leading icon and the same trailing
 * arrow icon. The list menu holds notification settings, payment overview and reviews, and the
 * single-conversation menu holds six per-conversation actions. The tablet menu joins both lists in
 * that order. Every call builds new lists and reads titles from the given Context, so the titles
 * follow its current resources.
 */
@file:JvmName("ConversationMenuOptionItemKt")

package com.evtetec.android.feature.chat.views.menu

import android.content.Context
import com.evtetec.android.core.appresources.R
import com.evtetec.android.feature.chat.views.menu.ConversationsMenuActionsViewModel.Companion.ADD_DESCRIPTION_MENU_OPTION_ID
import com.evtetec.android.feature.chat.views.menu.ConversationsMenuActionsViewModel.Companion.HELP_AND_INFO_MENU_OPTION_ID
import com.evtetec.android.feature.chat.views.menu.ConversationsMenuActionsViewModel.Companion.MY_REVIEWS_MENU_OPTION_ID
import com.evtetec.android.feature.chat.views.menu.ConversationsMenuActionsViewModel.Companion.NOTIFICATION_SETTINGS_MENU_OPTION_ID
import com.evtetec.android.feature.chat.views.menu.ConversationsMenuActionsViewModel.Companion.PAYMENT_OVERVIEW_MENU_OPTION_ID
import com.evtetec.android.feature.chat.views.menu.ConversationsMenuActionsViewModel.Companion.REMOVE_CONVERSATION_MENU_OPTION_ID
import com.evtetec.android.feature.chat.views.menu.ConversationsMenuActionsViewModel.Companion.REPORT_CONVERSATION_MENU_OPTION_ID
import com.evtetec.android.feature.chat.views.menu.ConversationsMenuActionsViewModel.Companion.REPORT_USER_MENU_OPTION_ID
import com.evtetec.android.feature.chat.views.menu.ConversationsMenuActionsViewModel.Companion.USER_INFO_MENU_OPTION_ID
import com.evtetec.android.core.designsystemtokens.R as TokensR

/**
 * In the tablet menu the three list options come first, then the six conversation options: nine
 * items whose ids run from 1 to 9 in order.
 */
fun getConversationsTabletMenu(context: Context): ArrayList<ConversationMenuOptionItem> {
    val options = ArrayList<ConversationMenuOptionItem>()
    options.addAll(getMyConversationMenu(context))
    options.addAll(getSingleConversationMenu(context))
    return options
}

/**
 * Holds ids 1, 2 and 3, the only ids isConversationListMenu accepts, so publishClick sends clicks
 * on these options to conversationsListMenuEvent.
 */
fun getMyConversationMenu(context: Context): ArrayList<ConversationMenuOptionItem> {
    val options = ArrayList<ConversationMenuOptionItem>()
    options.add(
        ConversationMenuOptionItem(
            NOTIFICATION_SETTINGS_MENU_OPTION_ID,
            context.getString(R.string.notificationSettings),
            TokensR.drawable.notification,
            TokensR.drawable.arrow_right_small,
        ),
    )
    options.add(
        ConversationMenuOptionItem(
            PAYMENT_OVERVIEW_MENU_OPTION_ID,
            context.getString(R.string.paymentOverview),
            TokensR.drawable.euros,
            TokensR.drawable.arrow_right_small,
        ),
    )
    options.add(
        ConversationMenuOptionItem(
            MY_REVIEWS_MENU_OPTION_ID,
            context.getString(R.string.viewReviews),
            TokensR.drawable.star,
            TokensR.drawable.arrow_right_small,
        ),
    )
    return options
}

/**
 * Holds ids 4 to 9. None of them passes isConversationListMenu, so publishClick sends their clicks
 * to conversationDetailsMenuEvent.
 */
fun getSingleConversationMenu(context: Context): ArrayList<ConversationMenuOptionItem> {
    val options = ArrayList<ConversationMenuOptionItem>()
    options.add(
        ConversationMenuOptionItem(
            ADD_DESCRIPTION_MENU_OPTION_ID,
            context.getString(R.string.seeAdText),
            TokensR.drawable.megaphone,
            TokensR.drawable.arrow_right_small,
        ),
    )
    options.add(
        ConversationMenuOptionItem(
            USER_INFO_MENU_OPTION_ID,
            context.getString(R.string.userInformation),
            TokensR.drawable.profile_22dp,
            TokensR.drawable.arrow_right_small,
        ),
    )
    // Report conversation (id 6) takes its title from the chat report-user string, while report
    // user (id 9) below uses a separate screen-title string.
    options.add(
        ConversationMenuOptionItem(
            REPORT_CONVERSATION_MENU_OPTION_ID,
            context.getString(R.string.chatReportUserMenuItem),
            TokensR.drawable.alert,
            TokensR.drawable.arrow_right_small,
        ),
    )
    options.add(
        ConversationMenuOptionItem(
            REMOVE_CONVERSATION_MENU_OPTION_ID,
            context.getString(R.string.chatRemoveConversationMenuItem),
            TokensR.drawable.trash,
            TokensR.drawable.arrow_right_small,
        ),
    )
    options.add(
        ConversationMenuOptionItem(
            HELP_AND_INFO_MENU_OPTION_ID,
            context.getString(R.string.navigationContact),
            TokensR.drawable.info,
            TokensR.drawable.arrow_right_small,
        ),
    )
    // Its id is HELP_AND_INFO_MENU_OPTION_ID plus one, which gives 9.
    options.add(
        ConversationMenuOptionItem(
            REPORT_USER_MENU_OPTION_ID,
            context.getString(R.string.reportUserScreenTitle),
            TokensR.drawable.flag,
            TokensR.drawable.arrow_right_small,
        ),
    )
    return options
}
