/*
 * Registers the reviews feature's Koin bindings. API clients are built from Retrofit instances,
 * adapters and providers are layered on them, and a repository and view models sit on top.
 * Singletons share one instance per Koin container, while the repository is rebuilt on each
 * resolution.
 */
package com.evtetec.android.feature.reviews.di

import com.evtetec.android.feature.reviews.ReviewsRepo
import com.evtetec.android.feature.reviews.api.bff.ReviewsBffApiImpl
import com.evtetec.android.feature.reviews.external.ReviewProviderImpl
import com.evtetec.android.feature.reviews.submit.SubmitReviewViewModel
import com.evtetec.android.feature.reviews.submit.compose.SubmitReviewComposeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit as RetrofitFactory
import unnamed.ReviewApi
import com.evtetec.android.core.utils.ReviewProvider
import unnamed.ReviewsApi
import unnamed.ReviewsApiAdapter
import unnamed.ReviewsBffApi
import unnamed.ReviewsFacade
import com.evtetec.android.feature.reviews.detail.ReviewsViewModel

val reviewsKoinModule = module {

    // Declared with factory, so each injection gets a new ReviewsRepo.
    factory { ReviewsRepo(get()) }

    single<ReviewsBffApi> { ReviewsBffApiImpl(get()) }
    single { ReviewsApiAdapter(get()) }

    single<ReviewApi> { get<RetrofitFactory>().create(ReviewApi::class.java) }
    // Resolves the Retrofit bound under the "newApi" qualifier rather than the unqualified one
    // used above. Resolution fails if no such binding exists.
    single<ReviewsApi> { get<RetrofitFactory>(named("newApi")).create(ReviewsApi::class.java) }

    single<ReviewProvider> { ReviewProviderImpl(get()) }

    // The id must be supplied with parametersOf when the view model is requested, or destructuring
    // the parameters fails.
    viewModel { (id: String) -> ReviewsViewModel(get(), id) }
    viewModel { (id: String) -> SubmitReviewViewModel(get(), id) }
    viewModel { (id: String) -> SubmitReviewComposeViewModel(get(), id, get(), get()) }

    viewModel { ReviewsFacade(get()) }
}
