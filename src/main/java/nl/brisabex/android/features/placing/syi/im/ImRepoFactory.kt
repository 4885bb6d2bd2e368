/*
 * Picks the ImRepo subclass that handles image processing for a category. Whichever repo it builds
 * gets this factory's dispatcher, file factory and API service, and each call creates a new
 * instance.
 */
package nl.brisabex.android.features.placing.syi.im

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import nl.brisabex.android.config.FeatureMatrix
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.utils.CategoryCache
import nl.brisabex.android.utils.isCarsCategory

class ImRepoFactory(
        private val ioDispatcher: CoroutineContext = Dispatchers.IO,
        private val fileFactory: ImRepo.FileFactory,
        private val api: BffApiService) {

    // Car categories use the licence plate flow only when the feature is enabled
    fun get(categoryCache: CategoryCache, categoryId: Int, featureMatrix: FeatureMatrix): ImRepo {
        val category = categoryCache.getCachedCategory(categoryId)
        // A category missing from the cache counts as non-car, so a car id that is not cached
        // still gets ImRepoNotCar.
        return if (category != null && category.isCarsCategory() && featureMatrix.hasLicensePlateDetection)
            ImRepoCar(ioDispatcher, fileFactory, api)
        else
            ImRepoNotCar(ioDispatcher, fileFactory, api)
    }

    /**
     * Skips the category lookup and the feature check entirely.
     */
    fun getDefault(): ImRepo = ImRepoNotCar(ioDispatcher, fileFactory, api)
}
