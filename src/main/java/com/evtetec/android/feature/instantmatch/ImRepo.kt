/*
 * Serves as the base repository for instant-match network calls. recognize turns a local uri into
 * a file through FileFactory and uploads it as a multipart/form-data body on the IO dispatcher,
 * while each subclass supplies its own process request.
 */
package com.evtetec.android.feature.instantmatch

import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import kotlin.coroutines.CoroutineContext

abstract class ImRepo(
    val ioDispatcher: CoroutineContext = AppDispatchers.IO,
    private val fileFactory: FileFactory,
    val api: SaleabilityApi,
) {
    interface FileFactory {
        fun createFile(uri: String): File
    }

    private fun String.toRequestBody() =
        fileFactory.createFile(this).asRequestBody("multipart/form-data".toMediaTypeOrNull())

    suspend fun recognize(imagePath: String) = withContext(ioDispatcher) {
        api.getRecognize(imagePath.toRequestBody()).safeExecute()
    }


    /**
     * Process api endpoint
     */
    abstract suspend fun process(data: ImDataModel): Resource<ImResponse>
}
