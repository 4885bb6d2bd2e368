package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): one remote log entry
 * of the SDK's {@link RemoteLogger}, with the sources it is filled from.
 */
public class LogEntry {

    public static class TaskDetails {
        public String taskName;
    }

    public static class TaskInfo {
        public TaskDetails taskDetails = new TaskDetails();
    }

    public static class QuestionInfo {
        public String videoCode;
    }

    public static class VideoQuestion {
        public QuestionInfo questionInfo = new QuestionInfo();
    }

    public static class StudyInfo {
        public String studyType;
        public boolean codeless;

        public boolean isCodeless() {
            return codeless;
        }
    }

    public StudyUtils studyUtils = new StudyUtils();
    public TaskInfo taskInfo = new TaskInfo();
    public AppInfoProvider appInfoProvider;
    public VideoQuestion videoQuestion = new VideoQuestion();
    public StudyInfo studyInfo = new StudyInfo();
    public ConnectivityUtils connectionInfoProvider;

    public String errorCode;
    public String logDate;
    public String client;
    public int participant;
    public String study;
    public String task;
    public String clientName;
    public String version;
    public int logLevel;
    public String message;
    public String sessionNumber;
    public String videoQuestionCode;
    public String studyType;
    public String connection;
    public boolean codelessStudy;
    public String service;
    public String agent = System.getProperty("http.agent", "");
    public String deviceName = android.os.Build.MODEL;
    public String deviceMan = android.os.Build.MANUFACTURER;
    public String env = "prod";

    /** The entry's level (a LOG_LEVEL number) as the log service names it. */
    public String getStatus() {
        switch (logLevel) {
            case 0: case 1: case 2: return "debug";
            case 3: return "info";
            case 4: return "warn";
            default: return "error";
        }
    }
}
