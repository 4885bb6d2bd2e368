package com.evtetec.android.core.datamodel.login;

/**
 * String constant representations of all login providers.
 */
public class LoginProviders {

    /**
     * Provider used for password ("manual") accounts.
     */
    public static final String MANUAL = "Manual";

    /**
     * Provider used for activation link accounts.
     */
    public static final String ACTIVATION_LINK = "ActivationLink";

    /**
     * Provider used for Google Smart Lock login accounts.
     */
    public static final String SMART_LOCK = "GoogleSmartLock";

    /**
     * Provider used of accounts linked to google.
     */
    public static final String IDENTITY_GOOGLE = "google";
}
