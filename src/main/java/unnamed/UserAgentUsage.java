/*
 * Immutable value that pairs a user agent string with its list of used dates, built through the
 * AutoValue-generated implementation.
 */
package unnamed;

import java.util.List;

@AutoValue
public abstract class UserAgentUsage {
    public static UserAgentUsage create(String str, List<String> list) {
        return new AutoValue_UserAgentUsage(str, list);
    }

    public abstract List<String> getUsedDates();

    public abstract String getUserAgent();
}
