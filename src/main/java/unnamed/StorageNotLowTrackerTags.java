package unnamed;

public final class StorageNotLowTrackerTags {
    @NotNullRef
    static final String TAG;

    static {
        // Runs once at class initialization; a null tag fails class loading.
        String tagWithPrefix = TaggedLogger.tagWithPrefix("StorageNotLowTracker");
        KotlinNullChecks.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"StorageNotLowTracker\")");
        TAG = tagWithPrefix;
    }
}
