package nl.brisabex.android.features.placing

/**
 * Marks common classes that are used by the legacy Syi1 flow.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class SyiLegacyUsed
