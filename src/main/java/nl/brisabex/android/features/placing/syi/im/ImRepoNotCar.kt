/*
 * An ImRepo whose processing is a single process request built from the data model.
 */
package nl.brisabex.android.features.placing.syi.im

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.Resource

class ImRepoNotCar(
        ioDispatcher: CoroutineContext = Dispatchers.IO,
        fileFactory: ImRepo.FileFactory,
        api: BffApiService)
    : ImRepo(ioDispatcher, fileFactory, api) {

    override suspend fun process(model: ImDataModel): Resource<ImResponse?> {
        // The network call runs on the IO context, so callers may invoke process from the main
        // thread; safeExecute turns the call's outcome into a Resource.
        return withContext(ioDispatcher) {
            api.getProcess(model.toProcessRequest()).safeExecute()
        }
    }
}
