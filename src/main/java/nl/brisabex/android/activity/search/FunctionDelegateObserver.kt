package nl.brisabex.android.activity.search

import kotlin.jvm.internal.FunctionAdapter
import unnamed.Observer

/**
 * Observer that forwards each change to [function]; two such observers are equal when they wrap the same function.
 */
class FunctionDelegateObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Equality follows the wrapped function, so a second observer around the same function matches
     * this one. Anything that is not an adapter never matches.
     */
    override fun equals(other: Any?): Boolean {
        val functionObv = other as? Observer<*>
        if (functionObv is FunctionAdapter) {
            return functionDelegate == functionObv.functionDelegate
        }
        return false
    }

    /**
     * Hashing the same function keeps hashCode in line with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
