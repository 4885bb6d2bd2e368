/*
 * Ways search results can be shown: as a list, a gallery or a map.
 */
package com.evtetec.android.core.datamodel.search

enum class ItemsVisualisation {
    LIST,
    GALLERY,
    MAP
}
