/*
 * Holds string names for registration analytics events, plus prebuilt event data for the begin,
 * success and cancel steps, all filed under the create-account event category.
 */
package nl.brisabex.android.utils.analytics;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.datamodel.analytics.AnalyticsEventData;

/**
 * Contains all registration events
 */
public class AnalyticsLoginAndRegistration {

    // Registration events
    public static final String REGISTRATION_ATTEMPT = "UserRegistrationAttempt";
    public static final String REGISTRATION_BEGIN = "UserRegistrationBegin";
    public static final String REGISTRATION_SUCCESS = "UserRegistrationSuccess";
    public static final String REGISTRATION_FAIL = "UserRegistrationFail";
    public static final String REGISTRATION_CANCEL = "UserRegistrationCancel";

    /**
     * Each prebuilt event uses the same constant as both its action and its label. For example,
     * the begin event carries "UserRegistrationBegin" twice.
     */
    public static final AnalyticsEventData REGISTRATION_BEGIN_EVENT = new AnalyticsEventData(GAEventCategory.CREATE_ACCOUNT.labelForTracking, REGISTRATION_BEGIN, REGISTRATION_BEGIN);
    public static final AnalyticsEventData REGISTRATION_SUCCESS_EVENT = new AnalyticsEventData(GAEventCategory.CREATE_ACCOUNT.labelForTracking, REGISTRATION_SUCCESS, REGISTRATION_SUCCESS);
    public static final AnalyticsEventData REGISTRATION_CANCEL_EVENT = new AnalyticsEventData(GAEventCategory.CREATE_ACCOUNT.labelForTracking, REGISTRATION_CANCEL, REGISTRATION_CANCEL);

}
