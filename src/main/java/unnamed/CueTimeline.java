package unnamed;

import java.util.List;

/**
 * An interface for querying the times at which cues should be shown.
 */
public interface CueTimeline {

    /**
     * Returns the number of known events.
     */
    int getEventTimeCount();

    /**
     * Returns the timestamp of the specified event.
     *
     * @param index The index of the event.
     * @return The timestamp of the event.
     */
    long getEventTime(int index);

    /**
     * Returns the index of the next event after the specified timestamp.
     *
     * @param positionUs The playback position.
     * @return The index of the next event.
     */
    int getNextEventTimeIndex(long positionUs);

    /**
     * Returns the list of cues that should be shown at the specified timestamp.
     *
     * @param timeUs The timestamp.
     * @return The cues that should be shown.
     */
    List < SubtitleCue > getCues(long timeUs);
}
