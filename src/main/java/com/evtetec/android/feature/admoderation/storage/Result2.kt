package com.evtetec.android.feature.admoderation.storage

/**
 * Result of a storage operation: either a successful [Success.result] or an [Error]
 * carrying an error code and a text that can be shown to the user.
 */
sealed class Result2<out T> {

    /**
     * Covariant out T lets a Success<Int> be passed where Result2<Any> is expected.
     */
    data class Success<T>(val result: T) : Result2<T>()

    data class Error(
        val code: String = "",
        val displayText: String = "",
    ) : Result2<Unit>()
}
