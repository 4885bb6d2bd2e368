/*
 * Callback reporting per-position outcomes, one method for a load and one for a failure.
 */
package nl.brisabex.android.features.feeds.advertising;

public interface AdvertisingAdapterContentsChangedListener {
    void onPositionLoaded(int position);
    void onPositionFailed(int position);
}
