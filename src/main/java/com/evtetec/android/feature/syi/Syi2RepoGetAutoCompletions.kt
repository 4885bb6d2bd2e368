/*
 * Serves suggestions for an attribute key, l2Id and typed input, checking autoCompletionsCache
 * before making one api call.
 */
package com.evtetec.android.feature.syi

import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.toResource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import unnamed.SyiApi as Syi2Api

/**
 * Returns cached completions when available, otherwise fetches them and caches successful results.
 */
internal suspend fun Syi2Repo.getAutoCompletions(
    attributeKey: String,
    l2Id: Int,
    input: String,
): Resource<List<String>> {
    autoCompletionsCache.get(attributeKey, l2Id, input)?.let { return Resource.success(it) }
    // The request body takes input before l2Id, unlike this function's parameter order.
    val result = api.getAutoCompletions(Syi2Api.AutoCompletionsBody(attributeKey, input, l2Id)).toResource()
    if (result.status == ResourceStatus.SUCCESS) {
        // Only successful responses are stored, keyed by attributeKey, l2Id and input; the
        // suggestions list may be null.
        autoCompletionsCache.put(attributeKey, l2Id, input, result.data?.suggestions)
    }
    // Failed or loading results are also converted to a Resource of plain strings.
    return result.toResourceOfStrings()
}
