/*
 * Exposes a static API over one shared SdkLessHolder coordinator that runs studies, records
 * sessions and dispatches events. Settings made before a coordinator exists (log level,
 * notification icon, callbacks, record blocking, expiration clearing) are kept in static fields,
 * and initializeCoordinatorInit replays them whenever it builds a new coordinator. The
 * activity-taking init and show methods create that coordinator first. A show without a tag reuses
 * the tag set by an earlier init, so init must come first. sendEvent, sendTouches and
 * finalizeStudy log an error and return when no coordinator exists.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

import com.zalviria.sdk.ActionType;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.StudyControllerBase;
import com.zalviria.sdk.log.LOG_LEVEL;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class StudyFacade {

    private static final String LOG_TAG = "ZalviriaSDK";

    /**
     * -1 marks that no icon was set. Any other value is replayed onto each new coordinator.
     */
    private static int sNotificationIconResource = -1;
    private static LOG_LEVEL sLogLevel = LOG_LEVEL.SILENT;
    private static WelcomeNavigator customInterceptCallback;
    private static StudyCallback sCallback;
    /**
     * Null until a var is added or clearCustomVars runs.
     */
    private static JSONObject customVars;
    /**
     * Set when clearExpirationData runs before a coordinator exists, so the clear is repeated once
     * one is built.
     */
    private static boolean shouldClearExpirationData;
    private static SdkLessHolder sCoordinatorInit;
    /**
     * Cached record-block flag replayed onto each new coordinator. blockRecord writes it only
     * while no coordinator exists.
     */
    private static boolean sBlockRecord = false;
    /**
     * Default alert texts, replaced by deactivateAppAfterStudy when it is given non-null values.
     */
    private static String closeAppAlertMessageText = "Please go to the study email you received and tap "
            + "on 'Start study' to begin. If you have already completed this study, "
            + "you may uninstall the app.";
    private static String closeAppButtonText = "Ok";

    public static void addCustomVar(String key, String value) {
        if (customVars == null) {
            customVars = new JSONObject();
        }
        // A failed put is logged, and the map keeps its earlier entries.
        try {
            customVars.put(key, value);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "ERROR: Could not add custom var due to " + e.getMessage());
        }
    }

    public static void deactivateAppAfterStudy(final Context context) {
        // While a study runs, only the holder's deactivateAfterStudy flag is set. Otherwise the
        // three-argument overload shows the exit alert with the stored texts.
        if (sCoordinatorInit != null && sCoordinatorInit.studyRunning) {
            sCoordinatorInit.getLogger().logDebug("UZCoordinator", "L00E003", "Deactivate app after study mode: true");
            sCoordinatorInit.deactivateAfterStudy = true;
        } else {
            deactivateAppAfterStudy(context, null, null);
        }
    }

    /**
     * Uses the defaultTag from zalviria.properties, as returned by getDefaultTag.
     */
    public static void init(final Activity hostActivity) {
        init(hostActivity, getDefaultTag());
    }

    /**
     * Shows the study whose tag was set by a previous init call.
     * @param hostActivity The activity which instantiates this StudyFacade.
     */
    public static void show(final Activity hostActivity) {
        if (!isValidApi()) {
            return;
        }
        // Reuses the running coordinator unless none exists or it finished.
        initializeCoordinatorInit(hostActivity);
        show();
    }

    /**
     * Adds/updates the custom vars for current session.
     * @param json Pass an JSON object to set the custom vars for current session. If a custom var already exists, it will be overwritten.
     */
    public static void addCustomVar(JSONObject json) {
        // The map is created before the null check, so even a null argument leaves customVars
        // non-null.
        if (customVars == null) {
            customVars = new JSONObject();
        }

        if (json == null) {
            Log.w(LOG_TAG, "WARNING: Empty json.");
            return;
        }

        try {
            Iterator<String> keysIterator = json.keys();
            while(keysIterator.hasNext()) {
                String key = keysIterator.next();

                String value;
                // Each value is stored as its String.valueOf text, so numbers, booleans and nested
                // objects become strings, and existing keys are overwritten.
                if (json.get(key) != null) {
                    value = String.valueOf(json.get(key));
                } else {
                    value = "";
                }

                customVars.put(key, value);
            }
        } catch (JSONException e) {
            Log.e(LOG_TAG, "ERROR: Could not add custom var due to " + e.getMessage());
        }
    }

    public static void init(final Activity hostActivity,
                            final String tag) {
        if (!isValidApi()) {
            return;
        }
        initializeCoordinatorInit(hostActivity);
        init(tag);
    }

    /**
     * Shows a specific study within your app.
     * @param hostActivity The activity which instantiates this StudyFacade.
     * @param tag          This is the publishing code for your study.
     */
    public static void show(final Activity hostActivity,
                            final String tag) {
        if (!isValidApi()) {
            return;
        }
        initializeCoordinatorInit(hostActivity);
        show(tag);
    }

    private static void init(final String tag) {
        // init and show differ only in the boolean passed to startStudy.
        sCoordinatorInit.startStudy(tag, true);
    }

    private static void show(final String tag) {
        sCoordinatorInit.startStudy(tag, false);
    }

    /**
     * Deactivate the app after study is finished
     * @param context Context where the app is running.
     * @param alertMessage Alert message to be displayed to the user after the study is finished.
     * @param buttonText Button text to be displayed in the Alert dialog.
     */
    public static void deactivateAppAfterStudy(final Context context,
                                               final String alertMessage,
                                               final String buttonText) {
        if (sCoordinatorInit != null && sCoordinatorInit.studyRunning) {
            sCoordinatorInit.getLogger().logDebug("UZCoordinator", "L00E003", "Deactivate app after study mode: true");
            sCoordinatorInit.deactivateAfterStudy = true;
        } else {
            // Null texts keep whatever was stored before, either the defaults or an earlier call's
            // values.
            if (alertMessage != null) {
                closeAppAlertMessageText = alertMessage;
            }

            if (buttonText != null) {
                closeAppButtonText = buttonText;
            }

            showAlertBeforeKillingApp(context);
        }
    }

    public static void init(final Activity host,
                            final String tag,
                            final String welcomeURL,
                            final int dataCenter,
                            final JSONObject validModel) {
        if (!isValidApi()) {
            return;
        }

        // Unlike the other init overloads, this one configures the study directly from the given
        // URL and model instead of calling startStudy.
        initializeCoordinatorInit(host);

        SdkLessHolder coordinator = sCoordinatorInit;
        coordinator.getLogger().logInfo("UZCoordinator", "L00E009", "Study started by url. Tag: " + tag);
        coordinator.startedByUrl = true;
        // Marks the study as running, so a deactivateAppAfterStudy call made afterwards sets the
        // flag instead of showing the exit alert.
        coordinator.studyRunning = true;
        coordinator.tag = tag;

        DataCenterManager dataCenters = coordinator.urlGenerator.dataCenters;
        // The data center number is kept as a decimal string, e.g. 2 becomes "2", and
        // applyDataCenter receives that string.
        String dataCenterCode = "" + dataCenter;
        dataCenters.dataCenter = dataCenterCode;
        try {
            Integer defaultIndex = 0;
            // Codes below 3 give index code minus 1, and others give index 0: e.g. 2 gives 1 and 7
            // gives 0. Any exception from parsing or the lookup is printed, and the method
            // continues.
            Integer index = Integer.parseInt(dataCenterCode) < 3
                    ? Integer.valueOf(Integer.parseInt(dataCenterCode) - 1) : defaultIndex;
            int region = DataCenterRegions.values(2)[index.intValue()];
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataCenters.logger.get().logDebug("UZDataCenters", "L09E006", "Changing datacenter to: " + dataCenterCode);
        dataCenters.applyDataCenter(dataCenterCode);
        SessionStore.reset(coordinator.application);

        coordinator.validManager.model.tag = tag;
        ValidManager validManager = coordinator.validManager;
        // The manager is pointed at this coordinator and marked unvalidated and URL-started before
        // start runs.
        validManager.coordinator = coordinator;
        validManager.validated = false;
        validManager.fromUrl = true;
        ValidModel model = validManager.model;
        UrlGenerator urlGenerator = validManager.urlGenerator;
        // The welcome URL gets the API version and a fixed /1 suffix. For example, base "w"
        // becomes "w/3/1" when apiConfig.isVersion3() is true, else "w/2/1".
        model.welcomeUrl = new StringBuilder().append(welcomeURL).append("/")
                .append(urlGenerator.apiConfig.isVersion3() ? "3" : "2").append("/1").toString();
        // parse must run before the following lines, which copy settings, study URL, data center
        // URL and options out of the parsed model. start runs last, once all are set.
        validManager.model.parse(validModel);
        validManager.studySettings.load(validManager.model.settings);
        validManager.urlGenerator.studyUrl = validManager.model.studyUrl;
        ValidModel parsedModel = validManager.model;
        validManager.urlGenerator.dataCenters.dataCenterUrl = parsedModel.dataCenterUrl;
        validManager.studySettings.options = parsedModel.options;
        validManager.start();
    }

    private static void show() {
        // unit only records whether a stored tag was found, and it stays null when init never set
        // one.
        Unit unit = null;

        if (sCoordinatorInit.tag != null) {
            String tmpTag = sCoordinatorInit.tag;
            sCoordinatorInit.startStudy(tmpTag, false);
            unit = Unit.INSTANCE;
        }

        if (unit == null) {
            sCoordinatorInit.getLogger().logWarning("UZCoordinator", "L00E008",
                    "'show' has been called before 'init:'. Study couldn't be started");
        }
    }

    public static void blockRecord(final boolean blockRecord) {
        // Before any coordinator exists, the flag is cached in sBlockRecord for
        // initializeCoordinatorInit. Afterwards it goes to the record manager and to any live
        // record session.
        if (!isInstanceInitialized("blockRecord")) {
            StudyFacade.sBlockRecord = blockRecord;
            return;
        }

        sCoordinatorInit.recordManager.setRecordBlocked(blockRecord);
        RecordSession recordSession = sCoordinatorInit.studyManager.recordSession;
        if (recordSession != null) {
            recordSession.setBlockRecord(blockRecord);
        }
    }

    public static void clearCustomVars() {
        customVars = new JSONObject();
    }

    public static void clearExpirationData() {
        if (!isValidApi()) {
            return;
        }
        // The flag is set first. With no coordinator it stays true, and initializeCoordinatorInit
        // later calls this method again, which clears cookies and resets it.
        StudyFacade.shouldClearExpirationData = true;
        if (sCoordinatorInit != null) {
            sCoordinatorInit.getLogger().logWarning("UZCoordinator", "L00E004", "Expiration data cleared");
            CookieStore.clear(sCoordinatorInit.application);
            StudyFacade.shouldClearExpirationData = false;
        }
    }

    public static JSONObject customVars() {
        // Returns the shared object itself, which is null until a var is added or cleared, so
        // changes made by the caller affect it.
        return customVars;
    }

    public static void finalizeStudy() {
        if (!isValidApi()) {
            return;
        }
        if (!isInstanceInitialized("finalizeStudy")) {
            return;
        }
        StudyControllerBase studyController = sCoordinatorInit.studyController;
        // finishStudy is skipped when no study controller is attached.
        if (studyController != null) {
            studyController.finishStudy(false);
        }
    }

    public static String getCloseAppAlertMessageText() {
        return closeAppAlertMessageText;
    }

    public static String getCloseAppButtonText() {
        return closeAppButtonText;
    }

    private static String getDefaultTag() {
        String toReturn;
        // A missing resource or a failed load is logged and yields an empty tag. A file without
        // defaultTag yields null.
        try (InputStream stream = StudyFacade.class.getResourceAsStream("/zalviria.properties")) {
            Properties properties = new Properties();
            properties.load(stream);
            toReturn = properties.getProperty("defaultTag");
        } catch (Exception e) {
            Log.d(LOG_TAG, "Exception: " + e.getMessage());
            toReturn = "";
        }
        return toReturn;
    }

    public static String getInfo() {
        return "Version: 23.4.4.357 Commit: SDK_COMMIT";
    }

    private static void initializeCoordinatorInit(Activity host) {
        // A coordinator is rebuilt only when none exists or the previous one finished. Otherwise
        // the running one is kept and nothing is replayed.
        if (sCoordinatorInit == null || sCoordinatorInit.finished) {
            Application application = host.getApplication();
            // The coordinator must be assigned before the replay below, because each setter writes
            // through sCoordinatorInit.
            sCoordinatorInit = new SdkLessHolder(application);
            sCoordinatorInit.activity = host;

            if (sNotificationIconResource != -1) {
                setIconResourceNotification(sNotificationIconResource);
            }

            if (shouldClearExpirationData) {
                // Now that a coordinator exists, this call clears cookies and resets
                // shouldClearExpirationData.
                clearExpirationData();
            }

            // The log level is replayed on every rebuild, starting at SILENT if never set.
            setDebugLevel(sLogLevel);

            if (sCallback != null) {
                setCallback(sCallback);
            }

            if (customInterceptCallback != null) {
                sCoordinatorInit.interceptManager.customInterceptCallback = customInterceptCallback;
            }
            // Record blocking is replayed onto both the record manager and any existing record
            // session, the same way blockRecord applies it.
            sCoordinatorInit.recordManager.setRecordBlocked(sBlockRecord);
            RecordSession recordSession = sCoordinatorInit.studyManager.recordSession;
            if (recordSession != null) {
                recordSession.setBlockRecord(sBlockRecord);
            }
        }
    }

    private static boolean isInstanceInitialized(String methodName) {
        if (sCoordinatorInit == null) {
            Log.e(LOG_TAG, "ERROR: Cannot perform " + methodName + ". ZalviriaSDK not initialized.");
            return false;
        }

        return true;
    }

    private static boolean isValidApi() {
        // Returns true, so every isValidApi guard in this class lets the call continue.
        return true;
    }

    public static void sendEvent(final String tag1,
                                 final String tag2,
                                 final String tag3) {
        if (!isValidApi()) {
            return;
        }
        if (!isInstanceInitialized("sendEvent")) {
            return;
        }

        // The cast relies on ActionFactory returning an EventReceivedAction for
        // ActionType.EventReceived. The event built from the three tags is then dispatched to the
        // state machine.
        EventReceivedAction action = (EventReceivedAction) ActionFactory.create(ActionType.EventReceived);
        action.event = sCoordinatorInit.eventManager.createEvent(tag1, tag2, tag3);
        StateMachine stateMachine = sCoordinatorInit.stateMachine;
        stateMachine.dispatch(action);
    }

    /**
     * Passes screen touches from the app to the gesture manager.
     * @param event MotionEvent incoming from the app.
     */
    public static void sendTouches(MotionEvent event) {
        if (!isValidApi()) {
            return;
        }
        if (!isInstanceInitialized("sendTouches")) {
            return;
        }

        sCoordinatorInit.gestureManager.onTouchEvent(event);
    }

    public static void setCallback(StudyCallback callback) {
        if (!isValidApi()) {
            return;
        }
        // The callback is cached for future coordinators and pushed to the current one and its
        // study controller, if any.
        sCallback = callback;

        if (sCoordinatorInit != null) {
            sCoordinatorInit.callback = callback;
            StudyControllerBase studyController = sCoordinatorInit.studyController;
            if (studyController != null) {
                studyController.callback = callback;
            }
        }
    }

    public static void setDebugLevel(LOG_LEVEL level) {
        if (!isValidApi()) {
            return;
        }
        // Cached for replay and applied to the live logger when a coordinator exists.
        sLogLevel = level;

        if (sCoordinatorInit != null) {
            sCoordinatorInit.getLogger().level = level;
        }
    }

    /**
     * Sets the icon resource used for notifications.
     * @param iconResource Resource ID
     */
    public static void setIconResourceNotification(int iconResource) {
        if (!isValidApi()) {
            return;
        }
        // Cached for replay. Passing -1 would be read by initializeCoordinatorInit as no icon set.
        sNotificationIconResource = iconResource;

        if (sCoordinatorInit != null) {
            sCoordinatorInit.notificationIntentManager.iconResource = iconResource;
        }
    }

    public static void setShowCustomInterceptCallback(WelcomeNavigator customInterceptCallback) {
        // Unlike the other setters, this one skips the isValidApi check. It caches the navigator
        // and applies it to the coordinator the same way.
        StudyFacade.customInterceptCallback = customInterceptCallback;

        if (sCoordinatorInit != null) {
            sCoordinatorInit.interceptManager.customInterceptCallback = customInterceptCallback;
        }
    }

    private static void showAlertBeforeKillingApp(final Context context) {
        AlertDialogUtils.showMessageDialog(context, null, getCloseAppAlertMessageText(),
                getCloseAppButtonText(), new AlertDialogUtils.DialogCallback() {
                    @Override
                    public void onAcceptAction() {
                        // Accepting the dialog runs pending finalizers and then ends the whole
                        // process with status 0.
                        System.runFinalization();
                        System.exit(0);
                    }});
    }
}
