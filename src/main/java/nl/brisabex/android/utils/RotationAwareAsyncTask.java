package nl.brisabex.android.utils;

import android.os.AsyncTask;
import android.util.Log;

import nl.brisabex.android.MpApplication;

/*
 * AsyncTask whose listener can be detached and re-attached (for example across a rotation), so that the task does not
 * keep a reference to a listener that is gone. The result of the background work is kept in the task.
 */
public class RotationAwareAsyncTask extends AsyncTask<Void, Void, Void> {

  /**
   * Null while detached.
   */
  private RotationAwareAsyncTaskListener onTaskCompleteListener = null;

  private boolean dataLoaded = false;

  private Object data = null;

  public RotationAwareAsyncTask(final RotationAwareAsyncTaskListener listener) {
    this.attach(listener);
  }

  public void attach(final RotationAwareAsyncTaskListener listener) {
    this.onTaskCompleteListener = listener;
  }

  public void detach() {
    this.onTaskCompleteListener = null;
  }

  @Override
  protected Void doInBackground(Void... params) {
    // If no listener is attached, the resulting NullPointerException is caught and logged, and
    // data stays null.
    try {
      // Let the listener do its work in the background and keep the result
      this.data = this.onTaskCompleteListener.onProcessInBackground();
    } catch (Exception e) {
      if (MpApplication.LOGGING_WARN_LEVEL_ENABLED) {
        Log.w("MpApp", RotationAwareAsyncTask.class.getSimpleName() + ": doInBackground(): something went wrong processing in background. Might be lost reference to activity, then should be all fine!", e);
      }
    }
    this.publishProgress();
    return null;
  }

  // Runs on the UI thread after doInBackground returns
  @Override
  protected void onPostExecute(Void result) {
    // If the listener was detached when the task finished, dataLoaded stays false even though data
    // may already be set.
    if (this.onTaskCompleteListener != null) {
      this.onTaskCompleteListener.onTaskCompleted();
      this.dataLoaded = true;
    }
  }

  /**
   * Null when the background work failed or returned null.
   */
  public Object getData() {
    return data;
  }

  public boolean isDataLoaded() {
    return dataLoaded;
  }

}
