/*
 * Declares a marker annotation that stays readable by reflection at runtime.
 */
package nl.brisabex.android

@Retention(AnnotationRetention.RUNTIME)
annotation class CapiLegacy
