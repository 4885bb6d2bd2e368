package unnamed

import com.zalviria.sdk.PresentationManager
import com.zalviria.sdk.StateMachine

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the base of
 * the state machine's states (`StateFactory.create` makes one per transition and fills these fields). An
 * action that a state doesn't handle goes to the machine's `reportUnimplementedAction`.
 */
abstract class ActionHandler2 : AppCloseEvent() {
    lateinit var stateMachine: StateMachine
    lateinit var presentationManager: PresentationManager
    lateinit var log: RemoteLogger
    val tag: String = javaClass.simpleName

    override fun onAction(action: ActionEvent) {
        stateMachine.reportUnimplementedAction(action)
    }
}
