/*
 * Immutable pair of a name and a boolean, with data-class equality and copy.
 */
package unnamed

data class GateKeeper(val name: String,
                      val value: Boolean)
