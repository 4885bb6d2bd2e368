package unnamed

fun Canvas(image: ImageBitmapSource): Canvas2 = ActualCanvas(image)

/**
 Rotates the canvas by `degrees` degrees around the pivot point.
 The Canvas is translated to `pivotX`, `pivotY` position, then rotated, and then
 the Canvas coordinate system is shifted back by `-pivotX`, `-pivotY`.
 Does nothing when `degrees` is 0.
 */
fun Canvas2.rotate(
    degrees: Float,
    pivotX: Float,
    pivotY: Float,
) {
    // Returning early also skips both translates, which would otherwise cancel out.
    if (degrees == 0f) return
    // Translate, rotate, translate back keeps the pivot fixed: rotating 90 degrees about (10, 10)
    // leaves (10, 10) where it was.
    translate(pivotX, pivotY)
    rotate(degrees)
    translate(-pivotX, -pivotY)
}

/**
 Rotates the canvas by `radians` radians.
 If `pivotX` and `pivotY` are specified then the rotation happens around that pivot point,
 otherwise around the (0,0) coordinate.
 */
fun Canvas2.rotateRad(
    radians: Float,
    pivotX: Float = 0f,
    pivotY: Float = 0f,
) {
    rotate(degrees(radians), pivotX, pivotY)
}

/**
 Scales the canvas by `scaleX` and `scaleY` along X and Y axis.
 The Canvas is translated to `pivotX`, `pivotY` position, then scaled, and then
 the Canvas coordinate system is shifted back by `-pivotX`, `-pivotY`. It simulates scale around the pivot point.
 If `scaleY` is not specified, `scaleX` is used for both axes. Does nothing when both factors are 1.
 */
fun Canvas2.scale(
    scaleX: Float,
    scaleY: Float = scaleX,
    pivotX: Float,
    pivotY: Float,
) {
    // Since scaleY has a default but the pivots do not, callers omitting scaleY must pass pivotX
    // and pivotY by name.
    if (scaleX == 1f && scaleY == 1f) return
    translate(pivotX, pivotY)
    scale(scaleX, scaleY)
    translate(-pivotX, -pivotY)
}

/**
 Performs canvas operations in block and then restores canvas' state
 */
inline fun Canvas2.withSave(block: () -> Unit) {
    try {
        save()
        block()
    } finally {
        // Runs even when block throws, so each save gets exactly one restore.
        restore()
    }
}

/**
 Performs saveLayer in block and then do a canvas' restore
 */
inline fun Canvas2.withSaveLayer(
    bounds: IntRect,
    paint: DrawScope2,
    block: () -> Unit,
) {
    try {
        saveLayer(bounds, paint)
        block()
    } finally {
        // The layer is restored whether or not block completes.
        restore()
    }
}
