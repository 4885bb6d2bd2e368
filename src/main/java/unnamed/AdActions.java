/*
 * Declares three callbacks for opening features, editing and sharing an ad.
 */
package unnamed;

public interface AdActions
{
    void openAdFeatures();

    void editAd();

    void shareAd();
}
