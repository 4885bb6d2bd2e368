/*
 * Provides a lazily built vector icon as an extension property on Icons.Outlined. The getter
 * checks a private file-level cache and builds the image with materialIcon and one materialPath
 * only when the cache is empty. It then stores the result and returns it, so later reads get the
 * same instance.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.Edit: ImageVector
    get() {
        // A non-null cache means the path commands below have already run, so they are skipped.
        if (_edit != null) {
            return _edit!!
        }
        // Absolute commands (moveTo, lineTo) set the pen point directly, while the Relative
        // variants offset from the current point.
        _edit = materialIcon(name = "Outlined.Edit") {
            materialPath {
                moveTo(x = 14.06f, y = 9.02f)
                // From the point (14.06, 9.02) set just above, this ends at (14.98, 9.94).
                lineToRelative(dx = 0.92f, dy = 0.92f)
                lineTo(x = 5.92f, y = 19f)
                lineTo(x = 5f, y = 19f)
                verticalLineToRelative(dy = -0.92f)
                lineToRelative(dx = 9.06f, dy = -9.06f)
                moveTo(x = 17.66f, y = 3f)
                curveToRelative(
                    dx1 = -0.25f,
                    dy1 = 0f,
                    dx2 = -0.51f,
                    dy2 = 0.1f,
                    dx3 = -0.7f,
                    dy3 = 0.29f,
                )
                lineToRelative(dx = -1.83f, dy = 1.83f)
                lineToRelative(dx = 3.75f, dy = 3.75f)
                lineToRelative(dx = 1.83f, dy = -1.83f)
                curveToRelative(
                    dx1 = 0.39f,
                    dy1 = -0.39f,
                    dx2 = 0.39f,
                    dy2 = -1.02f,
                    dx3 = 0f,
                    dy3 = -1.41f,
                )
                lineToRelative(dx = -2.34f, dy = -2.34f)
                curveToRelative(
                    dx1 = -0.2f,
                    dy1 = -0.2f,
                    dx2 = -0.45f,
                    dy2 = -0.29f,
                    dx3 = -0.71f,
                    dy3 = -0.29f,
                )
                // Closing ends the first outline, and the next moveTo starts a separate one in the
                // same path.
                close()
                moveTo(x = 14.06f, y = 6.19f)
                lineTo(x = 3f, y = 17.25f)
                lineTo(x = 3f, y = 21f)
                horizontalLineToRelative(dx = 3.75f)
                lineTo(x = 17.81f, y = 9.94f)
                lineToRelative(dx = -3.75f, dy = -3.75f)
                close()
            }
        }
        return _edit!!
    }

// Cached icon, built on first access
private var _edit: ImageVector? = null
