/*
 * String constants naming sign-in methods; the class holds no state or behavior.
 */
package unnamed;

public class LoginMethod {
    public static final String ACTIVATION_LINK = "ActivationLink";
    public static final String IDENTITY_GOOGLE = "google";
    public static final String MANUAL = "Manual";
    public static final String SMART_LOCK = "GoogleSmartLock";
}
