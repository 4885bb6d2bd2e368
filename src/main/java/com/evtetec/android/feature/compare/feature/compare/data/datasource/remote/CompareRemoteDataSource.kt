/*
 * Turns a list of ad ids into one API call and returns its unparsed Retrofit response.
 */
package com.evtetec.android.feature.compare.feature.compare.data.datasource.remote

import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model.CompareResponseDto
import retrofit2.Response

internal class CompareRemoteDataSource(private val api: CompareApiService) {

    suspend fun getCompareResult(adUrnIds: List<String>): Response<CompareResponseDto> {
        // Example: ["1","2"] becomes "1,2", with no spaces.
        return api.getCompareResult(adUrnIds.joinToString(","))
    }
}
