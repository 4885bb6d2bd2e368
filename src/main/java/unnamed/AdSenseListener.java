/*
 * Callback through which an integer status change is reported to a listener.
 */
package unnamed;

public interface AdSenseListener {
    void adsenseStatusChanged(int status);
}
