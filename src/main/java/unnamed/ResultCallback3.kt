package unnamed

/**
 * The ResultCallback that will receive process responses or an error.
 */
interface ResultCallback3<Response> {
    /**
     * Called when the response is loaded.
     *
     * @param response The response model of type [Response].
     */
    fun onLoaded(response: Response)

    /**
     * Called when there was an error. Does nothing by default.
     *
     * @param error The error message.
     */
    fun onError(error: String? = null) {}
}
