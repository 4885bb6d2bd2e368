package unnamed;

public interface Listener {
    void onFinished();

    void onStateChanged(int state);

    void onReset();
}
