/*
 * Car variant of the repository, sending the model's process request to the car endpoint on the IO
 * dispatcher.
 */
package com.evtetec.android.feature.instantmatch

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class ImRepoCar(
    ioDispatcher: CoroutineContext = AppDispatchers.IO,
    fileFactory: FileFactory,
    api: SaleabilityApi,
) : ImRepo(ioDispatcher, fileFactory, api) {
    override suspend fun process(data: ImDataModel) = withContext(ioDispatcher) {
        api.getProcessCar(data.toProcessRequest()).safeExecute()
    }
}
