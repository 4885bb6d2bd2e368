package unnamed

import com.evtetec.android.core.base.StringProvider
import org.mockito.kotlin.any
import org.mockito.kotlin.mock
import org.mockito.kotlin.whenever

/**
 * Every answer echoes its inputs, so tests can assert exact text without real resources. Resource
 * 5 with arguments "a" and "b" gives "5_a_b".
 */
fun getSimpleMockStringProvider(
    argumentPrefix: String = "_",
    quantityPrefix: String = "+",
): StringProvider = mock {
    // With no arguments, the text is just the resource id.
    whenever(getTranslatedString(any<Int>())).thenAnswer { it.arguments[0].toString() }

    whenever(getTranslatedString(any<Int>(), any<Any>())).thenAnswer {
        //first argument is the resource to translate, next are the arguments to translate
        with(it.arguments.iterator()) {
            StringBuilder(next().toString())
                .apply { forEachRemaining { a -> append("$argumentPrefix$a") } }
                .toString()
        }
    }

    whenever(getTranslatedQuantityString(any<Int>(), any<Int>())).thenAnswer {
        //first argument is the resource, second is the quantity
        it.arguments[0].toString() + quantityPrefix + it.arguments[1].toString()
    }

    whenever(getTranslatedQuantityString(any<Int>(), any<Int>(), any<Any>())).thenAnswer {
        //first argument is the resource, second is the quantity, next are the arguments to translate
        with(it.arguments.iterator()) {
            // Both next() calls run left to right, taking the resource and then the quantity.
            // Resource 7, quantity 3 and argument "x" give "7+3_x".
            StringBuilder(next().toString() + quantityPrefix + next().toString())
                .apply { forEachRemaining { a -> append("$argumentPrefix$a") } }
                .toString()
        }
    }

    whenever(getTranslatedStringArray(any<Int>())).thenAnswer { it.arguments[0].toString() }

    whenever(getTranslatedText(any<Int>())).thenAnswer { it.arguments[0].toString() }

    whenever(getTranslatedText(any<Int>(), any<Any>())).thenAnswer {
        //first argument is the resource to translate, next are the arguments to translate
        with(it.arguments.iterator()) {
            StringBuilder(next().toString())
                .apply { forEachRemaining { a -> append("$argumentPrefix$a") } }
                .toString()
        }
    }
}
