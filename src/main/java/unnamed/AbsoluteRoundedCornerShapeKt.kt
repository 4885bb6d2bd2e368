/*
 * Convenience factories that build an AbsoluteRoundedCornerShape from either one size for all
 * corners or four per-corner sizes, given as CornerSize, Dp, integer percent or Float. Each
 * factory wraps its inputs with CornerSize and ends at the four-CornerSize constructor; the
 * single-value ones go through the CornerSize overload at the top.
 */
package unnamed

import androidx.annotation.IntRange

/**
 * The same CornerSize object is passed for all four corners, so every corner gets one radius.
 */
fun AbsoluteRoundedCornerShape(corner: CornerSize): AbsoluteRoundedCornerShape {
    return AbsoluteRoundedCornerShape(corner, corner, corner, corner)
}

fun AbsoluteRoundedCornerShape(topLeft: Dp = 0.dp, topRight: Dp = 0.dp, bottomRight: Dp = 0.dp, bottomLeft: Dp = 0.dp): AbsoluteRoundedCornerShape {
    return AbsoluteRoundedCornerShape(CornerSize(topLeft), CornerSize(topRight), CornerSize(bottomRight), CornerSize(bottomLeft))
}

fun AbsoluteRoundedCornerShape(topLeft: Dp): AbsoluteRoundedCornerShape {
    return AbsoluteRoundedCornerShape(CornerSize(topLeft))
}

fun AbsoluteRoundedCornerShape(percent: Int): AbsoluteRoundedCornerShape {
    return AbsoluteRoundedCornerShape(CornerSize(percent))
}

/**
 * The IntRange annotations only let lint flag values outside 0 to 100; nothing here clamps or
 * checks them at run time.
 */
fun AbsoluteRoundedCornerShape(
    @IntRange(from = 0, to = 100) topLeft: Int = 0,
    @IntRange(from = 0, to = 100) topRight: Int = 0,
    @IntRange(from = 0, to = 100) bottomRight: Int = 0,
    @IntRange(from = 0, to = 100) bottomLeft: Int = 0
): AbsoluteRoundedCornerShape {
    return AbsoluteRoundedCornerShape(CornerSize(topLeft), CornerSize(topRight), CornerSize(bottomRight), CornerSize(bottomLeft))
}

fun AbsoluteRoundedCornerShape(topLeft: Float): AbsoluteRoundedCornerShape {
    return AbsoluteRoundedCornerShape(CornerSize(topLeft))
}

fun AbsoluteRoundedCornerShape(topLeft: Float = 0f, topRight: Float = 0f, bottomRight: Float = 0f, bottomLeft: Float = 0f): AbsoluteRoundedCornerShape {
    return AbsoluteRoundedCornerShape(CornerSize(topLeft), CornerSize(topRight), CornerSize(bottomRight), CornerSize(bottomLeft))
}
