/*
 * Declares two Koin modules for the chat feature. The first shares message feature flags and
 * conversation analytics and supplies the bank verification view model and offline helper. The
 * second links tip preferences, repository, tracker and flagging API into the behavioural tips
 * view model.
 */
package com.evtetec.android.feature.chat.di

import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper
import com.evtetec.android.feature.chat.kyc.bank.BankVerificationViewModel
import com.evtetec.android.feature.chat.tips.BehaviouralTipsCheckViewModel
import com.evtetec.android.feature.chat.tips.BehaviouralTipsPolicy
import nl.brisabex.android.chat.MessageFeatureFlags
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.BehaviouralTipsTracker
import unnamed.ChatTipPreferences
import unnamed.ChatTipsRepository
import unnamed.FlaggingApi
import nl.brisabex.android.chat.NoNetworkHelper
import retrofit2.Retrofit as RetrofitFactory

public val chatModule: Module =
    module {
        // A single instance is shared for the Koin lifetime, and each of the six arguments is
        // resolved by type, so each must be registered in a loaded module.
        single<MessageFeatureFlags> {
            MessageFeatureFlags(
                featureToggles = get(),
                tenantInfo = get(),
                remoteValuesProvider = get(),
                featureFlagProvider = get(),
                luckyNumberProvider = get(),
                currentUserIdProvider = get(),
            )
        }

        single<SingleConversationAnalyticsHelper> { SingleConversationAnalyticsHelper(analyticsTracker = get()) }

        viewModel { BankVerificationViewModel(get(), get(), get(), get()) }

        factory { NoNetworkHelper(networkConnectionUtil = get()) }
    }

public val behavioralTipsKoinModule =
    module {
        factory { ChatTipPreferences(hzSettings = get()) }

        // Factory builds a new repository per request, and bind also registers it under
        // BehaviouralTipsPolicy.
        factory {
            ChatTipsRepository(
                chatTipPreferences = get(),
            )
        } bind BehaviouralTipsPolicy::class

        factory { BehaviouralTipsTracker(analyticsTracker = get()) }

        viewModel {
            BehaviouralTipsCheckViewModel(
                userSettings = get(),
                repository = get(),
                flaggingApi = get(),
                conversationTracker = get(),
            )
        }

        // Created once from the graph's Retrofit instance and reused afterwards.
        single { get<RetrofitFactory>().create(FlaggingApi::class.java) }
    }
