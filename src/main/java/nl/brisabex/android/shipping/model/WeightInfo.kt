/*
 * A serializable min/max weight pair, with both bounds defaulting to zero.
 */
package nl.brisabex.android.shipping.model

import java.io.Serializable

class WeightInfo(val min: Int = 0, val max: Int = 0) : Serializable
