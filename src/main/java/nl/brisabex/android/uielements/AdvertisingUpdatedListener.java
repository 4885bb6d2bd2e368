package nl.brisabex.android.uielements;

/**
 * Callback for advertising updates.
 */
public interface AdvertisingUpdatedListener {
    /**
     * Advertising has been updated.
     */
    public void notifyContentsChanged(int placement);
}
