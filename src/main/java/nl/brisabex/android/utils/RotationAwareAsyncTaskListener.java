package nl.brisabex.android.utils;

public interface RotationAwareAsyncTaskListener {

  /**
   * Override this when you plan to process a long task in the background.
   */
  public Object onProcessInBackground();

  /**
   * Notifies the subscriber of this listener that the task has been finished.
   */
  void onTaskCompleted();

}
