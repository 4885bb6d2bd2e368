/*
 * Builds the live data streams the My Ads screen exposes from the model's state stream, and keeps
 * a default empty response.
 */
package com.evtetec.android.feature.mympvertical.myads4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.collections.CollectionsKt;
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4Repo.MyAdsResponse;
import androidx.annotation.NonNull;
import unnamed.UnaryFunction2;

/**
 * Helper class for the building the live data that will be exposed.
 */
public final class MyAdsLiveData {
    private static final int PAGE_SIZE = 30;

    /**
     * An empty response with an unknown total; Integer.MAX_VALUE is the same value AdList uses as
     * SIZE_UNKNOWN.
     */
    @NonNull
    static final MyAdsResponse emptyAdsResponse = new MyAdsResponse(
            CollectionsKt.emptyList(),
            Integer.valueOf(Integer.MAX_VALUE),
            null,
            Boolean.FALSE);

    /**
     * The mapper runs on each model state, and distinctUntilChanged then drops results equal to
     * the previous one, so T's equals decides what observers see.
     */
    static final <T> LiveData<T> map(MyAdsModel model,
            UnaryFunction2<? super MyAdsModel.ModelState, ? extends T> mapper) {
        return Transformations.distinctUntilChanged(Transformations.map(model.asLiveData(), mapper));
    }
}
