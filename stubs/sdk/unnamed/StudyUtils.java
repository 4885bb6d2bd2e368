package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the running study's
 * client, study and participant as the SDK's log entries name them.
 */
public class StudyUtils {

    public static class Session {
        public String participantKey;

        public String getParticipantKey() {
            return participantKey;
        }
    }

    public Session session = new Session();
    public String client;
    public String study;

    public String getClient() {
        return client;
    }

    public String getStudy() {
        return study;
    }

    /** The first match of regex in input, or "" when there is none (or no input). */
    public static String findFirstMatch(String regex, String input) {
        if (input == null) {
            return "";
        }
        Matcher matcher = Pattern.compile(regex).matcher(input);
        return matcher.find() ? matcher.group() : "";
    }
}
