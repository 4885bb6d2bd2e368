/*
 * Contract for a named component that is configured from JSON, given a listener and a callback,
 * and driven through start, pause and cancel.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface ServiceComponent {

    String getName();

    void setListener(NavigationBarLayout listener);

    void readJson(JSONObject obj) throws JSONException;

    void setCallback(DialogHost callback);

    void start();
    void pause();
    void cancel();
}
