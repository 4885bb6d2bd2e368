/*
 * Publishes session state to matching ad sessions. doInBackground turns the inherited JSON state
 * into a string. onPostExecute sends that string, with the inherited timestamp, to each registered
 * session whose id is in the inherited id set, then runs the base post-execute step.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public class AdSessionStateTask extends AdSessionBaseTask {
    @Override
    public String doInBackground(Object... objArr) {
        return state.toString();
    }

    @Override
    public void onPostExecute(String str) {
        publishSessionState(str);
        super.onPostExecute(str);
    }

    public AdSessionStateTask(SessionTask.Source source, HashSet<String> hashSet, JSONObject jSONObject, long j) {
        super(source, hashSet, jSONObject, j);
    }

    private void publishSessionState(String str) {
        ListenerRegistry instance = ListenerRegistry.getInstance();
        // Without a registry nothing is published, but the base step still runs.
        if (instance != null) {
            for (AdSession adSession : instance.getRegistered()) {
                if (adSessionIds.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().publish(str, timestamp);
                }
            }
        }
    }
}
