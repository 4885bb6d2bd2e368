package unnamed;

/**
 * Receives reported errors.
 */
public interface ErrorCallback {

    /**
     * @param error the reported error
     */
    void onError(Exception error);
}
