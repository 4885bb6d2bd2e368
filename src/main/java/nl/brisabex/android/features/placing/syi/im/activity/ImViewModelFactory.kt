/*
 * Assembles an ImViewModel from Koin-injected services, the feature matrix and the application.
 * Its repo factory gets a FileStreamProvider, which maps plain names into the app's private files
 * directory.
 */
package nl.brisabex.android.features.placing.syi.im.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.File
import nl.brisabex.android.MpApplication
import nl.brisabex.android.config.FeatureMatrix
import nl.brisabex.android.features.placing.syi.im.ImRepo
import nl.brisabex.android.features.placing.syi.im.ImRepoFactory
import nl.brisabex.android.features.placing.syi.im.ImViewModel
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.utils.CategoryCache
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Builds the ImViewModel that ImActivity and its tags sheet share; register it only for ImViewModel.
 */
internal object imViewModelFactory : ViewModelProvider.Factory, KoinComponent {
    private val categoryCache by inject<CategoryCache>()
    private val api by inject<BffApiService>()

    /**
     * modelClass is ignored and the result is always an ImViewModel, so the unchecked cast holds
     * only when the requested class is ImViewModel or one of its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each create call builds a new repo factory. categoryCache and api are resolved lazily on
        // first use and are then shared by every view model built here.
        val repoFactory = ImRepoFactory(fileFactory = FileStreamProvider(), api = api)
        @Suppress("UNCHECKED_CAST")
        return ImViewModel(
            repoFactory = repoFactory,
            categoryCache = categoryCache,
            featureMatrix = FeatureMatrix.instance(),
            stringProvider = MpApplication.getInstance()
        ) as T
    }
}

/**
 * Resolves names inside the app's private files directory.
 */
internal class FileStreamProvider : ImRepo.FileFactory {
    /**
     * getFileStreamPath rejects a path that contains a file separator, so only plain file names
     * work.
     */
    override fun createFile(path: String): File = MpApplication.getAppContext().getFileStreamPath(path)
}
