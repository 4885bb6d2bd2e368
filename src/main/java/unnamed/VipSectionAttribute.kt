/*
 * Holds a section attribute's texts and two integer icons.
 */
package unnamed

data class VipSectionAttribute(
	val key: String = "",
	val label: String = "",
	val value: String = "",
	val valueIcon: Int = 0,
	val attributeIcon: Int = 0
) {
	companion object {
		/**
		 * Shared instance equal to one built with all defaults.
		 */
		val EmptyAttribute = VipSectionAttribute("", "", "", 0, 0)
	}
}
