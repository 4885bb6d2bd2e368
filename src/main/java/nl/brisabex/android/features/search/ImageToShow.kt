/*
 * Pairs a picture with the URL chosen for showing it.
 */
package nl.brisabex.android.features.search

import com.evtetec.android.core.datamodel.MpPicture

internal class ImageToShow(val picture: MpPicture, val imageUrlToShow: String)
