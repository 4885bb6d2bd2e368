/*
 * Declares one contract turning annotations, with an optional type constructor and container, into
 * attributes.
 */
package unnamed

interface TypeAttributeProvider {
    fun toAttributes(
        annotations: Annotations,
        asTypeProjection: TypeConstructor? = null,
        containerClassifier: Container? = null
    ): kotlin.reflect.jvm.internal.impl.types.l
}
