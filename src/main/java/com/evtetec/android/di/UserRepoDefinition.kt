/*
 * Binds the user repository contract to UserRepo, which is built on a market API resolved from the
 * container.
 */
package com.evtetec.android.di

import nl.brisabex.android.features.myprofile.repo.UserRepo
import org.koin.core.definition.Definition
import unnamed.UserRepository

val UserRepoDefinition: Definition<UserRepository> = {
    UserRepo(
        marketApi = get(),
    )
}
