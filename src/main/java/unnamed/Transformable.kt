/*
 * Applies a scale, offset and rotation, defaulting to identity values.
 */
package unnamed

interface Transformable {
  fun transformBy(
    scale: Float = 1f,
    offset: Offset = Offset.Zero,
    rotation: Float = 0f
  )
}
