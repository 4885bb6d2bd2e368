/*
 * Next UI step: show loading, show an outage message, or proceed with nullable data.
 */
package com.evtetec.android.core.utils.availability

sealed class NextAction<out T> {
    object ShowLoading : NextAction<Nothing>()
    class ShowOutage(val message: String) : NextAction<Nothing>()
    class Proceed<out T>(val data: T?) : NextAction<T>()
}
