/*
 * Callback told the list position whose Adsense ad loaded or failed.
 */
package nl.brisabex.android.uielements.advertising;

public interface AdvertisingUpdatedListener {
    void adsenseStatusChanged(final int position);
}
