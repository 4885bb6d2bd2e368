package nl.brisabex.android.features.placing

/**
 * Marks classes that belong to the legacy Syi1 flow.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class SyiLegacy
