/*
 * Models three sealed section variants that share a label, key and drawable icon: an empty one,
 * one wrapping a single attribute, and one holding a list of attributes.
 */
package unnamed

import androidx.annotation.DrawableRes

sealed class Section(
    open val label: String = "",
    open val key: String = "",
    @DrawableRes open val icon: Int = 0
) {
    object EmptySection : Section()
    data class ListSection(
        override val label: String = "",
        override val key: String = "",
        @DrawableRes override val icon: Int = 0,
        val attribute: SingleAttribute
    ) : Section()

    data class LabelValueSection(
        override val label: String = "",
        override val key: String = "",
        @DrawableRes override val icon: Int = 0,
        val attributes: List<Attribute> = emptyList()
    ) : Section()
}
