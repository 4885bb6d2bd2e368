/*
 * Pairs a Picture with its selection order, null when it is unselected.
 */
package com.evtetec.android.feature.syi.gallery

import com.evtetec.android.core.datamodel.Picture

internal data class PictureViewState(val picture: Picture, val selectionOrder: Int?)
