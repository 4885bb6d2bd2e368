package unnamed

/**
 * Builds the feature modules' Retrofit services on the back end's shared Retrofit instance.
 */
interface P2pApiFactory {

    fun <T> create(service: Class<T>): T
}
