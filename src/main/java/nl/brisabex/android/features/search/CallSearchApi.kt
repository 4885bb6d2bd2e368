package nl.brisabex.android.features.search

/**
 * Marks a function that does a call to the search API.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
internal annotation class CallSearchApi
