/*
 * Cue timeline with a single event at time 0: before it no cues are returned, and from it onward
 * the same list is returned every time.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StaticCueTimeline implements CueTimeline {
    private final List<Cue> cues;

    public StaticCueTimeline(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        // Only index 0 exists, matching the count of 1; any other index fails the check.
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Negative times have event 0 still ahead; at or after 0 no event remains, signalled by
        // -1.
        return timeUs < 0 ? 0 : -1;
    }
}
