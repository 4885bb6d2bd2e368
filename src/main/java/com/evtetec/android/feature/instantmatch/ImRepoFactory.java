/*
 * Builds the repository for the instant match flow, choosing the car or the non-car variant for a
 * category with the same test that ImBehaviour uses to pick its behaviour. Every repository it
 * creates shares the dispatcher, file factory and saleability API given at construction, so the
 * behaviour and the repository match when both are asked with the same inputs.
 */
package com.evtetec.android.feature.instantmatch;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.instantmatch.config.InstantMatchConfig;

import kotlin.coroutines.CoroutineContext;

import unnamed.AppDispatchers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MpCategoryUtils;
import androidx.annotation.NonNull;
import unnamed.SaleabilityApi;

public final class ImRepoFactory {

    /**
     * Coroutine context passed to each repository; the default-argument constructor uses the app's
     * IO dispatcher.
     */
    @NonNull
    private final CoroutineContext ioDispatcher;
    @NonNull
    private final ImRepo.FileFactory fileFactory;
    @NonNull
    private final SaleabilityApi api;

    public ImRepoFactory(@NonNull CoroutineContext ioDispatcher, @NonNull ImRepo.FileFactory fileFactory, @NonNull SaleabilityApi api) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(fileFactory, "fileFactory");
        Intrinsics.checkNotNullParameter(api, "api");
        this.ioDispatcher = ioDispatcher;
        this.fileFactory = fileFactory;
        this.api = api;
    }

    // Default-argument constructor: bit 0 of the mask falls back to the IO dispatcher
    public /* synthetic */ ImRepoFactory(CoroutineContext ioDispatcher, ImRepo.FileFactory fileFactory, SaleabilityApi api, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? AppDispatchers.getIO() : ioDispatcher, fileFactory, api);
    }

    @NonNull
    public final ImRepo get(@NonNull CategoryCache categoryCache, int categoryId, @NonNull InstantMatchConfig moduleConfig) {
        Intrinsics.checkNotNullParameter(categoryCache, "categoryCache");
        Intrinsics.checkNotNullParameter(moduleConfig, "moduleConfig");
        MpCategory cachedCategory = categoryCache.getCachedCategory(categoryId);
        // A cached cars category with licence plate detection enabled gets the car repository; any
        // other case, including a category missing from the cache, gets the non-car repository.
        boolean isCarsAndNoLicensePlateDetection =
                cachedCategory != null &&
                        MpCategoryUtils.isCarsCategory(cachedCategory) &&
                        moduleConfig.getHasLicensePlateDetection();

        return isCarsAndNoLicensePlateDetection ? new ImRepoCar(ioDispatcher, fileFactory, api) : new ImRepoNotCar(ioDispatcher, fileFactory, api);
    }

    @NonNull
    public final ImRepo getDefault() {
        // Gives the same result as get for a non-car category, without looking up the category.
        return new ImRepoNotCar(ioDispatcher, fileFactory, api);
    }
}
