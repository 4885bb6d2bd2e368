/*
 * String constants naming login methods; the last two are lowercase identity-provider names,
 * unlike the first three.
 */
package nl.brisabex.android.datamodel;

public class LoginProviders {
    public static final String MANUAL = "Manual";
    public static final String ACTIVATION_LINK = "ActivationLink";
    public static final String SMART_LOCK = "GoogleSmartLock";
    public static final String IDENTITY_GOOGLE = "google";
    public static final String IDENTITY_FACEBOOK = "facebook";
}
