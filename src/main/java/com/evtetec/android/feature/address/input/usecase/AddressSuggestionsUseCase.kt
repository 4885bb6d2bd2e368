/*
 * Fetches address suggestions for a request and folds the network response into one of three
 * outcomes. invoke branches on whether the response succeeded. The success path maps the body into
 * suggestions, and the failure path sorts by HTTP status. Callers get NotFound both for a 400 and
 * for a successful response that yields nothing usable, and Failure for every other error status.
 */
package com.evtetec.android.feature.address.input.usecase

import com.evtetec.android.feature.address.MyAddressRepository

import com.evtetec.android.feature.address.model.AddressSuggestion
import unnamed.AddressSuggestionMapper
import com.evtetec.android.feature.address.api.AddressSuggestionsRequest
import unnamed.AddressSuggestionsResponse
import com.evtetec.android.core.networking.ApiResponse

class AddressSuggestionsUseCase(
    private val addressRepository: MyAddressRepository,
    private val mapper: AddressSuggestionMapper
) {

    /**
     * Success carries a non-null list that may be empty; absence of results is expressed as
     * NotFound, not as an empty Success.
     */
    sealed class SuggestionsResult {
        data class Success(val suggestions: List<AddressSuggestion>) : SuggestionsResult()
        object NotFound : SuggestionsResult()
        object Failure : SuggestionsResult()
    }

    suspend operator fun invoke(request: AddressSuggestionsRequest): SuggestionsResult {
        val response = addressRepository.getAddressSuggestions(request)
        return if (response.isSuccessful) {
            handleSuccessfulResponse(response)
        } else {
            handleFailedResponse(response)
        }
    }

    private fun handleFailedResponse(response: ApiResponse<AddressSuggestionsResponse>): SuggestionsResult {
        // HTTP 400 is reported as "not found", anything else as a failure
        return if (response.code() == 400) {
            SuggestionsResult.NotFound
        } else {
            SuggestionsResult.Failure
        }
    }

    /**
     * A missing body and a mapper that returns null both end as NotFound rather than Failure. A
     * mapper that returns an empty list still gives Success with no items.
     */
    private fun handleSuccessfulResponse(response: ApiResponse<AddressSuggestionsResponse>): SuggestionsResult =
        response.body()?.let {
            mapper(it)?.let { suggestions ->
                SuggestionsResult.Success(suggestions)
            }
        } ?: SuggestionsResult.NotFound
}
