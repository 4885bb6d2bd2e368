/*
 * Registers Koin bindings for the advanced search-refine screen; resolving its ViewModel builds a
 * chain from SearchSessionManager2 through the repository and total holder.
 */
package nl.brisabex.android.features.searchrefine.di

import com.evtetec.android.feature.search.advanced.datamodel.SearchRefineAdvancedDataModel
import nl.brisabex.android.features.searchrefine.advanced.presentation.viewmodel.SearchRefineAdvancedActivityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.SearchRefineAdvancedRepository
import unnamed.SearchResultTotalHolder
import unnamed.SearchSessionManager2

val searchRefineAdvancedKoinModule =
    module {
        viewModel {
            // The data model is constructed here, not resolved, so each ViewModel owns a new one.
            SearchRefineAdvancedActivityViewModel(
                SearchRefineAdvancedDataModel(),
                get<SearchResultTotalHolder>(),
                get<SearchSessionManager2>(),
            )
        }

        // factory builds a new holder, and a new repository beneath it, for every get call.
        factory {
            SearchResultTotalHolder(get<SearchRefineAdvancedRepository>())
        }

        factory {
            SearchRefineAdvancedRepository(get<SearchSessionManager2>())
        }
    }
