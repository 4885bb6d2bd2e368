/*
 * Sends fire-and-forget GET requests for impression URLs through a Volley request queue that each
 * instance creates once from the application context. Both success and error callbacks do nothing,
 * so callers get no signal of the outcome.
 */
package nl.brisabex.android.mpapi;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import nl.brisabex.android.MpApplication;

/**
 * Brisabex specific API calls.
 */
public class ExtraApis {

	/**
	 * Fire and forget
	 */
	private final RequestQueue volleyRequestQueue;

	private static final String TAG_VOLLEY = "MpApp-Volley";

	public ExtraApis() {
		// initialize Volley
		volleyRequestQueue = Volley.newRequestQueue(MpApplication.getAppContext());
	}

	/**
	 * Call the impression url.
	 */
	public void callImpressionUrl(String impressionUrl) {

        // These Volley log settings are static and apply to the whole process; they are reset on
        // every call.
        VolleyLog.DEBUG = false;
        VolleyLog.TAG = TAG_VOLLEY;

        StringRequest stringImpRequest = new StringRequest(Request.Method.GET, impressionUrl,
                // Success
                response -> {
                    // Do nothing
                },
                // Error
                error -> {
                    // Do nothing
                }
        );
        // Only queues the request; it runs on Volley's own threads and this method returns at
        // once.
        volleyRequestQueue.add(stringImpRequest);
	}

}
