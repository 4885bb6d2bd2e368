package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import com.zalviria.sdk.SessionStatus;
import com.zalviria.sdk.StudyControllerBase;

import java.util.Random;

import org.json.JSONObject;

/**
 * Holds recording session state. Injected fields must be assigned before the getters and methods
 * that read them are called, or they fail as uninitialized.
 */
public final class RecordingController {

    @Nullable
    public ScreenRecorderManager screenRecorderManager;

    @Nullable
    public ApiClient apiClient;

    @NotNull
    public final VirtualDisplayListener virtualDisplayListener = new VirtualDisplayListener(this);

    @Nullable
    public int state;

    @Nullable
    public JSONObject configJson;

    // The study's project id, set from the validation answer (UzValidManager).
    @Nullable
    public String projectId;

    @Nullable
    public String secondaryKey;

    @Nullable
    public String tertiaryKey;

    @Nullable
    public String quaternaryKey;

    // The session name: the study's start time in milliseconds (StudyControllerBase), read as the
    // session key and by the machine's questionnaire upload.
    @Nullable
    public String cachedName;

    // The study's pages and user code as the machine and the controller hand them on: the standard
    // page's HTML (deviceId), the GDPR page's HTML (token), the questionnaire's raw info (settings)
    // and the deep link's user code (cachedSessionId).
    @Nullable
    public String deviceId;

    @Nullable
    public String token;

    @Nullable
    public JSONObject settings;

    @Nullable
    public String cachedSessionId;

    // Only cleared on reset (StudyControllerBase); no caller sets or reads them otherwise.
    @Nullable
    public android.app.Activity activity;

    @Nullable
    public String localParticipantId;

    @Nullable
    public String rtmAuthToken;

    @Nullable
    public String videoTrackName;

    @Nullable
    public String generatedSessionId;

    @Nullable
    public String auxiliaryKey;

    @InjectField
    public Context appContext;

    @InjectField
    public ConnectivityUtils backgroundUploaderManager;

    @InjectField
    public Clock2 timeProvider;

    @InjectField
    public RemoteLogger remoteLoggerWrapper;

    @InjectField
    public UZQueueManager studyQueueManager;

    @InjectField
    public ActivityTracker2 coordinatorFactoryProvider;

    @InjectField
    public VirtualDisplayHandler virtualDisplayHandler;

    @NotNull
    public SessionStatus sessionType = SessionStatus.STANDARD;

    /**
     * Starts at 4, the same value setDeviceType gives any unrecognized code.
     */
    @NotNull
    public int deviceType = 4;

