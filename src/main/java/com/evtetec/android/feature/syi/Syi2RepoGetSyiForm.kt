package com.evtetec.android.feature.syi

/**
 * Fetched from the API on every call, with no caching.
 */
internal suspend fun Syi2Repo.getSyiForm(l2Id: Int): Resource<Syi2Form> = api.getSyiForm(l2Id).toResource()
