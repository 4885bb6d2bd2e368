package unnamed;

/**
 * Five callbacks with no arguments or result: start, stop, pause, resume and finish.
 */
public interface VideoQuestionListener {
    void onStart();
    void onStop();
    void onPause();
    void onResume();
    void onFinish();
}
