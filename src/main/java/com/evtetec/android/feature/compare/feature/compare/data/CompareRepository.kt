package com.evtetec.android.feature.compare.feature.compare.data

import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.CompareRemoteDataSource
import com.evtetec.android.feature.compare.feature.compare.data.model.CompareResultModel
import com.evtetec.android.feature.compare.feature.compare.data.model.toModel

/**
 * Provides access to compare data.
 */
internal class CompareRepository(
    private val remoteDataSource: CompareRemoteDataSource,
) {
    /**
     * Requests compare data for the given list of ad URNs and converts the network response to a
     * [Result] of [CompareResultModel].
     *
     * @param adUrns the list of ad URNs to compare.
     */
    suspend fun getCompareResult(
        adUrns: List<String>,
    ): Result<CompareResultModel> {
        val response = remoteDataSource.getCompareResult(adUrns)
        // A null body and a null mapped model both become the same failure. Callers cannot tell
        // them apart.
        return response.body()?.toModel()?.let {
            Result.success(it)
        } ?: Result.failure(Exception("No data for compare result"))
    }
}
