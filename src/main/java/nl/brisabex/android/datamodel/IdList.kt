/*
 * Serializable wrapper around an optional list of integer ids.
 */
package nl.brisabex.android.datamodel

import java.io.Serializable

class IdList(var ids: List<Int>? = null) : Serializable
