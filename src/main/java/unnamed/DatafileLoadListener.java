package unnamed;

public interface DatafileLoadListener {
    /**
     * The datafile may be null; implementations must handle that.
     */
    void onDatafileLoaded(@Nullable String datafile);
}
