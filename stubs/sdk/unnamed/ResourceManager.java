package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the SDK's
 * configuration holder, with the members its built files read (the operation queue's settings) and
 * the study's loaded configuration ({@link StudyConfig}) and task settings ({@link Config}) that the study
 * controller, its task controller and the machine read.
 */
public class ResourceManager {
    public QueueSettings queueSettings;
    public StudyConfig studyConfig;
    public final Config config = new Config();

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
