package com.zalviria.sdk.facade;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

import com.zalviria.sdk.coordinator.SdkCoordinator;
import com.zalviria.sdk.log.LOG_LEVEL;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlertDialogUtils;
import unnamed.StudyCallback;
import unnamed.WelcomeNavigator;

/**
 * The ZalviriaSDK will provide the method `show` to launch an study.
 * In the same way the methods `setCallback` and `setDebugLevel` allow
 * you to customize the SDK.
 */
@SuppressWarnings("WeakerAccess")
public class ZalviriaSDK {

  public enum RelaunchType {
    FROM_EXIT_SURVEY,
    FROM_NOTIFICATION
  };
  private static final String LOGTAG = "ZalviriaSDK";

  /**
   * One coordinator shared by all static entry points. It is null until init, show or relaunch
   * creates it.
   */
  private static SdkCoordinator sCoordinatorInit;
  /**
   * -1 means no icon was set; initializeCoordinatorInit only reapplies values other than -1.
   */
  private static int sNotificationIconResource = -1;

  /**
   * These settings are kept here so initializeCoordinatorInit can replay them onto a newly created
   * coordinator.
   */
  private static StudyCallback sCallback;
  private static LOG_LEVEL sLogLevel = LOG_LEVEL.SILENT;
  private static boolean shouldClearExpirationData;
  private static boolean sExitSurvey = false;
  private static boolean sBlockRecord = false;
  private static WelcomeNavigator customInterceptCallback;
  private static String closeAppAlertMessageText = "Please go to the study email you received and tap on 'Start study' to begin. If you have already completed this study, you may uninstall the app.";
  private static String closeAppButtonText = "Ok";
  private static JSONObject customVars;

  /**
   * Adds custom var with a key and and a value
   * @param keyId key of the custom var
   * @param valueId value of the custom var
   */
  public static void addCustomVar(String keyId, String valueId) {
    // Created on first use. Putting an existing key overwrites its earlier value.
    if (customVars == null) {
      customVars = new JSONObject();
    }
    try {
      customVars.put(keyId, valueId);
    } catch (JSONException e) {
      Log.e(LOGTAG,"ERROR: Could not add custom var due to " + e.getMessage());
    }
  }

  /**
   * Adds a JSONObject containing custom vars
   * @param vars object containing custom vars
   */
  public static void addCustomVar(JSONObject vars) {
    String name;
    if (customVars == null) {
      customVars = new JSONObject();
    }
    // Because the object is created first, customVars() is non-null after this call even when vars
    // is null.
    if (vars == null) {
      Log.w(LOGTAG, "WARNING: Empty json.");
      return;
    }
    try {
      for (Iterator<String> iter = vars.keys();iter.hasNext();) {
        name = iter.next();
        // Every value is stored as its string form, e.g. the number 3 becomes "3".
        String value = "";
        if (vars.get(name) != null) {
          value = String.valueOf(vars.get(name));
        }
        customVars.put(name, value);
      }
    } catch (JSONException e) {
      Log.e(LOGTAG,"ERROR: Could not add custom var due to " + e.getMessage());
    }
  }

  /**
   * Blocks or unblocks recording. Before the SDK is initialized the value is kept and applied on initialization.
   * @param boolValue boolean value
   */
  public static void blockRecord(boolean boolValue) {
    // Before a coordinator exists the value is only stored, for initializeCoordinatorInit to
    // apply. isInstanceInitialized still logs an error in that case.
    if (!isInstanceInitialized("blockRecord")) {
      sBlockRecord = boolValue;
    } else {
      sBlockRecord = boolValue;
      sCoordinatorInit.setBlockRecord(boolValue);
    }
  }

  /**
   * Clear all custom vars
   */
  public static void clearCustomVars() {
    // After clearing, customVars() returns an empty object rather than null.
    customVars = new JSONObject();
  }

  /**
   * Clears the SDK's saved expiration data.
   * If the SDK is not initialized yet, the data is cleared once it is.
   */
  public static void clearExpirationData() {
    if(!isValidApi()) return;
    // The flag stays set until a coordinator exists to do the clearing; it is reset only after
    // that call.
    shouldClearExpirationData = true;
    if (sCoordinatorInit != null) {
      sCoordinatorInit.clearExpirationData();
      shouldClearExpirationData = false;
    }
  }

