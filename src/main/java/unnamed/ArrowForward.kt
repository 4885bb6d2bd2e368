/*
 * Builds a 24 by 24 rounded forward-arrow ImageVector on first access and caches it in a
 * file-level variable, so later reads return the same instance. The getter is deprecated, and
 * ReplaceWith points callers to the auto-mirrored icon.
 */
package unnamed

/**
 * Null until the getter first runs. After that it holds the built vector.
 */
private var _arrowForward: ImageVector? = null

@Deprecated(
    "Use the AutoMirrored version at Icons.AutoMirrored.Rounded.ArrowForward",
    ReplaceWith(
        "Icons.AutoMirrored.Rounded.ArrowForward",
        "androidx.compose.material.icons.automirrored.rounded.ArrowForward",
    ),
)
public val Icons.Rounded.ArrowForward: ImageVector
    get() {
        if (_arrowForward != null) {
            return _arrowForward!!
        }
        _arrowForward = ImageVector.Builder(
            name = "Rounded.ArrowForward",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The fill is solid black and the stroke is null, so the stroke width, cap, join and
            // miter settings draw nothing.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // Starts at (5, 13). The relative horizontal line of 11.17 ends at x = 16.17, the
                // same x that lineTo reaches at y = 11 on the return side.
                moveTo(x = 5.0f, y = 13.0f)
                horizontalLineToRelative(dx = 11.17f)
                lineToRelative(dx = -4.88f, dy = 4.88f)
                curveToRelative(dx1 = -0.39f, dy1 = 0.39f, dx2 = -0.39f, dy2 = 1.03f, dx3 = 0.0f, dy3 = 1.42f)
                curveToRelative(
                    dx1 = 0.39f,
                    dy1 = 0.39f,
                    dx2 = 1.02f,
                    dy2 = 0.39f,
                    dx3 = 1.41f,
                    dy3 = 0.0f,
                )
                lineToRelative(dx = 6.59f, dy = -6.59f)
                curveToRelative(dx1 = 0.39f, dy1 = -0.39f, dx2 = 0.39f, dy2 = -1.02f, dx3 = 0.0f, dy3 = -1.41f)
                lineToRelative(dx = -6.58f, dy = -6.6f)
                curveToRelative(dx1 = -0.39f, dy1 = -0.39f, dx2 = -1.02f, dy2 = -0.39f, dx3 = -1.41f, dy3 = 0.0f)
                curveToRelative(
                    dx1 = -0.39f,
                    dy1 = 0.39f,
                    dx2 = -0.39f,
                    dy2 = 1.02f,
                    dx3 = 0.0f,
                    dy3 = 1.41f,
                )
                lineTo(x = 16.17f, y = 11.0f)
                horizontalLineTo(x = 5.0f)
                // Rounds the left end of the shaft. From (5, 11) the curve reaches (4, 12), and
                // its reflection returns to the start at (5, 13).
                curveToRelative(dx1 = -0.55f, dy1 = 0.0f, dx2 = -1.0f, dy2 = 0.45f, dx3 = -1.0f, dy3 = 1.0f)
                reflectiveCurveToRelative(dx1 = 0.45f, dy1 = 1.0f, dx2 = 1.0f, dy2 = 1.0f)
                close()
            }
        }.build()
        return _arrowForward!!
    }
