/*
 * Sends image recognition and processing requests to BffApiService and turns ImDataModel fields
 * into request objects. recognize makes a file body from a path through the injected FileFactory
 * and runs the blocking call on ioDispatcher. Subclasses supply process.
 */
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
import nl.brisabex.android.mpapi.ResourceStatus
import nl.brisabex.android.mpapi.toResource
import retrofit2.Call

abstract class ImRepo constructor(
    protected val ioDispatcher: CoroutineContext = Dispatchers.IO,
    private val fileFactory: FileFactory,
    protected val api: BffApiService
) {
    interface FileFactory {
        fun createFile(path: String): File
    }

    /**
     * Resolves the receiver string as a path through fileFactory and sends that file as a
     * multipart/form-data body.
     */
    private fun String.toRequestBody(): RequestBody {
        val file = fileFactory.createFile(this)
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        return file.asRequestBody(mediaType)
    }

    abstract suspend fun process(model: ImDataModel): Resource<ImResponse?>

    suspend fun recognize(uri: String): Resource<ImResponse?> = withContext(ioDispatcher) {
        api.getRecognize(uri.toRequestBody()).safeExecute()
    }
}

/**
 * Runs the call synchronously on the caller's thread. Any thrown Exception becomes an ERROR
 * Resource with its other two fields null.
 */
internal fun Call<ImResponse>.safeExecute(): Resource<ImResponse> {
    return try {
        execute().toResource()
    } catch (e: Exception) {
        Resource(ResourceStatus.ERROR, null, null)
    }
}

private fun toList(value: String?): List<String> =
        if (value == null) emptyList() else listOf(value)

internal fun ImDataModel.toProcessCarRequest(): ImCarRequest = ImCarRequest(licencePlate!!, mileage)

/**
 * Without a categoryId this gives ImRequest.EMPTY. Otherwise it uses the first image's id, the
 * tags as a zero- or one-item list, and at most one selected attribute.
 */
internal fun ImDataModel.toProcessRequest(): ImRequest = if (categoryId == null)
    ImRequest.EMPTY
else
    ImRequest(categoryId!!, images!!.first().id!!, toList(tags), toSelectedAttributes(attribute))

/**
 * Only the first selected key is sent: keys ["a","b"] give a single SelectedAttribute with "a".
 */
private fun toSelectedAttributes(attribute: SupportedAttribute?): List<SelectedAttribute> =
        if (attribute == null || attribute.selectedKeys.isNullOrEmpty())
            emptyList()
        else
            listOf(SelectedAttribute(attribute.key, attribute.selectedKeys!!.first()))
