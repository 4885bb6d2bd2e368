/*
 * Holds one recorded event: three tags, timestamp, user and task codes, location, title and
 * integer counters. The constructor rejects any null string argument. getGestureType derives an
 * InteractionType from the tags. eventId, stepIndex, location and title can be changed after
 * construction; the other fields are final.
 */
package unnamed;

import com.zalviria.sdk.InteractionType;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GestureEventData {
    
    public int eventId;
    
    public int stepIndex;

    @NotNull
    public final String firstTag;

    @NotNull
    public final String secondTag;
    
    public final int priority;
    
    @NotNull
    public final String thirdTag;

    @NotNull
    public final String timeStamp;
    
    @NotNull
    public final String userCode;
    
    public final int retryCount;
    
    public final int duration;

    @NotNull
    public final String taskCode;

    @NotNull
    public String location;

    @NotNull
    public String title;

    
    /**
     * Parses thirdTag as an InteractionType constant only when firstTag is "UZ" and secondTag is "GESTURE".
     * Other tags, or a thirdTag naming no constant, give InteractionType.UNKNOWN instead of throwing.
     */
    @NotNull
    public final InteractionType getGestureType() {
        InteractionType gestureType;
        // Intrinsics.areEqual compares with equals and is null-safe; matching is exact and
        // case-sensitive, so "uz" does not count.
        if (Intrinsics.areEqual(this.firstTag, "UZ") && Intrinsics.areEqual(this.secondTag, "GESTURE")) {
            try {
                // valueOf needs the exact constant name and throws IllegalArgumentException for
                // any other string.
                gestureType = InteractionType.valueOf(this.thirdTag);
            } catch (Exception e) {
                gestureType = InteractionType.UNKNOWN;
            }
        } else {
            gestureType = InteractionType.UNKNOWN;
        }
        return gestureType;
    }


    /**
     * The parameter order differs from the field order: the three tags come first and priority,
     * retryCount and duration come last.
     */
    public GestureEventData(int eventId, int stepIndex, @NotNull String tag1, @NotNull String tag2, @NotNull String tag3, @NotNull String timeStamp, @NotNull String userCode, @NotNull String taskCode, @NotNull String location, @NotNull String title, int priority, int retryCount, int duration) {
        // Each check throws NullPointerException naming the parameter, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(tag1, "tag1");
        Intrinsics.checkNotNullParameter(tag2, "tag2");
        Intrinsics.checkNotNullParameter(tag3, "tag3");
        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
        Intrinsics.checkNotNullParameter(userCode, "userCode");
        Intrinsics.checkNotNullParameter(taskCode, "taskCode");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(title, "title");
        this.eventId = eventId;
        this.stepIndex = stepIndex;
        this.firstTag = tag1;
        this.secondTag = tag2;
        this.thirdTag = tag3;
        this.timeStamp = timeStamp;
        this.userCode = userCode;
        this.taskCode = taskCode;
        this.location = location;
        this.title = title;
        this.priority = priority;
        this.retryCount = retryCount;
        this.duration = duration;
    }
    
}
