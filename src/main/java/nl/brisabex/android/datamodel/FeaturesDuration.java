/*
 * Optional durations for three ad features; any of the Integers may be null.
 */
package nl.brisabex.android.datamodel;

import java.io.Serializable;

public class FeaturesDuration implements Serializable {
    public Integer dagTopper;
    public Integer bumpUp;
    public Integer topAd;
}
