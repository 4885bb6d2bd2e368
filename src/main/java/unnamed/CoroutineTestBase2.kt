/*
 * Extends the coroutine test base with a rule, a Mockito captor shortcut and an unconfined
 * dispatcher.
 */
package unnamed

import kotlinx.coroutines.test.TestDispatcher
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import org.mockito.ArgumentCaptor

abstract class CoroutineTestBase2 : CoroutineTestBase() {
    @get:Ordering
    val rule = CoroutineTestRule()
    fun <T> capture(argumentCaptor: ArgumentCaptor<T>) = argumentCaptor.capture()
    /**
     * Creates a new dispatcher on each access, sharing the scope's test scheduler.
     */
    val BackgroundTestScope.unconfinedTestDispatcher: TestDispatcher
        get() = UnconfinedTestDispatcher(testScheduler)
}
