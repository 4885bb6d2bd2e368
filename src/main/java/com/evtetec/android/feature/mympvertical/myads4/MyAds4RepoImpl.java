/*
 * Remote data source for the My Ads screen that passes each call straight on to the injected ads
 * API. Each method has the suspend-function shape: it takes a Continuation and returns either the
 * API's result or the coroutine suspension marker, so it must be called from a coroutine.
 */
package com.evtetec.android.feature.mympvertical.myads4;

import unnamed.ApiMessage;
import retrofit2.Response;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4Repo.MyAdsResponse;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ParameterCount;

@ParameterCount(parameters = 0)
public final class MyAds4RepoImpl implements MyAds4Repo.RemoteDataSource {
    public static final int $stable = 8;
    @NonNull
    private final MyAdsApi bff;

    public MyAds4RepoImpl(@NonNull MyAdsApi bff) {
        Intrinsics.checkNotNullParameter(bff, "bff");
        this.bff = bff;
    }

    @Override
    @Nullable
    public Object deleteMyAds(@NonNull MyAdsApi.DeleteMyAdsBody body,
            @NonNull Continuation<? super Response<ApiMessage>> continuation) {
        // The body and continuation are handed on unchanged; any error handling happens in the API
        // or the caller.
        return this.bff.deleteMyAds(body, continuation);
    }

    @Override
    @Nullable
    public Object deleteMyInactiveAds(@NonNull MyAdsApi.DeleteMyInactiveAdsBody body,
            @NonNull Continuation<? super Response<ApiMessage>> continuation) {
        return this.bff.deleteMyInactiveAds(body, continuation);
    }

    @NonNull
    public final MyAdsApi getBff() {
        return bff;
    }

    @Override
    @Nullable
    public Object getMyAds(@NonNull String type, int page, int size, boolean sellerInfoWanted,
            @NonNull Continuation<? super Response<MyAdsResponse>> continuation) {
        // Paging arguments are passed on unchanged; page numbering and page size are decided by
        // the caller and the API, not here.
        return this.bff.getMyAds(type, page, size, sellerInfoWanted, continuation);
    }
}