  /**
   * Returns the custom vars added so far.
   * 
   * @return the custom vars, or null if none were added
   */
  public static JSONObject customVars() {
    return customVars;
  }

  /**
     * Marks the app as deactivated and, when the coordinator allows it, shows the closing alert with the current texts
     * @param context the Android context used to show the alert
     */
    public static void deactivateAppAfterStudy(Context context) {
        // The deactivated flag is set even when the alert is not shown.
        SdkCoordinator.setDeactivated(true);
        if (sCoordinatorInit == null || sCoordinatorInit.isReadyToDeactivate()) {
          // Null texts keep the current message and button text.
          deactivateAppAfterStudy(context, null, null);
        }
    }

  /**
   * Finalizes the current study.
   */
  public static void finalizeStudy() {
    if (!isValidApi()) return;
    // Without a coordinator this only logs an error and does nothing.
    if (!isInstanceInitialized("finalizeStudy")) return;
    sCoordinatorInit.finalizeStudy();
  }

  /**
     * Returns the closeAppAlertMessageText
     * @return message of alert confirm survey
     */
    public static String getCloseAppAlertMessageText() {
        return closeAppAlertMessageText;
    }

  /**
     * Returns the closeAppButtonText
     * @return text string of text button
     */
	public static String getCloseAppButtonText() {
		return closeAppButtonText;
	}

	/**
   * Gets the default tag from the properties file.
   *
   * @return the default tag, or an empty string if the file can't be read
   */
  private static String getDefaultTag() {
      String tag = "";
      InputStream in = null;
      try {
        Properties props = new Properties();
        // Read from the classpath root. A missing file is caught and gives "", but a missing
        // defaultTag key gives null.
        in = ZalviriaSDK.class.getResourceAsStream("/zalviria.properties");
        props.load(in);
        tag = props.getProperty("defaultTag");

      } catch (Exception e) {
        Log.d(LOGTAG, "Exception: " + e.getMessage());
      } finally {
        if (in != null) {
          try {
            in.close();
          } catch (IOException e) {
            Log.d(LOGTAG, "Exception: " + e.getMessage());
          }
        }
      }

      return tag;
  }

  /**
   * Returns a string with the SDK version and commit.
   * 
   * @return {string} 
   */
  public static String getInfo() {
    return "Version: 19.1.5.2 Commit: 24c4626d41e7539764f4bc796ff31141f9759270";
  }

  /**
   * Initializes the SDK with the default tag specified in the properties file.
   *
   * @param activity The Android Activity that initializes the SDK
   */
  public static void init(Activity activity) {
    String defaultTag = getDefaultTag();
    init(activity, defaultTag);
  }

  /**
   * Initializes the SDK with the given tag.
   *
   * @param activity The Android Activity that initializes the SDK
   * @param tag a string
   */
  public static void init(Activity activity, String tag) {
    if (!isValidApi()) return;
    // The existing coordinator is reused unless it is null or reports that it needs
    // reinitializing.
    initializeCoordinatorInit(activity);

    sCoordinatorInit.attach(activity);
    init(tag);
  }

  /**
   * Initializes the SDK with the given values and custom vars.
   *
   * @param activity The Android Activity that initializes the SDK
   * @param firstValue a string
   * @param secondValue a string
   * @param thirdValue an integer
   * @param jsonObject a JSON object
   */
  public static void init(Activity activity, String firstValue, String secondValue, int thirdValue, JSONObject jsonObject) {
    if (!isValidApi()) return;
    initializeCoordinatorInit(activity);
    sCoordinatorInit.setFirstValue(firstValue);
    sCoordinatorInit.setSecondValue(secondValue);
    sCoordinatorInit.setCustomVars(jsonObject);
    // This overload does not attach the activity. It starts through start() instead of launch().
    sCoordinatorInit.start(firstValue, thirdValue);
  }

