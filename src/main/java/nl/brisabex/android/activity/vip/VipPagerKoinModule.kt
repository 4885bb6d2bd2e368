/*
 * Registers VipPagerViewModel with Koin, which supplies its search session loader.
 */
package nl.brisabex.android.activity.vip

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for [VipPagerViewModel].
 */
public val vipPagerKoinModule: Module = module {
    viewModel { VipPagerViewModel(searchUseCase = get()) }
}
