/*
 * Registers with Koin how the favourite sellers screen is built. The view model gets the
 * repository from the container, and its tracker and UI mappers are built inline.
 */
package nl.brisabex.android.features.placing.mymp.favoritesellers

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val favouriteSellersKoinModule =
    module {
        viewModel {
            FavouriteSellersViewModel(
                repo = get<FavouriteSellersRepo>(),
                tracker =
                    FavouriteSellersTracker(
                        tracker = get(),
                    ),
                favouriteSellersListUiMapper = FavouriteSellersListUiMapper(stringProvider = get()),
                noDataUiMapper = NoDataUiMapper(),
                loginPromptUiMapper = LoginPromptUiMapper(),
            )
        }

        // A factory binding creates a new network repo on each lookup, so no instance is shared.
        factory<FavouriteSellersRepo> {
            FavouriteSellersNetworkRepo(api = get())
        }
    }