    @NotNull
    public final Context getAppContext() {
        Context ctx = this.appContext;
        if (ctx != null) {
            return ctx;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        return null;
    }

    // Maps a study type code to its numeric value; any other code maps to 4.
    public final void setDeviceType(@NotNull String type) {
        int iStringValue;
        Intrinsics.checkNotNullParameter(type, "type");
        // The hash only narrows the branch and equals decides, so a string with a colliding hash
        // still falls back to 4.
        int hashCode = type.hashCode();
        if (hashCode != 2554945) {
            if (hashCode != 2554976) {
                if (hashCode == 2554979 && type.equals("ST24")) {
                    iStringValue = 3;
                } else {
                    iStringValue = 4;
                }
            } else if (type.equals("ST21")) {
                iStringValue = 2;
            } else {
                iStringValue = 4;
            }
        } else if (type.equals("ST11")) {
            iStringValue = 1;
        } else {
            iStringValue = 4;
        }
        this.deviceType = iStringValue;
    }

    @NotNull
    public final RemoteLogger getLog() {
        RemoteLogger remoteLogger = this.remoteLoggerWrapper;
        if (remoteLogger != null) {
            return remoteLogger;
        }
        Intrinsics.throwUninitializedPropertyAccessException("log");
        return null;
    }

    // Builds the id once from a random letter, a random number, the current date and another random number.
    @NotNull
    public final String generateSessionId() {
        String str = this.generatedSessionId;
        // Only the first call builds the id. Later calls return the cached value even if the date
        // has since changed.
        if (str == null) {
            Clock2 clock2 = this.timeProvider;
            if (clock2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dateUtils");
                clock2 = null;
            }
            // Fails here if no clock was injected, before any random number is drawn.
            clock2.getClass();
            Random random = new Random(System.currentTimeMillis());
            // Yields 65 to 90, so the char cast below gives an uppercase letter from A to Z.
            double dFloor = Math.floor(random.nextDouble() * 26) + 65;
            // Each number is 0 to 9998 and is not zero-padded, so the id length varies. For
            // example, 'K', 42, the date and 7 give "K42", then the date, then "7".
            double dFloor2 = Math.floor(random.nextDouble() * 9999);
            double dFloor3 = Math.floor(random.nextDouble() * 9999);
            StringBuilder sb2 = new StringBuilder();
            sb2.append((char) ((int) dFloor));
            sb2.append((int) dFloor2);
            Clock2 clock22 = this.timeProvider;
            if (clock22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dateUtils");
                clock22 = null;
            }
            clock22.getClass();
            sb2.append(Clock2.now());
            sb2.append((int) dFloor3);
            this.generatedSessionId = sb2.toString();
            Intrinsics.checkNotNull(this.generatedSessionId);
            return this.generatedSessionId;
        }
        Intrinsics.checkNotNull(str);
        return str;
    }

    @NotNull
    public final String getSessionKey() {
        // Prefers the explicit session id, then the project id with a suffix, so "p1" gives
        // "p1_0". With neither set, it returns an empty string.
        String str = this.cachedName;
        if (str != null) {
            Intrinsics.checkNotNull(str);
            return str;
        }
        if (this.projectId != null) {
            String str2 = this.projectId;
            Intrinsics.checkNotNull(str2);
            return str2 + "_0";
        }
        return "";
    }

    // The running study's id as the welcome intercept's ratio ping sends it: the project id set from
    // the validation answer (no other id of the study is kept here).
    @Nullable
    public final String currentStudyId() {
        return this.projectId;
    }

    @NotNull
    public final VirtualDisplayHandler getVirtualDisplayHandler() {
        VirtualDisplayHandler recordingState = this.virtualDisplayHandler;
        if (recordingState != null) {
            return recordingState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("virtualDisplayHandler");
        return null;
    }

    // Stops the capture thread (its message 5), as the controller's finish does; the caller stops
    // the projection itself.
    public final void stopScreenRecording() {
        if (this.screenRecorderManager != null && this.screenRecorderManager.getRecorderHandler() != null) {
            VideoManagerHandler rh = this.screenRecorderManager.getRecorderHandler();
            rh.sendMessage(rh.obtainMessage(5));
        }
    }

    /**
     * Only states 2 and 3 count as invalid. Any other value, including the default 0, is valid.
     */
    public final boolean isValidState() {
        if (this.state == 2 || this.state == 3) {
            return false;
        }
        return true;
    }

    /**
     * True only when the study controller, its resource manager, the study config and its sdkless
     * object all exist. Any missing link gives false.
     */
    public final boolean hasCoordinatorConfig() {
        JSONObject jsonObjectConfigJson;
        ActivityTracker2 sessionEventCoordinator = this.coordinatorFactoryProvider;
        if (sessionEventCoordinator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coordinatorFactory");
            sessionEventCoordinator = null;
        }
        StudyControllerBase missionController = sessionEventCoordinator.getCoordinator();
        if (missionController == null) {
            jsonObjectConfigJson = null;
        } else {
            ResourceManager resourceManager = missionController.getResourceManager();
            if (resourceManager == null) {
                jsonObjectConfigJson = null;
            } else if (resourceManager.studyConfig == null) {
                jsonObjectConfigJson = null;
            } else {
                jsonObjectConfigJson = resourceManager.studyConfig.sdklessObject;
            }
        }
        if (jsonObjectConfigJson != null) {
            return true;
        }
        return false;
    }
}
