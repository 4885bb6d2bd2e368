/*
 * Singleton failure listener for Play services tasks that logs a failed feature-availability check
 * at error level, with the exception, under the OptionalModuleUtils tag.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class FeatureCheckFailureLogger implements OnFailureListener {

  public static final FeatureCheckFailureLogger INSTANCE = new FeatureCheckFailureLogger();

  private FeatureCheckFailureLogger() {
  }

  @Override
  public final void onFailure(Exception e) {
    Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
  }
}
