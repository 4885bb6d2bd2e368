/*
 * Plain holder of six booleans, one per purchasable feature, each false until a caller sets it.
 */
package nl.brisabex.android.datamodel;

/**
 * Feature flags when purchasing advertisements
 */
public class FeaturesForSale {
    public boolean topAd;
    public boolean dagTopper;
    public boolean dagTopper3Days;
    public boolean urgentAd;
    public boolean bumpUp;
    public boolean blikvanger;

}
