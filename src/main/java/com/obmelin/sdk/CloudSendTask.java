/*
 * Runs as the body of the background sender thread. It loops, sleeping the configured interval,
 * and whenever the input counters are non-zero it drains them, adds battery level, charging mode
 * and device kind, and POSTs the Base64-wrapped JSON to the endpoint over HTTPS. Its lifecycle is
 * coordinated through static flags on obmelin: the stopped flag asks the loop to exit, the running
 * flag marks that a sender is active, and the stored thread lets a new task join the previous one.
 * Headers carry the user id under the caller's header name, plus a seconds timestamp and a hash
 * over timestamp, user id and secret key.
 */
package com.obmelin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.obmelin.sdk.error.HTTPException;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class CloudSendTask implements Runnable {

    /**
     * Seconds slept between cycles; startSdk only passes values from 12 to 300 here.
     */
    final int intervalSeconds;
    final String userAgent;
    final Context context;
    /**
     * Base URL. A mock: prefix is rewritten to https: when the URL is built, and it switches the
     * request to a simulated 200 reply that writes no body.
     */
    final String endpoint;
    /**
     * Request header name under which userId is sent.
     */
    final String headerName;
    final String userId;

    public CloudSendTask(int intervalSeconds, Context context, String endpoint, String headerName, String userId, String userAgent) {

        this.intervalSeconds = intervalSeconds;
        this.context = context;
        this.endpoint = endpoint;
        this.headerName = headerName;
        this.userId = userId;
        this.userAgent = userAgent;
    }

    @Override
    public void run() {

        // stop a previously started sender thread and wait for it to finish
        while (obmelin.isRunning()) {
            // The old thread is not interrupted here, so join can wait up to its whole sleep
            // interval before that thread sees the flag and clears running.
            obmelin.setStopped(true);
            try {
                obmelin.getThread().join();
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Claims the sender role: it clears the stop request left by the old thread's exit and
        // records this thread so that stop() can interrupt it.
        obmelin.setStopped(false);
        obmelin.setThread(Thread.currentThread());
        obmelin.setRunning(true);

        while (true) {

            // Checked before each sleep, so a stop requested during a send ends the loop without
            // another cycle.
            if (obmelin.isStopped()) {

                if (obmelin.isDebug()) {
                    Log.d("obmelin", "cloudSendThread: stop " + Thread.currentThread());
                }

                obmelin.setStopped(false);
                obmelin.setRunning(false);
                break;
            }

            try {
                Thread.sleep(TimeUnit.SECONDS.toMillis(this.intervalSeconds));
            }
            catch (Exception e) {

                if (obmelin.isDebug()) {
                    Log.d("obmelin", "cloudSendThread sleep interrupted: " + (obmelin.isStopped() ? " stop" : "continue") + " " + Thread.currentThread());
                }

                // An interrupt without a stop request falls through and sends at once, instead of
                // waiting out the rest of the interval.
                if (obmelin.isStopped()) {

                    obmelin.setStopped(false);
                    obmelin.setRunning(false);
                    break;
                }
            }
            // Whole seconds, read back for both the timestamp header and the hash, so the two
            // agree within a cycle.
            obmelin.setTimestamp(System.currentTimeMillis() / 1000);

            // Counters are read here and drained below in separate locked calls, so events that
            // arrive in between are included in the drained batch.
            if (InputTrackingCallback.getTotalEvents() > 0) {

                OutputStream outputStream = null;
                HttpsURLConnection conn = null;

                String json = "";
                try {
                    // Swaps in a fresh counter set. The returned object is no longer written by
                    // the input callback, so it can be read without the lock.
                    EventCounters events = InputTrackingCallback.drainCounters();

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(Report.BATTERY_LEVEL.getKey(), obmelin.getBatteryLevel(this.context));
                    int charging_status = -1;
                    // A null receiver returns the current sticky battery intent without
                    // registering anything. If the intent is null, the status stays -1 and maps to
                    // UNKNOWN.
                    Intent batteryStatus = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                    if(batteryStatus != null)  charging_status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                    int rbzChargingMode = BatteryChargingMode.UNKNOWN.getValue();
                    // Mapping example: NOT_CHARGING becomes 1 and FULL becomes 3, while
                    // DISCHARGING, UNKNOWN and any other status keep 0.
                    switch (charging_status){
                        case BatteryManager.BATTERY_STATUS_UNKNOWN:
                            break;
                        case BatteryManager.BATTERY_STATUS_CHARGING:
                            rbzChargingMode = BatteryChargingMode.CHARGING.getValue();
                            break;
                        case BatteryManager.BATTERY_STATUS_DISCHARGING:
                            break;
                        case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                            rbzChargingMode = BatteryChargingMode.UNPLUGGED.getValue();
                            break;
                        case BatteryManager.BATTERY_STATUS_FULL:
                            rbzChargingMode = BatteryChargingMode.FULL.getValue();
                            break;
                    }
                    jsonObject.put(Report.CHARGING_MODE.getKey(), rbzChargingMode);

                    assert jsonObject != null;
                    jsonObject.put("mode", obmelin.getDeviceKind());

                    // Zero counters are omitted, so the payload only names event kinds that
                    // occurred.
                    if (events.click > 0) jsonObject.put("click", events.click);
                    if (events.touchMove > 0) jsonObject.put("touchmove", events.touchMove);
                    if (events.touchUp > 0) jsonObject.put("touchup", events.touchUp);
                    if (events.touchDown > 0) jsonObject.put("touchDown", events.touchDown);
                    if (events.keyDown > 0) jsonObject.put("keydown", events.keyDown);
                    if (events.keyPress > 0) jsonObject.put("keyPress", events.keyPress);
                    if (events.keyUp > 0) jsonObject.put("keyup", events.keyUp);
                    if (events.gesture > 0) jsonObject.put("gesture", events.gesture);
                    // Custom keys share the object with the built-in ones, so a custom type equal
                    // to a name such as click replaces that value.
                    for (Map.Entry<String, Integer> e : events.customCounts.entrySet()) {
                        jsonObject.put(e.getKey(), e.getValue());
                    }
                    // g holds the sum of all counters, custom ones included; for example, one
                    // touchDown, one touchUp and one click give 3.
                    jsonObject.put("g", events.getTotal());

                    byte[] rawData = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
                    if (obmelin.isDebug()){
                        Log.d("obmelin", "obmelin-json-data: " + jsonObject);
                    }
                    // Base64.DEFAULT wraps its output with newlines, which the next line strips so
                    // the quoted value stays valid single-line JSON. If building throws above,
                    // json keeps its initial value and the send below still runs.
                    json = "{\"data\":\"" + Base64.encodeToString(rawData, Base64.DEFAULT) + "\"}";
                    json = json.replaceAll("\n", "");
                } catch (Exception e) {
                    if (obmelin.isDebug()) {
                        Log.e("obmelin", "building Json", e);
                    }
                }

                try {
                    // The path ends with the session start and request counter from nextId, so
                    // each request in a process gets a distinct path.
                    String apiPath = "/8d47-ffc3-0f63-4b3c-c5c9-5699-6d5b-3a1f/" + obmelin.nextId();
                    String urlPrefix = endpoint.replaceFirst("^mock:", "https:");
                    URL url = new URL(urlPrefix + apiPath);
                    conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setRequestProperty(headerName, this.userId);
                    conn.setRequestProperty("timestamp", "" + obmelin.getTimestamp());
                    // The hash input concatenates the seconds timestamp, the user id and the
                    // secret key, the same input that getHash builds.
                    conn.setRequestProperty("rbzid", obmelin.JNIMD5(obmelin.getTimestamp() + this.userId + obmelin.getSecretKey(), obmelin.getTimestamp()));
                    conn.setRequestProperty("sdkversion", "v1.9.4-2-gd4ee9e3 hotfix/1.9.5");
                    conn.setRequestProperty("User-Agent", this.userAgent);

                    conn.setReadTimeout(5000);
                    conn.setUseCaches(false);
                    conn.setConnectTimeout(5000);
                    conn.setRequestMethod("POST");
                    conn.setDoInput(true);
                    conn.setDoOutput(true);

                    int code;
                    String msg;
                    // The mock branch opens the connection but never writes or reads; it only
                    // simulates a delay and a 200 reply.
                    if (endpoint.startsWith("mock:")){
                        Thread.sleep(432);
                        code = 200;
                        msg  = "...*{mock}*...";
                    } else {
                        outputStream = conn.getOutputStream();

                        BufferedWriter writer = new BufferedWriter(
                                new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));

                        writer.write(json);
                        writer.flush();
                        writer.close();
                        outputStream.close();
                        // Reading the response code sends the request and waits for the reply,
                        // bounded by the 5000 ms timeouts set above.
                        code = conn.getResponseCode();
                        msg = conn.getResponseMessage();
                    }
                    if (code == HttpsURLConnection.HTTP_OK) {
                        if (obmelin.isDebug()) {
                            Log.d("obmelin", "HTTP_OK " + msg);
                        }
                    } else {
                        if (obmelin.isDebug()) {
                            Log.e("obmelin", String.valueOf(code) + " " + conn.getResponseMessage());
                        }
                    }

                }
                catch (Exception e) {

                    if (obmelin.isDebug()) {
                        Log.d("obmelin", "send to " + endpoint, e);
                    }

                    // Any failure here, including a malformed endpoint, goes to the listener as an
                    // HTTPException carrying only the message, and the loop keeps running.
                    if (obmelin.getErrorListener() != null) {
                        obmelin.getErrorListener().onError(new HTTPException(e.getMessage()));
                    }
                }
                finally {
                    // Runs on every path. After a normal write the stream is already closed, and a
                    // second close is tolerated because its errors are ignored.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
            else if (obmelin.isDebug()) {
                Log.d("obmelin", "cloudSendThread: nothing to send " + Thread.currentThread());
            }
        }
    }
}
