/*
 * Serializable list of user addresses together with an integer limit that defaults to 0.
 */
package nl.brisabex.android.datamodel

import java.io.Serializable

class MyAddresses(var addresses: List<UserAddress>? = null, var limit: Int = 0) : Serializable
