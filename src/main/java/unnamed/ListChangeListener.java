package unnamed;

public interface ListChangeListener {

    /**
     * The payload may be null, so implementations must accept that.
     */
    void onChanged(int position, int count, @Nullable2 Object payload);

    void onInserted(int position, int count);

    void onMoved(int from, int to);

    void onRemoved(int position, int count);

}
