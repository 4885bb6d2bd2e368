package unnamed

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the root of
 * the state machine's states, with the three hooks that `StateMachine.changeState`/`dispatchAction` call.
 * A state overrides only the hooks it needs.
 */
abstract class AppCloseEvent {
    open fun onEnter(previousState: AppCloseEvent?) {}

    open fun onAction(action: ActionEvent) {}

    open fun onExit(nextState: ActionHandler2) {}
}
