package unnamed;

public final class NoOpEventWriter implements EventWriter {

    @Override
    @Nullable
    public byte[] currentMetadata() {
        return null;
    }

    /**
     * Still rejects a null event, yet always reports success without writing.
     */
    @Override
    public boolean write(@NonNullValue AnalyticsEvent3 analyticsEvent, @Nullable byte[] data) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "event");
        return true;
    }
}
