/*
 * Car attributes, each paired with a fixed string key.
 */
package com.evtetec.android.feature.search.item.automotive

enum class CarAttribute(val value: String) {
    ATTRIBUTE_MILEAGE("mileage"),
    ATTRIBUTE_CONSTRUCTION_YEAR("constructionYear");
}
