package unnamed

/**
 * Success response from the API
 */
data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()
