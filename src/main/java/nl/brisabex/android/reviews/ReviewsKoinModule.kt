package nl.brisabex.android.reviews

import com.evtetec.android.core.utils.DateProvider
import com.evtetec.android.feature.reviews.ReviewsRepo as ComposeReviewsRepo
import com.evtetec.android.feature.reviews.api.bff.ReviewsBffApiImpl
import com.evtetec.android.feature.reviews.detail.ReviewsViewModel as ComposeReviewsViewModel
import com.evtetec.android.feature.reviews.submit.compose.SubmitReviewComposeViewModel
import unnamed.ReviewApi
import com.evtetec.android.feature.reviews.api.newapi.ReviewNewApi
import com.evtetec.android.feature.reviews.api.newapi.ReviewsNewApiService
import com.evtetec.android.feature.reviews.scoredreviews.ScoredReviewsViewModel
import com.evtetec.android.core.utils.camera.CameraUtils
import nl.brisabex.android.activity.seller.profile.model.SellerProfileRepo
import nl.brisabex.android.activity.seller.profile.model.SellerProfileRepoImpl
import nl.brisabex.android.activity.seller.profile.viewmodel.BusinessHoursDetailUiMapper
import nl.brisabex.android.activity.seller.profile.viewmodel.BusinessHoursSummaryUiMapper
import nl.brisabex.android.activity.seller.profile.viewmodel.ButtonsUiMapper
import nl.brisabex.android.activity.seller.profile.viewmodel.CompanyInfoUiMapper
import nl.brisabex.android.activity.seller.profile.viewmodel.LocationSectionUiMapper
import nl.brisabex.android.activity.seller.profile.viewmodel.LocationUiMapper
import nl.brisabex.android.activity.seller.profile.viewmodel.MapUiMapper
import nl.brisabex.android.activity.seller.profile.viewmodel.SellerProfileActivityViewModel
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditModel
import nl.brisabex.android.features.sellerprofileedit.edit.repo.SellerProfileEditRepo
import nl.brisabex.android.features.sellerprofileedit.edit.repo.SellerProfileEditRepoImpl
import nl.brisabex.android.features.sellerprofileedit.edit.viewmodel.SellerProfileEditViewModel
import nl.brisabex.android.mpapi.BffApiService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import java.text.DateFormatSymbols

/**
 * The scored reviews screen's view model (New API) and the seller profile (view and edit) screens'
 * repositories and view models, on the BFF's small-business service. The edit screen's mappers come from
 * sellerProfileEditUiMapperModule. The Compose reviews and submit screens (A/B tests REVIEWS_IN_COMPOSE and
 * SUBMIT_REVIEWS_IN_COMPOSE) read the BFF through their own repository.
 */
val reviewsKoinModule = module {
    viewModel { ScoredReviewsViewModel(ReviewNewApi(get<Retrofit>(named("newApi")).create(ReviewsNewApiService::class.java))) }
    single<SellerProfileRepo> { SellerProfileRepoImpl(get<BffApiService>()) }
    single<SellerProfileEditRepo> { SellerProfileEditRepoImpl(get<BffApiService>(), get(), CameraUtils()) }
    viewModel {
        SellerProfileActivityViewModel(
            get(), get(), get(),
            BusinessHoursSummaryUiMapper(DateProvider.instance, get()),
            BusinessHoursDetailUiMapper(get(), DateFormatSymbols()),
            CompanyInfoUiMapper(), LocationUiMapper(), MapUiMapper(), LocationSectionUiMapper(),
            ButtonsUiMapper(get()), get()
        )
    }
    // The edit screen's form data, shared by its fragment and view model; the view model resets it on each load.
    single { SellerProfileEditModel() }
    viewModel { SellerProfileEditViewModel(get(), get(), get()) }
    factory { ComposeReviewsRepo(ReviewsBffApiImpl(get<Retrofit>().create(ReviewApi::class.java))) }
    viewModel { (id: String) -> ComposeReviewsViewModel(get(), id) }
    viewModel { (id: String) -> SubmitReviewComposeViewModel(get(), id, get(), get()) }
}
