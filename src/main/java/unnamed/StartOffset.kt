/*
 * Packs offset and type into one signed Long by multiplying the millis by the type's value. The
 * getters recover the type from the sign and the millis from the magnitude.
 */
package unnamed

import kotlin.jvm.JvmInline
import kotlin.math.abs

@JvmInline
value class StartOffset private constructor(private val value: Long) {

  /**
   * The product is computed in Int and only then widened to Long.
   */
  constructor(offsetMillis: Int,
              offsetType: StartOffsetType = StartOffsetType.Delay) : this((offsetMillis * offsetType.value).toLong())

  // A positive value means fast-forward, anything else a delay.
  val offsetType: StartOffsetType
    get() = if (value > 0) StartOffsetType.FastForward else StartOffsetType.Delay

  val offsetMillis: Int
    get() = abs(value.toInt())
}
