package com.evtetec.android.core.utils.availability

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.evtetec.android.core.datamodel.resource.Resource
import unnamed.AppResources
/**
 * Java callers get an overload without onDismiss; onDismiss runs on OK and on cancel (back press
 * or outside tap).
 */
@JvmOverloads
fun Context.showOutageDialog(
    message: String,
    onDismiss: () -> Unit = { }
) =
    AlertDialog.Builder(this)
        .setTitle(AppResources.StringIds.somethingWentWrong)
        .setMessage(message)
        .setPositiveButton(AppResources.StringIds.ok) { _, _ -> onDismiss() }
        .setOnCancelListener { onDismiss() }
        .create()
        .show()

suspend fun getCachedAvailabilities(
    cache: AvailabilitiesCache,
    fetch: suspend () -> ApiResponse2<List<ApiAvailabilityInfo>>,
    apiMapper: (ApiAvailabilityInfo) -> Availability?
): Resource<List<Availability>> {
    // A cached list skips fetch; only successful non-empty results are stored, so errors retry on
    // the next call.
    return cache.get()?.let { cachedData ->
        Resource.success(cachedData)
    } ?: run {
        val response = fetch()

        // An empty mapped list is treated as a failure and is not cached
        val availabilities = if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
            ?.mapNotNull(apiMapper)
            ?.takeIf(List<Availability>::isNotEmpty)

        if (availabilities != null) {
            cache.put(availabilities)
            Resource.success(availabilities)
        } else {
            Resource.error()
        }
    }
}
