package nl.brisabex.android.features.placing.syi.im

import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.ResourceStatus
import nl.brisabex.android.mpapi.toResource
import retrofit2.Call

/**
 * Any exception from execute, such as a network failure, becomes an ERROR resource with no data,
 * so callers never see a throw.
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

/**
 * Throws if licencePlate is null.
 */
internal fun ImDataModel.toProcessCarRequest(): ImCarRequest = ImCarRequest(licencePlate!!, mileage)

/**
 * With a category set, images must be non-empty and the first image must have an id.
 */
internal fun ImDataModel.toProcessRequest(): ImRequest = if (categoryId == null)
    ImRequest.EMPTY
else
    ImRequest(categoryId!!, images!!.first().id!!, toList(tags), toSelectedAttributes(attribute))

/**
 * Only the first selected key is sent.
 */
private fun toSelectedAttributes(attribute: SupportedAttribute?): List<SelectedAttribute> =
        if (attribute == null || attribute.selectedKeys.isNullOrEmpty())
            emptyList()
        else
            listOf(SelectedAttribute(attribute.key, attribute.selectedKeys!!.first()))
