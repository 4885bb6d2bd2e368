package org.prebid.mobile;

/**
 * Stand-in for the Prebid Mobile SDK's targeting parameters (prebid-mobile-sdk, not served here):
 * keeps the consent values it is given.
 */
public final class TargetingParams {

    private static Boolean subjectToGdpr;
    private static String gdprConsentString;
    private static String purposeConsents;

    private TargetingParams() {
    }

    public static synchronized void setSubjectToGDPR(Boolean subject) {
        subjectToGdpr = subject;
    }

    public static synchronized void setGDPRConsentString(String consentString) {
        gdprConsentString = consentString;
    }

    public static synchronized void setPurposeConsents(String consents) {
        purposeConsents = consents;
    }
}
