/*
 * Declares the lookup surface of a serializers module: a contextual serializer found by class and
 * type-argument serializers, a polymorphic serializer for a runtime value, and a deserializer for
 * a serialized class name under a base class. dumpTo hands the contents to a collector. Subclasses
 * supply every abstract lookup.
 */
package unnamed

import kotlinx.serialization.modules.SerializersModuleCollector

public sealed class SerializersModule {
    @ExperimentalSerializationApi
    public abstract fun <T : Any> getContextual(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<KSerializer<*>> = emptyList()
    ): KSerializer<T>?

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Deprecated in favor of overload with default parameter",
        replaceWith = ReplaceWith("getContextual(kclass)")
    )
    /**
     * Hidden from source callers, this overload stays only for compiled code and forwards with an
     * empty type-argument list.
     */
    @ExperimentalSerializationApi
    public fun <T : Any> getContextual(kclass: KClass<T>): KSerializer<T>? =
        getContextual(kclass, emptyList())

    @ExperimentalSerializationApi
    public abstract fun dumpTo(collector: SerializersModuleCollector)

    /**
     * The serializer is chosen from the runtime value, registered under baseClass.
     */
    @ExperimentalSerializationApi
    public abstract fun <T : Any> getPolymorphic(
        baseClass: KClass<in T>,
        value: T
    ): SerializationStrategy<T>?

    @ExperimentalSerializationApi
    public abstract fun <T : Any> getPolymorphic(
        baseClass: KClass<in T>,
        serializedClassName: String?
    ): DeserializationStrategy<T>?
}
