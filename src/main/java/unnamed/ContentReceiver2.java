package unnamed;

public interface ContentReceiver2 {
    /**
     * May return null; the payload itself must not be null.
     */
    @Nullable2
    ContentPayload onReceiveContent(@NonNull2 ContentPayload payload);
}
