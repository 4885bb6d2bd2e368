package unnamed;

public interface ValueStore<T> {
    void put(@NotNull T value);
    /**
     * May return null, so callers must handle an empty store.
     */
    @MaybeNull T get();
    void clear();
}
