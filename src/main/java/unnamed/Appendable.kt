package unnamed

import java.io.IOException

/**
 * Appends the line terminator character `\n` using [Appendable.append].
 */
@SinceKotlin("1.4")
@kotlin.internal.InlineOnly
public inline fun Appendable.appendLine(): Appendable = append('\n')

/**
 * Appends text and the line terminator character `\n` using [Appendable.append].
 */
@SinceKotlin("1.4")
@kotlin.internal.InlineOnly
public inline fun Appendable.appendLine(csq: CharSequence?): Appendable = append(csq).appendLine()

/**
 * Appends a char and the line terminator character `\n` using [Appendable.append].
 */
@SinceKotlin("1.4")
@kotlin.internal.InlineOnly
public inline fun Appendable.appendLine(c: Char): Appendable = append(c).appendLine()

/**
 * Appends all arguments to the given [Appendable].
 */
public fun <T : Appendable> T.append(vararg value: CharSequence?): T = apply {
    // Null elements are passed on as well, so Appendable.append writes "null" for them.
    for (element in value) {
        append(element)
    }
}

/**
 * Appends [element], converted by [transform] when one is given.
 */
public fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    // The order matters. A given transform wins even for CharSequence and Char elements.
    when {
        transform != null -> append(transform(element))
        // The nullable check also catches a null element, which Appendable.append writes as "null"
        // instead of calling toString.
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * Appends a subsequence of the [value][CharSequence] to this [Appendable].
 *
 * @param startIndex the start index of the subsequence, inclusive.
 * @param endIndex the end index of the subsequence, exclusive.
 */
@SinceKotlin("1.4")
@kotlin.internal.InlineOnly
@OptIn(kotlin.b::class)
public inline fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T =
    append(value, startIndex, endIndex) as T
