package unnamed;

public interface IdleStateListener {
    /**
     * Called whenever the idle state changes; isIdle is the new state.
     */
    void onIdleChanged(boolean isIdle);
}
