/*
 * Sends a fire-and-forget HTTP GET to an impression URL through a Volley queue that each instance
 * builds from the application context. Responses and errors are dropped.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import nl.brisabex.android.MpApplication;
import com.evtetec.android.core.base.BaseApplication;

public class ImpressionUrlCaller {

    private final static String TAG_VOLLEY = "MpApp-Volley";

    private final RequestQueue volleyRequestQueue = Volley.newRequestQueue(MpApplication.getAppContext());

    public void callImpressionUrl(String impressionUrl){
        // These are static Volley settings, so each call resets logging for the whole process.
        VolleyLog.DEBUG = BaseApplication.Companion.isDebug();
        VolleyLog.TAG = TAG_VOLLEY;
        // Both listeners are empty, so the outcome of the request is never seen.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, impressionUrl,
                response -> {},
                (VolleyError error) -> {});

        volleyRequestQueue.add(stringRequest);
    }
}
