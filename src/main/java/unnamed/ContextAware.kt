/*
 * Attaches a KClass to a serial descriptor and later recovers it, so a SerializersModule can find
 * the descriptors of contextual or polymorphic serializers registered for that class.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerialModuleImpl
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KClass

/**
 * Unwraps WrappedDescriptor layers recursively until a ContextDescriptor gives its class; any
 * other descriptor gives null.
 */
internal val SerialDescriptor.capturedKClass: KClass<*>?
    get() = when (this) {
        is ContextDescriptor -> kClass
        is WrappedDescriptor -> original.capturedKClass
        else -> null
    }

internal fun SerializersModule.getContextualDescriptor(descriptor: SerialDescriptor): SerialDescriptor? {
    // Yields null when no class was captured or the module has no contextual serializer for it.
    val contextualKClass = descriptor.capturedKClass ?: return null
    val contextualSerializer = getContextual(contextualKClass)
    return contextualSerializer?.descriptor
}

internal fun SerializersModule.getPolymorphicDescriptors(descriptor: SerialDescriptor): List<SerialDescriptor> {
    val baseClass = descriptor.capturedKClass ?: return emptyList()
    // Descriptors of all serializers registered for the captured base class
    return (this as SerialModuleImpl).polyBase2Serializers[baseClass]?.values.orEmpty().map { it.descriptor }
}

internal fun SerialDescriptor.withContext(context: KClass<*>): SerialDescriptor {
    return ContextDescriptor(this, context)
}
