package nl.brisabex.android.bffapi

/**
 * Successful response without a body (HTTP 204 or a null body).
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
