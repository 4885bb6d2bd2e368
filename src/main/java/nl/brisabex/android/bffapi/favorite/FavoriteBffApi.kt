package nl.brisabex.android.bffapi.favorite

import unnamed.Resource

interface FavoriteBffApi {
    fun addAdsFavorite(ids: List<String>): Resource<Unit>
    fun removeAdsFavorite(ids: List<String>): Resource<Unit>

    /**
     * Error codes a favorite request can report; only one is defined.
     */
    enum class ErrorCode {
        ERROR_USER_HAS_BID_ON_AD
    }
}
