package unnamed

import com.zalviria.sdk.StateMachine
import kotlin.reflect.KClass

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): makes a new
 * state for each of the machine's transitions (`StateMachine.transitionTo`, and the states it sets up before
 * entering them) and hands it the base's fields from the machine that holds the factory. The states' own
 * injected managers are filled by the study's [SdkComponent], which sets [component] when it builds the factory.
 */
class StateFactory(private val machine: StateMachine) {
    internal var component: SdkComponent? = null

    fun <T : ActionHandler2> create(kind: KClass<T>): T {
        val state = kind.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        state.stateMachine = machine
        state.presentationManager = machine.presentationManager
        state.log = machine.log
        component?.inject(state)
        return state
    }
}
