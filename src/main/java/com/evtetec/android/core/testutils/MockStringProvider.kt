/*
 * Builds a Mockito StringProvider whose methods echo their arguments back as text, so tests can
 * check which id and arguments a caller passed.
 */
package com.evtetec.android.core.testutils

import com.evtetec.android.core.base.StringProvider
import org.mockito.kotlin.any
import org.mockito.kotlin.doAnswer
import org.mockito.kotlin.mock

/**
 * These prefixes are the only separators between echoed arguments, so an expected string must use
 * the same values.
 */
fun getSimpleMockStringProvider(argumentPrefix: String = "_", quantityPrefix: String = "+") = mock<StringProvider> {
    on { getTranslatedString(any()) } doAnswer { invocation ->
        invocation.arguments[0].toString()
    }

    on { getTranslatedString(any(), any()) } doAnswer { invocation ->
        val iterator = invocation.arguments.iterator()
        // With default prefixes, the arguments [5, "a", "b"] give "5_a_b".
        val result = StringBuilder("${iterator.next()}")
        // This loop starts after the first argument, which the line above has already read.
        iterator.forEachRemaining { result.append("$argumentPrefix$it") }
        result.toString()
    }

    on { getTranslatedQuantityString(any(), any()) } doAnswer { invocation ->
        "${invocation.arguments[0]}$quantityPrefix${invocation.arguments[1]}"
    }

    on { getTranslatedQuantityString(any(), any(), any()) } doAnswer { invocation ->
        val iterator = invocation.arguments.iterator()
        // The first two arguments are joined by quantityPrefix, so [7, 3, "x"] gives "7+3_x".
        val result = StringBuilder("${iterator.next()}$quantityPrefix${iterator.next()}")
        iterator.forEachRemaining { result.append("$argumentPrefix$it") }
        result.toString()
    }

    on { getTranslatedStringArray(any()) } doAnswer { invocation ->
        arrayOf(invocation.arguments[0].toString())
    }

    on { getTranslatedText(any()) } doAnswer { invocation ->
        invocation.arguments[0].toString()
    }
}
