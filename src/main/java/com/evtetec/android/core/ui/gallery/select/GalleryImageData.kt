/*
 * Holds one gallery image's path, numeric id and creation time as a value type.
 */
package com.evtetec.android.core.ui.gallery.select

data class GalleryImageData(val imagePath: String, val imageId: Int, val creationDate: Long)
