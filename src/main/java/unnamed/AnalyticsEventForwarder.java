/*
 * Forwards measurement events whose origin is non-null and whose name passes EventNameValidator to
 * the bridge's callback. Each accepted event is repacked into a Bundle with name, timestamp and
 * params, and sent with message code 3.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventForwarder implements
        AppMeasurementSdk.OnEventListener {
  private final AppMeasurementBridge messageHandler;

  public AnalyticsEventForwarder(AppMeasurementBridge messageHandler) {
    this.messageHandler = messageHandler;
  }

  @Override
  public final void onEvent(String origin, String name, Bundle params, long timestamp) {
    if (origin == null || !EventNameValidator.isValidName(name)) {
      return;
    }

    Bundle message = new Bundle();
    message.putString("name", name);
    message.putLong("timestampInMillis", timestamp);
    message.putBundle("params", params);

    AppMeasurementBridge.peekCallback(messageHandler).onMessageTriggered(3, message);
  }
}
