package unnamed

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClass

/**
 * Returns a list of all annotations of type [T] present on this annotated element,
 * including repeated annotations held in their container annotation.
 *
 * ### Example
 *
 * ```
 * @Repeatable
 * annotation class R(val value: String)
 *
 * @R("1")
 * @R("2")
 * class MyClass
 *
 * fun main() {
 *     val annotationsOfClass: List<R> = MyClass::class.findAnnotations()
 *
 *     println(annotationsOfClass)
 * }
 * ```
 */
@WasExperimental(ExperimentalStdlibApi::class)
@SinceKotlin("1.7")
inline fun <reified T : Annotation> KAnnotatedElement.findAnnotations(): List<T> =
    findAnnotations(T::class)

/**
 * Returns a list of all annotations of type [T] present on this annotated element,
 * including repeated annotations held in their container annotation.
 *
 * ### Example
 *
 * ```
 * @Repeatable
 * annotation class R(val value: String)
 *
 * @R("1")
 * @R("2")
 * class MyClass
 *
 * fun main() {
 *     val annotationRClass: KClass<R> = R::class
 *     val annotationsOfClass: List<R> = MyClass::class.findAnnotations(annotationRClass)
 *
 *     println(annotationsOfClass)
 * }
 * ```
 */
@WasExperimental(ExperimentalStdlibApi::class)
@SinceKotlin("1.7")
fun <T : Annotation> KAnnotatedElement.findAnnotations(klass: KClass<T>): List<T> {
    // When an annotation is repeated, reflection lists only its container here, so this finds the
    // directly written instances only.
    val directlyPresentAnnotations =
        annotations.filterIsInstance(klass.java)

    // A directly present match is returned without looking for a container, so a single
    // non-repeated use is found here.
    if (directlyPresentAnnotations.isNotEmpty()) {
        return directlyPresentAnnotations
    } else {
        // A null container type, or no such container on this element, makes the chain below yield
        // an empty list through orEmpty.
        val repeatableContainerAnnotationType = RepeatableContainers
            .loadRepeatableContainer(klass.java)

        // The cast is unchecked because the reflective value() call returns an untyped object.
        @Suppress("UNCHECKED_CAST")
        return repeatableContainerAnnotationType
            ?.let { containerType ->
                annotations
                    .firstOrNull { annotation ->
                        annotation.annotationClass.java == containerType
                    }
                    // the container's value() returns an array of T
                    ?.let { containerValue ->
                        val containerValueMethod = containerValue.annotationClass.java.getMethod("value")

                        // Reflection is used because the container's type is only known at
                        // runtime.
                        val returnArray = containerValueMethod
                            .invoke(containerValue)

                        // we get here an Object type, so we add an unsafe cast
                        (returnArray as Array<T>).asList()
                    }
            }
            .orEmpty()
    }
}

/**
 * Returns the first annotation of type [T] present on this annotated element, or `null` if there is none.
 */
@SinceKotlin("1.1")
inline fun <reified T : Annotation> KAnnotatedElement.findAnnotation(): T? =
    annotations.firstOrNull { it is T } as T?

/**
 * Returns `true` if this annotated element has an annotation of type [T].
 */
@WasExperimental(ExperimentalStdlibApi::class)
@SinceKotlin("1.4")
inline fun <reified T : Annotation> KAnnotatedElement.hasAnnotation(): Boolean =
    findAnnotation<T>() != null
