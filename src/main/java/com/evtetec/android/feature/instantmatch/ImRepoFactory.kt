/*
 * Picks the repository for a category, handing each one the same dispatcher, file factory and API
 * service given to the constructor.
 */
package com.evtetec.android.feature.instantmatch

import com.evtetec.android.feature.instantmatch.api.ImageRecognitionApiService

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

import nl.brisabex.android.config.MonolithConfig
import nl.brisabex.android.utils.CategoryCache
import nl.brisabex.android.utils.isCarsCategory

public class ImRepoFactory(
    private val ioDispatcher: CoroutineContext = Dispatchers.IO,
    private val fileFactory: ImRepo.FileFactory,
    private val api: ImageRecognitionApiService,
) {

    public fun get(
        categoryCache: CategoryCache,
        categoryId: Int,
        monolithConfig: MonolithConfig,
    ): ImRepo {
        // If getCachedCategory returns null, the ?: falls back to ImRepoNotCar, which is the same
        // result getDefault gives.
        return categoryCache.getCachedCategory(categoryId)?.let { categoryTree ->
            if (categoryTree.isCarsCategory() && monolithConfig.hasLicensePlateDetection) {
                // Reached only when the category is a cars category and hasLicensePlateDetection
                // is true; a cars category with detection off still gets ImRepoNotCar.
                ImRepoCar(ioDispatcher, fileFactory, api)
            } else {
                ImRepoNotCar(ioDispatcher, fileFactory, api)
            }
        } ?: ImRepoNotCar(ioDispatcher, fileFactory, api)
    }

    public fun getDefault(): ImRepo {
        return ImRepoNotCar(ioDispatcher, fileFactory, api)
    }
}
