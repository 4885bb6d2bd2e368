@file:JvmName("MyProfileKoinModuleKt")

package com.evtetec.android.feature.myprofile

import nl.brisabex.android.features.myprofile.viewmodel.MyProfileViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The profile screen's view model: the nl MyProfileViewModel that its fragment observes (the
 * com.evtetec repeat of it, with its UserInfoViewModel and NDFC widget mapper, stays out).
 */
val myProfileKoinModule = module {
    viewModel {
        MyProfileViewModel(
            myProfileUseCase = get(),
            analyticsTracker = get(),
        )
    }
}
