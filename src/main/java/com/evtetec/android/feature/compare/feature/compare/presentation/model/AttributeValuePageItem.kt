/*
 * Closed set of cell kinds an attribute row can hold: text with an optional image, an image alone,
 * or a bullet list.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation.model

internal sealed class AttributeValuePageItem : ComparePageItem() {

    data class TextPageItem(
        val text: String,
        val image: ItemImage?,
    ) : AttributeValuePageItem()

    data class ImagePageItem(
        val image: ItemImage?,
    ) : AttributeValuePageItem()

    data class BulletPointPageItem(
        val values: List<String>,
    ) : AttributeValuePageItem() {
        /**
         * Overrides the base default of false; of these three variants, only bullet lists ask for
         * top alignment.
         */
        override val shouldBeTopAligned: Boolean = true
    }
}
