package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * microphone check's meter loop ({@code AudioMeterScreen}). Every 100 ms while the check records, it reads
 * the recorder's loudest sample since the last read, shows it on the meter, and once the user is heard
 * (a quarter of full scale) drops the error timeout and enables the check's button. Waits here because
 * {@code AudioMeterScreen} is out of the build.
 */
public class RecordingMonitor implements Runnable {
    private static final float HEARD = 0.25f;
    private final AudioMeterScreen screen;

    public RecordingMonitor(AudioMeterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.timeoutHandler == null || screen.mediaRecorder == null) {
            return;
        }
        float level;
        try {
            level = screen.mediaRecorder.getMaxAmplitude() / 32767f;
        } catch (IllegalStateException e) {
            return;
        }
        if (screen.recordingView != null) {
            screen.recordingView.imageView.setLevel(level);
        }
        if (level >= HEARD) {
            if (screen.mainHandler != null && screen.timeoutTask != null) {
                screen.mainHandler.removeCallbacks(screen.timeoutTask);
            }
            screen.pageView.setActionButtonEnabled(true);
        }
        screen.timeoutHandler.postDelayed(this, 100);
    }
}
