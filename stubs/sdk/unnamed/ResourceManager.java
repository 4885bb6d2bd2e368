package unnamed;

import org.json.JSONObject;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the SDK's
 * configuration holder, with the members its built files read (the operation queue's settings) and
 * the study's loaded configuration ({@link StudyConfig}), resources ({@link Model}) and task settings ({@link Config}) that the study
 * controller, its task controller and the machine read.
 */
public class ResourceManager {
    public QueueSettings queueSettings;
    public StudyConfig studyConfig;
    public final Config config = new Config();
    public final Model model = new Model();

    /** The study's loaded resources: its links and texts, tracking, touch interception and video settings, and
     *  whether an app study ends itself when the app leaves the screen (autoCloseEnabled). */
    public static class Model {
        public boolean recordingEnabled;
        public String infoUrl;
        public String signInUrl;
        public String clientId;
        public String ratioPath = "";
        public String htmlIntercept = "";
        public String postNotificationMessage = "";
        public int trackingMode;
        public int touchInterceptLevel;
        public JSONObject videoConfiguration = new JSONObject();
        public boolean recordAllVideos;
        public boolean autoCloseEnabled;
    }

    /** The task settings: recording, face tracking, touch interception and the final alert's texts. */
    public static class Config {
        public boolean keepRecording;
        public boolean faceTrackingEnabled;
        public boolean skipRecordingSetup;
        public boolean cameraDisabled;
        public int touchInterceptMode;
        public long touchInterceptDelay;
        public String absolutePath = "";
        public String finalAlertTitle;
        public String finalAlertMessage;
        public String finalAlertPositiveButton;
        public String finalAlertNegativeButton;
    }
}
