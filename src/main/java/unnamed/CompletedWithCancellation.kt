/*
 * Pairs a nullable result with an onCancellation handler of type UnaryFunction2<Throwable, Unit>,
 * both exposed as plain JVM fields.
 */
package unnamed

internal data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: UnaryFunction2<Throwable, Unit>
)
