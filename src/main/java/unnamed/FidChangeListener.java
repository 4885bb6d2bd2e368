package unnamed;

public interface FidChangeListener {
    /**
     * The fid passed in is declared non-null.
     */
    void onFidChanged(@NonNull2 String currentFid);
}
