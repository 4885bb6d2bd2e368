/*
 * Returns a qpg built from OUT_VARIANCE and the erased upper bound, which defaults to the eraser's
 * result for the parameter and its attributes.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.Variance

open class TypeProjectionComputer {
    open fun computeProjection(
        parameter: gpg,
        typeAttr: ws4,
        typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
        erasedUpperBound: k28 = typeParameterUpperBoundEraser.getErasedUpperBound(parameter, typeAttr),
    ): opg = qpg(Variance.OUT_VARIANCE, erasedUpperBound)
}
