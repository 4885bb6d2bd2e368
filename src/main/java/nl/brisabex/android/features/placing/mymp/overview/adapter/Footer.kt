/*
 * Marker appended after the sections; the adapter maps it to the footer view.
 */
package nl.brisabex.android.features.placing.mymp.overview.adapter

object Footer
