/*
 * Processes car listings by sending the licence plate and mileage from ImDataModel to the car
 * processing endpoint. Recognition is inherited from ImRepo.
 */
package nl.brisabex.android.features.placing.syi.im

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.Resource

class ImRepoCar constructor(
    ioDispatcher: CoroutineContext = Dispatchers.IO,
    fileFactory: ImRepo.FileFactory,
    api: BffApiService
) : ImRepo(ioDispatcher, fileFactory, api) {

    /**
     * Switches to ioDispatcher because safeExecute blocks the thread.
     */
    override suspend fun process(model: ImDataModel) = withContext(ioDispatcher) {
        api.getProcessCar(model.toProcessCarRequest()).safeExecute()
    }
}
