/*
 * Timer contract exposing a current time, an offset and an elapsed time, each readable and
 * settable, plus clear.
 */
package unnamed;

public interface PlaybackTimer {
    void clear();

    long getCurrentOffset();

    long getCurrentTime();

    long getElapsedTime();

    void setCurrentOffset(long j);

    void setCurrentTime(long j);

    void setElapsedTime(long j);
}
