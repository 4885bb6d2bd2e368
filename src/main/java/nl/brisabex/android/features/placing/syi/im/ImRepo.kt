package nl.brisabex.android.features.placing.syi.im

import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

abstract class ImRepo constructor(
    protected val ioDispatcher: CoroutineContext = Dispatchers.IO,
    private val fileFactory: FileFactory,
    protected val api: BffApiService
) {
    /**
     * Turns a path string into a File, keeping file creation outside this class.
     */
    interface FileFactory {
        fun createFile(path: String): File
    }

    /**
     * The whole file becomes the body, typed as multipart/form-data.
     */
    private fun String.toRequestBody(): RequestBody {
        val file = fileFactory.createFile(this)
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        return file.asRequestBody(mediaType)
    }

    abstract suspend fun process(model: ImDataModel): Resource<ImResponse?>

    /**
     * The request body is built and the call made inside ioDispatcher.
     */
    suspend fun recognize(uri: String): Resource<ImResponse?> = withContext(ioDispatcher) {
        safeExecute(
            api.getRecognize(uri.toRequestBody())
        )
    }
}
