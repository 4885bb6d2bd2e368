/*
 * Defines INVALID_ID as minus one, a shared constant for the native ad models.
 */
package nl.brisabex.android.nativead.model

const val INVALID_ID = -1
