/*
 * Closed result type: either Data wrapping DirectPaymentsData, or the Empty singleton.
 */
package unnamed

sealed class ResultState {
    data class Data(
        val data: DirectPaymentsData,
    ) : ResultState()

    object Empty : ResultState()
}
