package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): what
 * the floating task bar's buttons call ({@code ActionListener} turns them into the state machine's events).
 */
public interface TaskBarListener {
    void onAbandon();

    void onSuccess();

    void onReadMore();

    void onDismiss();

    void onQuit();
}
