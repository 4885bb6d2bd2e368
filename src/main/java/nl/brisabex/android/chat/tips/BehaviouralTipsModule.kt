/*
 * Registers the behavioural tips dependencies with Koin. Settings, scheduler and analytics are
 * factories, so each lookup builds a new instance, and the view model keeps its default IO
 * dispatcher.
 */
package nl.brisabex.android.chat.tips

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val behavioralTipsKoinModule: Module = module {
    factory {
        BehaviouralTipsSettings(get())
    }
    factory {
        BehaviouralTipsScheduler(get())
    }
    factory {
        BehaviouralTipsAnalytics(get())
    }
    viewModel {
        BehaviouralTipsCheckViewModel(
            hzUserSettings = get(),
            behaviouralTipsScheduler = get(),
            userFlaggingServiceApi = get(),
            analytics = get()
        )
    }
}
