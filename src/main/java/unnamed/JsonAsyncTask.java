/*
 * Base for AsyncTasks that run on a caller-chosen executor and report completion through an
 * optional listener. Subclasses reach a JsonSource that can both build and accept a JSONObject.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class JsonAsyncTask extends AsyncTask<Object, Void, String> {
    private ResultListener listener;
    protected final JsonSource jsonSource;

    public interface JsonSource {
        JSONObject createJson();

        void consumeJson(JSONObject jSONObject);
    }

    public interface ResultListener {
        void onComplete(JsonAsyncTask jsonAsyncTask);
    }

    @Override
    public void onPostExecute(String str) {
        ResultListener resultListener = this.listener;
        if (resultListener != null) {
            resultListener.onComplete(this);
        }
    }

    public void setListener(ResultListener resultListener) {
        this.listener = resultListener;
    }

    public JsonAsyncTask(JsonSource jsonSource) {
        this.jsonSource = jsonSource;
    }

    /**
     * Starts the task with an empty argument array; an AsyncTask instance can be executed only
     * once.
     */
    public void executeOn(ThreadPoolExecutor threadPoolExecutor) {
        executeOnExecutor(threadPoolExecutor, new Object[0]);
    }
}
