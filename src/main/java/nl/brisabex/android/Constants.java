/*
 * Shared constants: result strings, a Dutch locale, the CET time zone id, the names of the locale
 * and tenant request headers, and preference keys and values for the ask-for-review flow and for
 * recording when and how often several dialogs and onboarding screens were shown.
 */
package nl.brisabex.android;

import java.util.Locale;

public class Constants {

	public static final String ERROR_MESSAGE = "ERROR";
	public static final String SUCCESS = "SUCCESS";

	public static final Locale LOCALE_DUTCH = new Locale("nl", "NL");

	public static final String TIMEZONE_CET = "CET";

	public static final String HEADER_KEY_LOCALE = "ECG-Locale";
	public static final String HEADER_KEY_TENANT = "ECG-Tenant";

	public static final String PREFERENCE_KEY_SHOW_ADDRESS_IMAGE_ATTACHMENT_TUTORIAL = "showAddressImageAttachmentTutorial"; //$NON-NLS-1$
	public static final String PREFERENCE_KEY_USER_ANSWER_REVIEW = "askForReviewUserAnswerReview";

	public static final String PREFERENCE_KEY_APP_VERSION_CODE = "askForReviewAppVersionCode";
	/**
	 * 0 is the stored value that reads as never set, which differs from any real version code such
	 * as the 568 in the build config.
	 */
	public static final int PREFERENCE_VALUE_NEVER_SET_APP_VERSION_CODE = 0;

	/**
	 * Three distinct answer codes, 1 to 3, none equal to the never-set value 0, so a stored int
	 * tells which answer was given.
	 */
	public static final int PREFERENCE_VALUE_ASK_FOR_REVIEW_LATER = 1;
	public static final int PREFERENCE_VALUE_ASK_FOR_REVIEW_YES = 2;
	public static final int PREFERENCE_VALUE_ASK_FOR_REVIEW_NO = 3;

	public static final String PREFERENCE_KEY_NR_TIMES_APP_STARTED = "askForReviewNrTimesAppStarted";
	public static final int MAX_APP_STARTS_ASK_FOR_REVIEW = 10;
	public static final String TAG = "MpApp";


	/**
	 * Each dialog or onboarding screen has a pair of keys, one for the time it was shown and one
	 * for its shown count.
	 */
	public static final String SMILE_METRIC_DIALOG_SHOWN_TIME = "smileMetricDialogShownTime";
	public static final String PAYMENT_QUICK_START_ON_BOARDING_SHOWN_TIME = "paymentQuickStartOnBoardingShownTime";
	public static final String REVIEW_QUICK_START_ON_BOARDING_SHOWN_TIME = "reviewQuickStartOnBoardingShownTime";

	public static final String SMILE_METRIC_DIALOG_SHOWN_COUNT = "smileMetricDialogShownCount";
	public static final String PAYMENT_QUICK_START_ON_BOARDING_SHOWN_COUNT = "paymentQuickStartOnBoardingShownCount";
	public static final String REVIEW_QUICK_START_ON_BOARDING_SHOWN_COUNT = "reviewQuickStartOnBoardingShownCount";

	public static final String PREFERENCE_KEY_SHOW_EMAIL_OPT_OUT_DIALOG = "showEmailOptOutDialog";

}
