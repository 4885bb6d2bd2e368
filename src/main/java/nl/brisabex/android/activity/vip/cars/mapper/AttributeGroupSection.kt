/*
 * Models a car attribute group as shown on screen: an empty placeholder, rows of label and value,
 * or one multi-value attribute.
 */
package nl.brisabex.android.activity.vip.cars.mapper

sealed class AttributeGroupSection(
    open val label: String = "",
    open val key: String = "",
    open val icon: Int = 0
) {
    object EmptySection : AttributeGroupSection()

    data class LabelValueSection(
        override val label: String = "",
        override val key: String = "",
        override val icon: Int = 0,
        val attributes: List<SingleValueAttribute> = listOf()
    ) : AttributeGroupSection()

    /**
     * Used when a group has exactly one attribute and that attribute's values list is non-empty.
     */
    data class ListSection(
        override val label: String = "",
        override val key: String = "",
        override val icon: Int = 0,
        val attribute: MultiValueAttribute
    ) : AttributeGroupSection()
}
