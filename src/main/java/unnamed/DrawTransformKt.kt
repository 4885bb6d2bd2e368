/*
 * Drawing shorthands over DrawTransform for uniform scale, rotation in radians and symmetric
 * insets, each passing on to the full DrawTransform call.
 */
package unnamed

inline fun DrawTransform.scale(
    scale: Float,
    pivot: Offset = center
) {
    scale(
        scale, scale,
        pivot,
    )
}

inline fun DrawTransform.rotateRad(
    radians: Float,
    pivot: Offset = center
) {
    rotate(
        degrees = degrees(radians),
        pivot,
    )
}

inline fun DrawTransform.inset(dx: Float = 0.0f, dy: Float = 0.0f) {
    // Left and right take dx and top and bottom take dy, so inset(4f, 2f) trims 8 horizontally and
    // 4 vertically.
    inset(
        dx,
        dy,
        dx,
        dy
    )
}

// Same inset applied on all four sides
inline fun DrawTransform.inset(inset: Float) {
    inset(inset, inset)
}
