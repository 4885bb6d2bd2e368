package nl.brisabex.android.features.feeds

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Implementation of observer class that wraps around a function that accepts the type parameter returning Unit.
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun onChanged(value: T) = function(value)

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equal to any observer that is also a FunctionAdapter wrapping an equal function, so separate
   * wrappers of one lambda match.
   */
  override fun equals(other: Any?): Boolean {
    val thisFunction: Any = getFunctionDelegate()
    if (other is Observer<*> && other is FunctionAdapter) {
      val otherFunction: Any = (other as FunctionAdapter).getFunctionDelegate()
      return thisFunction == otherFunction
    }
    return false
  }

  /**
   * Hashes the wrapped function, keeping it consistent with equals.
   */
  override fun hashCode() = getFunctionDelegate().hashCode()

}
