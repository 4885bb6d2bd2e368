@file:JvmName("MyProfileKoinModuleKt")

package com.evtetec.android.feature.myprofile

import com.evtetec.android.feature.myprofile.viewmodel.MyProfileViewModel

import org.koin.androidx.viewmodel.dsl.viewModel

import unnamed.NdfcDeclarationWidgetStateMapper
import unnamed.UserInfoViewModel
import unnamed.module

/**
 * UserInfoViewModel is one shared instance; each MyProfileViewModel gets its own new mapper.
 */
val myProfileKoinModule = module {
    single { UserInfoViewModel(get()) }

    viewModel {
        MyProfileViewModel(
            userInfoViewModel = get(),
            tracker = get(),
            profileRepository = get(),
            stringProvider = get(),
            NdfcDeclarationWidgetStateMapper(),
        )
    }
}
