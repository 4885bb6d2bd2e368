package com.evtetec.android.core.designsystem.compose.scaffold

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The navigation drawer's outline: a rectangle [widthPx] wide and as tall as the drawer.
 */
class DrawerShape(private val widthPx: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(Rect(0f, 0f, widthPx, size.height))
}
