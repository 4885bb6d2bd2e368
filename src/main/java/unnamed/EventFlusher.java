package unnamed;

@ClassOnlyMarker
public interface EventFlusher {

    @DownloadApiMarker
    void flush(@NotNull EventBatch eventBatch);
}