  /**
   * Relaunches the SDK in certain cases and given a RelaunchType
   * 
   * @param context an Android context
   * @param relaunchType FromExitSurvey or FromNotification
   * @param tag The tag of the survey that needs to be launched
   * @param firstValue a string
   * @param secondValue a string
   * @param thirdValue a string
   * @param fourthValue a string
   * @param jsonObject a string, only used for FROM_NOTIFICATION
   */
  public static void relaunch(Context context, RelaunchType relaunchType, String tag, String firstValue, String secondValue, String thirdValue, String fourthValue, String jsonObject) {
    if(relaunchType == RelaunchType.FROM_EXIT_SURVEY) {
      setDebugLevel(sLogLevel);
      // Clearing the flag means a later initializeCoordinatorInit will not re-enable the exit
      // survey.
      sExitSurvey = false;
      // Both branches replace the coordinator without going through initializeCoordinatorInit.
      // Only the log level is set here.
      sCoordinatorInit = SdkCoordinator.createCoordinator(context, firstValue, secondValue, thirdValue, fourthValue);
      show(tag);
    }

    if(relaunchType == RelaunchType.FROM_NOTIFICATION) {
      setDebugLevel(sLogLevel);
      sCoordinatorInit = SdkCoordinator.createCoordinator(context, firstValue, secondValue, thirdValue, fourthValue, jsonObject);
      show(tag);
    }
  }

  /**
   * Custom event
   * @param event a string
   * @param timestamp a string
   * @param data a JSON string
   */
  public static void sendEvent(String event, String timestamp, String data) {
    if (!isValidApi()) return;
    if (!isInstanceInitialized("sendEvent")) return;
    sCoordinatorInit.sendEvent(event,timestamp,data);
  }

  /**
   * Send touches
   * @param touchEvent is MotionEvent to dispatch action
   */
  public static void sendTouches(MotionEvent touchEvent) {
    if (!isValidApi()) return;
    if (!isInstanceInitialized("sendTouches")) return;
    sCoordinatorInit.sendTouches(touchEvent);
  }

  /**
   * Sets the callback for SDK events. It is kept and applied again when the coordinator is recreated.
   *
   * @param callback The callback with methods for listening to events.
   */
  public static void setCallback(StudyCallback callback) {
    if (!isValidApi()) return;
    sCallback = callback;
    if (sCoordinatorInit != null) sCoordinatorInit.setCallback(callback);
  }

  /**
   * Sets the logging level (or log verbosity) for the SDK. By default it will be SILENT.
   *
   * @param logLevel The log level.
   */
  public static void setDebugLevel(LOG_LEVEL logLevel) {
    if (!isValidApi()) return;
    sLogLevel = logLevel;
    if (sCoordinatorInit != null) sCoordinatorInit.setDebugLevel(logLevel);
  }

  /**
     * Sets an icon for the notification
     * @param iconResourceNotification (ID of the drawable)
     */
    public static void setIconResourceNotification(int iconResourceNotification) {
        if(!isValidApi()) {
            return;
        }
        sNotificationIconResource = iconResourceNotification;
        if (sCoordinatorInit != null) {
          sCoordinatorInit.setNotificationIcon(iconResourceNotification);
        }
    }

  /**
   * A callback that is invoked before showing any intercept. This callback allows you to show a custom intercept before displaying any study.
   *
   * @param callback the custom intercept callback
   */
  public static void setShowCustomInterceptCallback(WelcomeNavigator callback) {
    customInterceptCallback = callback;
    if (sCoordinatorInit != null) sCoordinatorInit.setCustomInterceptCallback(callback);
  }

  /**
   * Shows the study through the coordinator.
   *
   */
  private static void show() {
    sCoordinatorInit.show();
  }

  /**
   * Shows an alert dialog with the close-app message and button text. When the button action runs, the app is closed.
   */
  private static void showAlertBeforeKillingApp(Context context) {
    // The button action ends the whole process with exit code 0.
    AlertDialogUtils.showMessageDialog(context, null, getCloseAppAlertMessageText(), getCloseAppButtonText(), new AlertDialogUtils.DialogCallback() {
      @Override
      public void onAcceptAction() {
        System.runFinalization();
        System.exit(0);
      }
    });
  }

