/*
 * Holds one log tag, built once at class initialization by TaggedLogger.tagWithPrefix and checked
 * non-null, so a null result makes class loading fail.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class StorageNotLowTrackerTags {
    @NotNull
    static final String TAG;

    static {
        String tagWithPrefix = TaggedLogger.tagWithPrefix("StorageNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"StorageNotLowTracker\")");
        TAG = tagWithPrefix;
    }
}
