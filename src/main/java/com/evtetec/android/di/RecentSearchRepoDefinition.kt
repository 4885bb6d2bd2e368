/*
 * Builds the recent-search repository, resolving its database and analytics tracker from the
 * container by type.
 */
package com.evtetec.android.di

import org.koin.core.definition.Definition
import unnamed.RecentSearchRepository

val RecentSearchRepoDefinition: Definition<RecentSearchRepository> = {
    RecentSearchRepository(
        tenantDatabase = get(),
        analyticsTracker = get(),
    )
}