  /**
   * Enables the exit survey. By default this option is turned off.
   */
  public static void useExitSurvey() {
    if (!isValidApi()) return;
    sExitSurvey = true;
    if (sCoordinatorInit != null) sCoordinatorInit.setExitSurvey(true);
  }

  /**
   * Marks the app as deactivated and, when the coordinator allows it, displays an AlertDialog to the users informing
   * them that they should go back to the study invite message. When the user presses the button then the application is killed.
   *
   * @param context An Android Context.
   * @param closeAppAlertMessageText The text to be set for the alert message.
   * @param closeAppButtonText The text to be set for the button in the alert message.
   */
  public static void deactivateAppAfterStudy(Context context, String closeAppAlertMessageText, String closeAppButtonText) {
    SdkCoordinator.setDeactivated(true);
    if (sCoordinatorInit == null || sCoordinatorInit.isReadyToDeactivate()) {
      if (closeAppAlertMessageText != null) ZalviriaSDK.closeAppAlertMessageText = closeAppAlertMessageText;
      if (closeAppButtonText != null) ZalviriaSDK.closeAppButtonText = closeAppButtonText;
      showAlertBeforeKillingApp(context);
    }
  }

  /**
   * Initializes the coordinator that will take care of orchestrating the SDK interactions.
   *
   * @param activity an Android acitivity
   */
  private static void initializeCoordinatorInit(Activity activity) {
    if (sCoordinatorInit == null || sCoordinatorInit.needsReinit()) {

      // The new coordinator is assigned before the settings are replayed, so the setters below
      // reach it rather than the old one.
      sCoordinatorInit = new SdkCoordinator(activity.getApplication());
      if (sNotificationIconResource != -1) {
        setIconResourceNotification(sNotificationIconResource);
      }

      // clearExpirationData also resets the flag once the data is cleared.
      if (shouldClearExpirationData) clearExpirationData();
      setDebugLevel(sLogLevel);
      if(sExitSurvey) useExitSurvey();

      if(sCallback != null) setCallback(sCallback);

      // Set directly; setShowCustomInterceptCallback would store the same value again.
      if(customInterceptCallback != null) sCoordinatorInit.setCustomInterceptCallback(customInterceptCallback);
      sCoordinatorInit.setBlockRecord(sBlockRecord);
    }
  }

  /**
   * Logs an error naming the calling method. Callers treat false as "do nothing".
   */
  private static boolean isInstanceInitialized(String method) {
    if (sCoordinatorInit == null) {
      Log.e(LOGTAG, "ERROR: Cannot perform " + method + ". ZalviriaSDK not initialized.");
      return false;
    }
    return true;
  }

  /**
   * Tells whether the public API may be used; currently always allowed.
   * 
   * @return {boolean} always `true`
   */
  private static boolean isValidApi() {
    return true;
  }

  /**
   * Sets the tag and launches the study in init mode.
   *
   * @param tag the survey name/tag
   */
  private static void init(String tag) {
    // The tag is stored on the coordinator before launching. Passing true launches in init mode;
    // show passes false.
    sCoordinatorInit.setTag(tag);
    sCoordinatorInit.launch(tag, true);
  }

  /**
   * Launches the study for the given tag in show mode.
   *
   * @param tag the survey name/tag
   */
  private static void show(String tag) {
    sCoordinatorInit.launch(tag, false);
  }

  /**
   * Attaches the activity and shows the study for the given tag
   */
  public static void show(Activity activity, String tag) {
    if (!isValidApi()) return;
    initializeCoordinatorInit(activity);
    // Attaching happens after initializeCoordinatorInit, so the current activity goes to whichever
    // coordinator is now active, new or reused.
    sCoordinatorInit.attach(activity);
    show(tag);
  }

  /**
   * Attaches the activity and shows the study
   */
  public static void show(Activity activity) {
    if (!isValidApi()) return;
    initializeCoordinatorInit(activity);
    sCoordinatorInit.attach(activity);
    show();
  }

}
