package unnamed;

import android.app.Activity;

/** Specify Activity result codes for different in-app update errors.*/
public final class InAppUpdateResults {
  /**
   * Indicates that in-app update failed.
   */
  public static final int RESULT_IN_APP_UPDATE_FAILED = Activity.RESULT_FIRST_USER;

  /**
   * Private so this constants holder cannot be instantiated from outside.
   */
  private InAppUpdateResults() {}
}
