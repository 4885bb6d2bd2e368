package nl.brisabex.android.surveys;

import android.app.Activity;
import android.content.Context;

import com.apptentive.android.sdk.Apptentive;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.MpSettings;
import com.evtetec.android.core.datamodel.gdpr.UserConsentData;

/**
 * Wrapper class for the Apptentive API.
 */
public class ApptentiveWrapper {

	/**
	 * Event names passed to Apptentive by hasSurvey and triggerEvent.
	 */
	public static final String INIT = "init";
	public static final String MAP_SEARCH = "mapSearchSurvey";
	public static final String PAYMENT = "show_payments_survey";
	public static final String CHAT = "messaging";
	public static final String TEST_SURVEY = "apptentive_v3";
	public static final String ALERT_CENTER = "notificaties";
	public static final String PROFILE_PIC_TEST = "profilePicTest";
	public static final String SAVED_SEARCHES = "savedSearches";
	public static final String SEARCH_MOTIVES = "search_motives";
	public static final String HOMEPAGE_FEEDBACK = "newHomepageFeedback";
	public static final String PROFILE_PIC_CONTROL = "profilePicControl";

	/**
	 * Both flags must be true for any survey to be shown. surveysEnabled starts true, while
	 * surveysAllowed starts false until consent is read.
	 */
	private static boolean surveysEnabled = true;
	private static boolean surveysAllowed;

	private static final String PERSON_DATA_USER_ID = "userId";
	// The SDK answers whether an interaction can show asynchronously; the last answer per event is kept here.
	private static final Map<String, Boolean> canShowInteraction = new ConcurrentHashMap<>();
	private static final String DEVICE_DATA_IS_TABLET = "deviceIsTablet";

	/**
	 * Constructor that makes sure that the private data is set to the correct defaults.
	 */
	public ApptentiveWrapper() {
		// This writes a static flag, so creating an instance refreshes consent state for every
		// caller.
		setSurveysAllowed(MpSettings.getUserConsentData());
	}

	/**
	 * Method to handle the update of the user consent.
	 * @param userConsentData contains the new values for user consent.
	 */
	public static void handleUserConsentUpdate(UserConsentData userConsentData) {
		setSurveysAllowed(userConsentData);
	}

	/**
	 * Checks if a particular survey {@code event} can be shown by Apptentive
	 * @param event a particular survey event
	 * @return boolean result
	 */
	public static boolean hasSurvey(String event) {
		// Short-circuits, so Apptentive is not queried while surveys are off. The answer is the one
		// the SDK last gave for this event (false until it has answered).
		if (!showSurveys()) {
			return false;
		}
		Apptentive.queryCanShowInteraction(event, canShow -> canShowInteraction.put(event, canShow));
		return Boolean.TRUE.equals(canShowInteraction.get(event));
	}

	/**
	 * Method that sets the tracking variable of {@code currentUserId} and whether the device is a tablet.
	 */
	public static void setCurrentUserId() {
		String trackingVar = MpSettings.getCurrentEncryptedUserId();
		// A missing user id is sent as an empty string rather than null.
		if(trackingVar == null) {
			trackingVar = "";
		}
		Apptentive.addCustomPersonData(PERSON_DATA_USER_ID, trackingVar);

		Context context = MpApplication.getAppContext();
		boolean isTablet = context.getResources().getBoolean(R.bool.isTabletForAdsense);
		Apptentive.addCustomDeviceData(DEVICE_DATA_IS_TABLET, isTablet);
	}

	private static void setSurveysAllowed(UserConsentData userConsentData) {
		// Null consent counts as no consent, and only full consent allows surveys.
		surveysAllowed = userConsentData != null && userConsentData.fullConsentGiven();
	}

	/**
	 * Set the enabled value for whether to show surveys.
	 * @param enabled The value for surveys enabled.
	 */
	public static void setSurveysEnabled(boolean enabled) {
		surveysEnabled = enabled;
	}

	/**
	 * Method that sets up Apptentive api with the {@code app}'s Application context
	 * @param app MpApplication
	 */
	public static void setup(MpApplication app) {
		// Custom person and device data are added only after registering with the key.
		Apptentive.register(app, app.getString(R.string.apptentiveKey), app.getString(R.string.apptentiveSignature));
		setCurrentUserId();
	}

	/**
	 * Method that will tell you whether to show surveys or not.
	 * @return boolean indication.
	 */
	private static boolean showSurveys() {
		return surveysEnabled && surveysAllowed;
	}

	/**
	 * Method that triggers a survey {@code event} to show up on top of the {@code activity}
	 * @param activity on top of which the survey should show up
	 * @param event a particular survey event
	 */
	public static boolean triggerEvent(Activity activity, String event) {
		// Returns false without calling Apptentive when surveys are off; otherwise engages the event
		// and returns whether the SDK last said it can show an interaction for it.
		if(showSurveys()) {
			Apptentive.engage(activity, event);
			return Boolean.TRUE.equals(canShowInteraction.get(event));
		}
		return false;
	}
}
