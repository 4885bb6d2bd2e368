/*
 * Serializable open base type extended by the header, footer and item selection classes in this
 * package.
 */
package com.evtetec.android.feature.search.data

import java.io.Serializable

open class SearchAttributeSelection : Serializable
