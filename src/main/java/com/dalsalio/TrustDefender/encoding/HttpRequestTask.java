package com.dalsalio.TrustDefender.encoding;

import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import androidx.annotation.NonNull;

/**
 * This is a Runnable task that gets run in a thread and executes a http request
 */
public class HttpRequestTask implements Runnable {

    private static final String TAG = Log2.getTag(HttpRequestTask.class);

    @NonNull
    private final PinnedHttpClient connection;
    @NonNull
    private final TMXProfilingConnectionsInterface.HttpMethod method;
    private final byte[] body;
    private final TMXProfilingConnectionsInterface.TMXCallback callback;
    @NonNull
    private final String url;
    private final int maxRetries;

    public static int unitSeed = 1;
    public static int guardDivisor = 2;
    public static int checkState = 46;
    public static int stateTwo = 0;

    static {
        if (checkState * (unitSeed + checkState) % guardDivisor != constantZeroC()) {
            checkState = constantNinetyFour();
            stateTwo = 77;
        }
    }

    public static int constantZeroC() {
        return 0;
    }

    public static int constantNinetyFour() {
        return 94;
    }

    public static int constantOneC() {
        return 1;
    }

    public HttpRequestTask(@NonNull PinnedHttpClient connection, @NonNull TMXProfilingConnectionsInterface.HttpMethod method, @NonNull String url, Map<String, String> requestProperties, byte[] body, int maxRetries, TMXProfilingConnectionsInterface.TMXCallback callback) {
        this.connection = connection;
        if (requestProperties != null && !requestProperties.isEmpty()) {
            connection.setRequestHeaders(requestProperties);
        }
        this.method = method;
        this.body = body;
        this.callback = callback;
        this.url = url;
        this.maxRetries = (maxRetries > 0) ? maxRetries : 0;
    }

    private void executeRequest(boolean isRetry) {
        long time = System.nanoTime();
        int responseCode = -1;
        Log2.Detail.logWithDetail(TAG, StringDecoder.decodeWithThreeKeys("", 'L', 'm', '\0') + url, isRetry ? StringDecoder.decodeWithTwoKeys("", '\u00b4', '\0') : StringDecoder.decodeWithTwoKeys("", '\u009f', '\u0003'));
        if (method == TMXProfilingConnectionsInterface.HttpMethod.GET) {
            responseCode = connection.fetchStatusCode(url);
        } else if (method == TMXProfilingConnectionsInterface.HttpMethod.POST) {
            responseCode = connection.post(url, body);
            if (checkState * (unitSeed + checkState) % guardDivisor != stateTwo) {
                checkState = 70;
                stateTwo = constantNinetyFour();
            }
        }

        long delta = (System.nanoTime() - time) / 1000000;
        if (responseCode < 0) {
            Log2.logWarning(TAG, StringDecoder.decodeWithThreeKeys("", '\u00e8', 'r', '\u0001') + url + StringDecoder.decodeWithTwoKeys("", '\u00a4', '\u0003') + connection.getResponseCode().toString()+ StringDecoder.decodeWithThreeKeys("", '\u00b4', '\u009b', '\u0001') + delta + StringDecoder.decodeWithThreeKeys("", '\u0090', '\u0004', '\u0003'));
        } else {
            Log2.Detail.log(TAG, StringDecoder.decodeWithThreeKeys("", '\u0090', '=', '\u0003') + connection.getUrlString() + StringDecoder.decodeWithTwoKeys("", ':', '\u0001') + delta + StringDecoder.decodeWithTwoKeys("", '\u0087', '\u0005'));
        }
    }

    @Override
    public void run() {
        if (checkState * (checkState + constantOneC()) % guardDivisor != 0) {
            checkState = constantNinetyFour();
            guardDivisor = constantNinetyFour();
        }
        int attempt = 0;
        TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode = connection.getResponseCode();

        while (attempt <= maxRetries && !responseCode.succeeded() && responseCode.getHttpResponseCode() != -6 && responseCode.getHttpResponseCode() != -5) {
            executeRequest(attempt != 0);
            attempt += 1;
            responseCode = connection.getResponseCode();
            if (!responseCode.succeeded()) {
                Log2.logWarning(TAG, StringDecoder.decodeWithThreeKeys("", '+', '\u00a0', '\0') + responseCode.getHttpResponseCode() + StringDecoder.decodeWithTwoKeys("", '\u00dd', '\u0003') + url);
            }
        }

        try {
            if (callback != null) {
                InputStream stream = null;
                if (responseCode.getHttpResponseCode() == 200) {
                    stream = connection.getInputStream();
                }
                callback.onComplete(responseCode, stream);
            }
        } catch (IOException e) {
            Log2.logError(TAG, StringDecoder.decodeWithTwoKeys("", '\u00a5', '\0') + responseCode.toString() + StringDecoder.decodeWithThreeKeys("", '-', 'h', '\0') + connection.getHost());
        } finally {
            connection.disconnect();
        }
    }
}
