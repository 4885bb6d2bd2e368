package unnamed

/**
 * Marks ad feature types that are no longer sold but can still come back in older orders.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DeprecatedFeature
