/*
 * Koin module that builds the MyAds4 screen: a factory makes the tracker, and the view model is
 * assembled by hand, with its repo, API, database source, use case, model and UI mapper created
 * inline around dependencies pulled from the graph.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import nl.brisabex.android.persistence.DbSource
import nl.brisabex.android.persistence.BrisabexDbAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val myAdsKoinModule = module {
    // Being a factory, this yields a new MyAds4Tracker on every request instead of a shared
    // instance.
    factory { MyAds4Tracker(mpTracker = get()) }

    // Only the get() arguments come from the graph; every other object in this block is created
    // anew for each view model instance.
    viewModel<MyAds4ViewModel> {
        MyAds4ViewModel(
            settings = MyAds4SettingsImpl(monolithConfig = get()),
            myAds4UseCase = MyAds4UseCase(
                repo = MyAds4Repo(
                    api = MyAds4ApiImpl(bff = get()),
                    dbSource = DbSource(db = get<BrisabexDbAdapter>().getDb()!!), // Very very very late throw
                    stringProvider = get()
                ),
                userRepo = get(),
                hzUserSettings = get(),
            ),
            model = MyAds4Model(),
            uiMapper = MyAds4UiMapper(stringProvider = get()),
            tracker = get(),
            monolithConfig = get(),
            buyerReviewPickerActionUseCase = get(),
        )
    }
}
