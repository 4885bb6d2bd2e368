/*
 * Fetches the landing page for one theme category and publishes its state through LiveData:
 * loading first, then success or error. The fetch runs in a coroutine on the caller's scope, and
 * each outcome replaces the previous value.
 */
package com.evtetec.android.feature.themelanding.theme.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.IOException
import unnamed.Resource
import com.evtetec.android.feature.themelanding.theme.api.ThemeApiService
import com.evtetec.android.feature.themelanding.theme.model.ThemeLandingPage
import unnamed.toResource

class ThemeLandingRepo(
    private val themeApiService: ThemeApiService,
    private val themeCategoryId: String,
) {

    private val themeLandingPageContents = MutableLiveData<Resource<ThemeLandingPage>>()
    /**
     * Read-only view of the same object, so observers see every value the fetch sets but cannot
     * set one themselves.
     */
    val themeLandingPage = themeLandingPageContents as LiveData<Resource<ThemeLandingPage>>

    fun fetchThemeLandingPage(scope: CoroutineScope) {
        // The value is assigned directly, so both this call and the launched coroutine must run on
        // the main thread.
        themeLandingPageContents.value = Resource.loading()
        scope.launch {
            try {
                themeApiService.getThemeLandingPage(themeCategoryId, true).toResource().let {
                    themeLandingPageContents.value = when {
                        // Success depends only on data being non-null; a null payload becomes an
                        // error carrying the response message.
                        it.data != null -> Resource.success(it.data)
                        else -> Resource.error<ThemeLandingPage>(it.message)
                    }
                }
            } catch (e: IOException) {
                themeLandingPageContents.value = Resource.error<ThemeLandingPage>(e.message ?: e.toString())
            }
        }
    }
}
