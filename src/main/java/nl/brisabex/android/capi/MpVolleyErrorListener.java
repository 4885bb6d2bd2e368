package nl.brisabex.android.capi;

import androidx.annotation.NonNull;

import nl.brisabex.android.apis.ErrorListener;
import com.evtetec.android.core.networking.MpNetworkError;

import java.net.HttpURLConnection;

import nl.brisabex.android.datamodel.MpSettings;

/**
 * Abstract class to allow overriding Mp default error responses, but also keeping them consistent.
 */
public abstract class MpVolleyErrorListener implements ErrorListener {

  /**
   * This method is final so subclasses cannot skip the 401 handling. They override
   * customErrorHandler, which always runs afterwards.
   */
  @Override
  public final void onErrorResponse(@NonNull final MpNetworkError error) {
    // On a 401 the stored user settings are discarded before the custom handler runs, so the
    // handler already sees them cleared.
    if (error.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
      MpSettings.discardUserSettings();
    }
    customErrorHandler(error);
  }

  public abstract void customErrorHandler(@NonNull MpNetworkError error);
}
