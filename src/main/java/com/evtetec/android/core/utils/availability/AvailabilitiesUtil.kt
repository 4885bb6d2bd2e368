/*
 * Two availability helpers: an extension that shows a modal alert whose title and OK button come
 * from AppResources, running onDismiss whether the user taps OK or cancels, and a suspend loader
 * that returns the cached availability list or else fetches, maps and caches it.
 */
package com.evtetec.android.core.utils.availability

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.evtetec.android.core.datamodel.availability.AvailabilityInfo as Availability
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.availability.ApiAvailabilityInfo
import retrofit2.Response as ApiResponse2
import unnamed.AppResources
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
    availabilitiesCache: AvailabilitiesCache,
    getAllMethod: suspend () -> ApiResponse2<List<ApiAvailabilityInfo>>,
    apiMapper: (ApiAvailabilityInfo) -> Availability?
): Resource<List<Availability>> {
    // A cached list skips getAllMethod; only successful non-empty results are stored, so errors retry on
    // the next call.
    return availabilitiesCache.get()?.let { cachedData ->
        Resource.success(cachedData)
    } ?: run {
        // Reached only when the cache returns null.
        val response = getAllMethod()

        // An empty mapped list is treated as a failure and is not cached
        val availabilities = if (response.isSuccessful) {
            // body() can be null even on success, which also ends in Resource.error().
            response.body()
        } else {
            null
        }
            ?.mapNotNull(apiMapper)
            ?.takeIf(List<Availability>::isNotEmpty)

        if (availabilities != null) {
            // For example, three API entries where one maps to null are stored and returned as a
            // two-item list.
            availabilitiesCache.put(availabilities)
            Resource.success(availabilities)
        } else {
            Resource.error()
        }
    }
}
