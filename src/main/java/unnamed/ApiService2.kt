package unnamed

/**
 * Marks a class whose instances the app's services and view models hand around; a marker only,
 * read by nothing at run time.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ApiService2
