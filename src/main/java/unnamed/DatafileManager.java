package unnamed;

import android.content.Context;

/**
 * An interface for download and save a datafile
 */
@Deprecated
public interface DatafileManager {
    /**
     * Download the datafile identified by the given request.
     *
     * @param context the Android context
     * @param request the request to download
     * @param listener called when the download has finished or failed.
     */
    public void downloadDatafile(Context context, DatafileRequest request, DatafileLoadListener listener);

    /**
     * Download the datafile identified by the given request.
     *
     * @param context the Android context
     * @param request the request to download
     * @return the data download
     */
    public String downloadDatafile(Context context, DatafileRequest request);

    /**
     * Download the datafile identified by the given request.
     *
     * @param context       the Android context
     * @param request       the request to download
     * @param onlyIfChanged ignored; the download always goes through
     *                      {@link DatafileManager#downloadDatafile(Context,DatafileRequest,DatafileLoadListener)}
     *                      without a listener.
     */
    default void downloadDatafileToCache(Context context, DatafileRequest request, boolean onlyIfChanged) {
        // onlyIfChanged has no effect here. Implementations of the three-argument downloadDatafile
        // must accept a null listener, because this default always passes one. An implementation
        // that overrides that method also changes what this method does, since this one adds no
        // behaviour of its own.
        downloadDatafile(context, request, null);
    }

    /**
     * Save a given datafile identified by a request.
     *
     * @param context  the Android context
     * @param request  the request that ultimately resulted in the data being downloaded
     * @param dataFile the datafile string to save
     */
    public void saveDatafile(Context context, DatafileRequest request, String dataFile);

    /**
     * Load the saved datafile identified by the given request.
     *
     * @param context the Android context
     * @param request the request for which to load a saved datafile
     * @return the saved datafile
     */
    public String loadSavedDatafile(Context context, DatafileRequest request);

    /**
     * Returns whether the datafile identified by the given request is currently saved, and ready to be loaded.
     *
     * @param context the Android context
     * @param request the request to check
     * @return whether a saved datafile exists
     */
    public Boolean isDatafileSaved(Context context, DatafileRequest request);

    /**
     * Remove the saved datafile identified by the given request.
     *
     * @param context the Android context
     * @param request the request for which to remove a saved datafile
     */
    public void removeSavedDatafile(Context context, DatafileRequest request);

    /**
     * Start periodic download updates for the datafile
     *
     * @param context the Android context
     * @param request the request for which download updates are to be turned on
     * @param refreshIntervalInSeconds the interval between downloads.
     * @param listener the listener will be notified when a new datafile is received for the request
     */
    public void startBackgroundUpdates(Context context, DatafileRequest request, Long refreshIntervalInSeconds, DatafileLoadListener listener);

    /**
     * Stop periodic download updates for the datafile
     *
     * @param context the Android context
     * @param request the request for which download updates are to be turned off
     */
    public void stopBackgroundUpdates(Context context, DatafileRequest request);
}
