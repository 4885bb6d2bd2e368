/*
 * Wraps an HTTP callback so that a completed or failed call records a network performance metric
 * before the wrapped callback runs. The metric builder is created once per callback from the
 * request context. Both paths stamp it with the start time given at construction and the timer's
 * elapsed microseconds.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkMetricCallback implements HttpCallback {

    private final HttpCallback callback;

    private final NetworkMetricBuilder networkMetricBuilder;

    private final long startTimeMicros;

    private final Timer timer;

    public NetworkMetricCallback(
            HttpCallback httpCallback,
            PerfRequestContext perfRequestContext,
            Timer timer,
            long startTimeMicros
    ) {
        this.callback = httpCallback;
        this.networkMetricBuilder = NetworkMetricBuilder.builder(perfRequestContext);
        this.startTimeMicros = startTimeMicros;
        this.timer = timer;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // On failure there is no response, so the URL and method come from the request when
        // present. Any missing part is left unset in the logged error metric.
        Request request = call.request();
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                networkMetricBuilder.setUrl(url.url().toString());
            }
            if (request.method() != null) {
                networkMetricBuilder.setHttpMethod(request.method());
            }
        }

        networkMetricBuilder.setRequestStartTimeMicros(startTimeMicros);
        networkMetricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());

        NetworkMetricLogger.logError(networkMetricBuilder);
        callback.onFailure(call, e);
    }

    @Override
    public void onResponse(HttpCall call, Response response) throws IOException {
        // Elapsed time is read first, so the recorded duration excludes the metric sending and the
        // wrapped handler.
        long timeToResponseCompletedMicros = timer.getDurationMicros();

        FirebasePerfOkHttpClient.sendNetworkMetric(
                response,
                networkMetricBuilder,
                startTimeMicros,
                timeToResponseCompletedMicros
        );
        callback.onResponse(call, response);
    }
}
