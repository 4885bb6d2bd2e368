/*
 * Defines a single attribute group, MAIN, whose key is "main".
 */
package nl.brisabex.android.datamodel

enum class VipCarAttributeGroupEnums(val key: String) {
    MAIN(key = "main")
}
