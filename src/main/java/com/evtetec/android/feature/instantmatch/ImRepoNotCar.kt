/*
 * Sends the model's process request through the api on the IO context and returns the result
 * wrapped by safeExecute.
 */
package com.evtetec.android.feature.instantmatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class ImRepoNotCar(
    ioDispatcher: CoroutineContext = AppDispatchers.IO,
    fileFactory: ImRepo.FileFactory,
    api: SaleabilityApi,
) : ImRepo(ioDispatcher, fileFactory, api) {
    override suspend fun process(model: ImDataModel) = withContext(ioDispatcher) {
        safeExecute(api.getProcess(model.toProcessRequest()))
    }
}
