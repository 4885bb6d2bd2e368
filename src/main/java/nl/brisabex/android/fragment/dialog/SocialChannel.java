/*
 * Maps the package names of sharing apps to UTM source labels, with DEFAULT as the fallback for
 * any other app.
 */
package nl.brisabex.android.fragment.dialog;

public enum SocialChannel {
    FACEBOOK("com.facebook.katana", "facebook"),
    FACEBOOK_MESSENGER("com.facebook.orca", "facebook-messenger"),
    GOOGLE_PLUS("com.google.android.apps.plus", "googleplus"),
    LINKEDIN("com.linkedin.android", "linkedin"),
    PINTEREST("com.pinterest", "pinterest"),
    REDDIT("com.reddit.frontpage", "reddit"),
    TWITTER("com.twitter.android", "twitter"),
    WHATSAPP("com.whatsapp", "whatsapp"),
    DEFAULT("", "android_social");

    private String appPackage;
    private String utmSource;

    SocialChannel(String appPackage, String utmSource) {
        this.appPackage = appPackage;
        this.utmSource = utmSource;
    }

    public static String getUtmSourceFromAppPackage(String appPackage) {
        // Scans the constants in declaration order; the first exact, case-sensitive match wins.
        for (SocialChannel socialChannel : SocialChannel.values()) {
            if (socialChannel.appPackage.equals(appPackage)) {
                return socialChannel.utmSource;
            }
        }
        // Unknown or null packages get "android_social". An empty package string matches DEFAULT
        // itself and gives the same result.
        return DEFAULT.utmSource;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getUtmSource() {
        return utmSource;
    }
}
