package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

/**
 * The [KClass] this type is erased to.
 *
 * @throws KotlinReflectionInternalError if this type cannot be represented by a runtime class.
 */
@SinceKotlin("1.1")
val KType.jvmErasure: KClass<*>
    get() = classifier?.jvmErasure ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")

/**
 * The [KClass] this classifier is erased to. A type parameter is erased to its first class upper bound, else to its
 * first upper bound, else to [Any].
 *
 * @throws KotlinReflectionInternalError if this classifier is neither a class nor a type parameter
 */
val KClassifier.jvmErasure: KClass<*>
    get() = when (this) {
        is KClass<*> -> this
        is KTypeParameter -> {
            // Prefer the first upper bound that is a class rather than an interface or annotation
            val firstNonInterfaceUpperBound = upperBounds.firstOrNull { bound ->
                val classDescriptor = (bound as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                // A bound without a class descriptor, such as another type parameter, never
                // qualifies here.
                classDescriptor != null &&
                    classDescriptor.kind != ClassKind.INTERFACE &&
                    classDescriptor.kind != ClassKind.ANNOTATION_CLASS
            }
            // With no class bound, the first bound is used, e.g. T : Comparable<T> erases to
            // Comparable.
            val upperBound = firstNonInterfaceUpperBound ?: upperBounds.firstOrNull()
            // A bound that is itself a type parameter is erased recursively; a parameter without
            // bounds gives Any.
            upperBound?.jvmErasure ?: Any::class
        }
        else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }
