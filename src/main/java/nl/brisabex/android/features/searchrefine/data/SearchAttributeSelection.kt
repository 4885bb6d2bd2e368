/*
 * Serializable open base type for header, footer and item selection rows.
 */
package nl.brisabex.android.features.searchrefine.data

import java.io.Serializable

open class SearchAttributeSelection : Serializable
