package com.zalviria.sdk.coordinator;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

import com.zalviria.sdk.log.LOG_LEVEL;

import org.json.JSONObject;

import unnamed.StudyListener2;
import unnamed.WelcomeNavigator;

/**
 * Stand-in for the survey SDK's coordinator, which its vendored copy in src/main/java lacks and no
 * registry serves: the outside study service it would run studies with can't be had here. It keeps
 * what the facade ({@code com.zalviria.sdk.facade.ZalviriaSDK}) hands it and logs each launch; it
 * runs no study, so no intercept is ever shown and nothing is recorded or sent.
 */
public class SdkCoordinator {

    private static final String LOGTAG = "ZalviriaSDK";
    private static boolean sDeactivated;
    /** Where the SDK's screens register; set by a coordinator that runs studies, so null here. */
    public static com.zalviria.sdk.ActivityRegistrar activityRegistrar;

    private final Context context;
    private Activity activity;
    private String tag;
    private String firstValue;
    private String secondValue;
    private JSONObject customVars;
    private StudyListener2 callback;
    private WelcomeNavigator customInterceptCallback;
    private LOG_LEVEL logLevel = LOG_LEVEL.SILENT;
    private int notificationIcon = -1;
    private boolean blockRecord;
    private boolean exitSurvey;

    public SdkCoordinator(Application application) {
        this.context = application;
    }

    private SdkCoordinator(Context context, String firstValue, String secondValue, JSONObject customVars) {
        this.context = context.getApplicationContext();
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.customVars = customVars;
    }

    public static SdkCoordinator createCoordinator(Context context, String firstValue, String secondValue,
            String thirdValue, String fourthValue) {
        return new SdkCoordinator(context, firstValue, secondValue, null);
    }

    public static SdkCoordinator createCoordinator(Context context, String firstValue, String secondValue,
            String thirdValue, String fourthValue, String jsonObject) {
        JSONObject vars = null;
        try {
            vars = jsonObject == null ? null : new JSONObject(jsonObject);
        } catch (org.json.JSONException e) {
            Log.e(LOGTAG, "ERROR: custom vars are no JSON object: " + e.getMessage());
        }
        return new SdkCoordinator(context, firstValue, secondValue, vars);
    }

    public static void setDeactivated(boolean deactivated) {
        sDeactivated = deactivated;
    }

    public boolean isReadyToDeactivate() {
        return true;
    }

    public boolean needsReinit() {
        return false;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public void setCustomVars(JSONObject customVars) {
        this.customVars = customVars;
    }

    public void setCallback(StudyListener2 callback) {
        this.callback = callback;
    }

    public void setCustomInterceptCallback(WelcomeNavigator customInterceptCallback) {
        this.customInterceptCallback = customInterceptCallback;
    }

    public void setDebugLevel(LOG_LEVEL logLevel) {
        this.logLevel = logLevel;
    }

    public void setNotificationIcon(int notificationIcon) {
        this.notificationIcon = notificationIcon;
    }

    public void setBlockRecord(boolean blockRecord) {
        this.blockRecord = blockRecord;
    }

    public void setExitSurvey(boolean exitSurvey) {
        this.exitSurvey = exitSurvey;
    }

    public void clearExpirationData() {
        log("clearExpirationData: no expiration data is kept by this stand-in");
    }

    public void launch(String tag, boolean initMode) {
        log((initMode ? "init " : "show ") + tag + ": no study is run by this stand-in");
    }

    public void start(String firstValue, int thirdValue) {
        log("start " + firstValue + ": no study is run by this stand-in");
    }

    public void show() {
        launch(tag, false);
    }

    public void finalizeStudy() {
        log("finalizeStudy: no study is running");
    }

    public void sendEvent(String event, String timestamp, String data) {
        log("event " + event + " not sent: no study is running");
    }

    public void sendTouches(MotionEvent touchEvent) {
    }

    private void log(String message) {
        if (logLevel != LOG_LEVEL.SILENT) {
            Log.d(LOGTAG, message);
        }
    }
}
