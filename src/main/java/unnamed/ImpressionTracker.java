/*
 * Contract for building JSON tracking data for a view and reporting its impression, with a
 * callback that receives the result.
 */
package unnamed;

import android.view.View;

import org.json.JSONObject;

public interface ImpressionTracker {

	JSONObject buildTrackingData(View view);

	void trackImpression(View v, JSONObject data, ImpressionCallback callback, boolean isMainUIThread, boolean reportImmediate);

	interface ImpressionCallback {

		void onImpressionTracked(View v, ImpressionTracker tracker, JSONObject trackingData, boolean preBidImpression);
	}
}
