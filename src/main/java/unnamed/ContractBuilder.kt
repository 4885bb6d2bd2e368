/*
 * Declares an experimental contract builder, available since Kotlin 1.3, whose methods each return
 * a marker or effect object.
 */
package unnamed

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.jvm.internal.FunctionBase

@SinceKotlin(value = "1.3")
@ExperimentalContracts
public interface ContractBuilder {

    /**
     * When the caller gives no kind, it defaults to InvocationKind.UNKNOWN.
     */
    public fun <R> callsInPlace (
        block:FunctionBase<R>,
        kind: InvocationKind  = InvocationKind.UNKNOWN ): CallsInPlaceEffect

    public fun returns():VersionedMarker2

    public fun returns (value:Any?): VersionedMarker2

    public fun returnsNotNull():ReturnsNotNullMarker
}
