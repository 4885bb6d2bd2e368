package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Indicates the update availability status of the installed app. */
@Retention(RetentionPolicy.CLASS)
public @interface AppUpdateAvailability {
  /** The update availability status is not known. */
  int UNKNOWN = 0;
  /** There is no update available for the app. */
  int UPDATE_NOT_AVAILABLE = 1;
  /** An update for the app is available. */
  int UPDATE_AVAILABLE = 2;
  /** A developer triggered update is in progress for the app. */
  int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;
}
