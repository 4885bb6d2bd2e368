/*
 * Records a session replay. It keeps the positions of pointers still down on each touch event and
 * attaches a global focus listener to the current activity. It also derives a frame scale from the
 * display's density and, after checking the participant against a remote URL and the device's API
 * level, starts a fixed-rate tick stream. setUserId must store "cu" in sessionConfig before
 * startSessionRecording runs. densityScale is computed once and then reused. The two static
 * helpers read the flags, the pending-state stack and the rate fields held here.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Provider;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public final class SessionReplayRecorder {
    @Inject
    public RecordingController configProvider;

    @Inject
    public ActivityTracker2 activityTracker;

    @Inject
    public Provider<RemoteLogger> loggerProvider;

    @Inject
    public RecordSettings displayScaler;

    @Inject
    public ListenerHolder2 sessionListener;

    public boolean recordingEnabled = false;

    public boolean paused = false;

    public JSONObject sessionConfig;

    public Context appContext;

    public int frameCount;

    /**
     * Divides framesPerSecond in shouldCaptureFrame, so it must be nonzero and no larger than
     * framesPerSecond or that division by zero throws.
     */
    public int frameSkipFactor = 2;

    /**
     * Sets the tick period in startSessionRecording as 1000 / framesPerSecond milliseconds, e.g.
     * 10 gives 100 ms.
     */
    public int framesPerSecond = 10;

    public String sessionUrl;

    /**
     * Null until first computed; once set, updateFocusListener reuses it instead of reading the
     * display metrics again.
     */
    public Float densityScale = null;

    public int maxSessionSeconds = 30;

    public Subscription sampleSubscription;

    public int sampleCounter = 0;

    public int sessionIndex;

    public View focusedView;

    public boolean initialized = false;

    public boolean validationRequired = false;

    public boolean screenRecordingAllowed;

    public int[] fingerPositions;

    public boolean noFingersDown;
    public LabelSource labelSource;
    public ArrayList<View> trackedViews;
    /**
     * Keyed weakly by activity, so an activity no longer referenced elsewhere can be collected
     * along with its listener entry.
     */
    public final WeakHashMap<Activity, ViewTreeObserver.OnGlobalFocusChangeListener> focusListeners = new WeakHashMap<>();

    public boolean enabled = true;

    public boolean userInvalid = false;

    public int eventCount;

    public int frameIndex;

    /**
     * Must be empty for isReadyToCapture to return true; startSessionRecording clears it.
     */
    public final Stack<Boolean> pendingStates = new Stack<>();

    public final void recordTouchPoints(Activity activity, MotionEvent event) {
        if (activity != null) {
            Rect littleRect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(littleRect);

            // Index of the lifted pointer, taken from the action's pointer-index bits
            int pointerId;
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                // For a plain ACTION_UP the high byte is zero, so this yields 0. With one pointer,
                // pointerCount drops to 0, length is 0 and noFingersDown is set.
                pointerId = (event.getAction() & 65280) >> 8;
            } else {
                pointerId = -1;
            }

            int pointerCount = event.getPointerCount();

            if (pointerId > -1) {
                pointerCount--;
            }

            int length = pointerCount * 2;
            // Sized for the pointers left after dropping the lifted one, two ints each, as x then
            // y.
            int[] positions = new int[length];

            // x/y pairs of the pointers still down
            for (int i = 0; i < pointerCount; i++) {
                if (i != pointerId) {
                    int index = i * 2;
                    positions[index] = Math.round(event.getX(i));
                    positions[index + 1] = Math.round(event.getY(i));
                }
            }

            if (length == 0) {
                this.noFingersDown = true;
            } else {
                this.fingerPositions = positions;
                loggerProvider.get().logDebug("UZVideoManager", "fingers: " + Arrays.toString(positions));
            }
        }
    }

    public static boolean isReadyToCapture(SessionReplayRecorder recorder) {
        // Capture needs a current activity, the screen-recording flag, and no pending states.
        return recorder.activityTracker.getCoordinator().currentActivity != null && recorder.screenRecordingAllowed && recorder.pendingStates.isEmpty();
    }

    public static boolean shouldCaptureFrame(SessionReplayRecorder recorder, int frame) {
        // With the defaults, 10 / 2 = 5, so every fifth frame number (0, 5, 10, ...) is captured.
        return frame % (recorder.framesPerSecond / recorder.frameSkipFactor) == 0;
    }

    public final void updateFocusListener() {
        Activity activity;
        // Activities whose local class name contains "com.zalviria." get no focus listener.
        if (activityTracker.getCoordinator() != null && activityTracker.getCoordinator().currentActivity != null && activityTracker.getCoordinator().currentActivity.getLocalClassName() != null && !activityTracker.getCoordinator().currentActivity.getLocalClassName().contains("com.zalviria.")) {
            activity = activityTracker.getCoordinator().currentActivity;
            Activity activity2 = activityTracker.getCoordinator().currentActivity;
            this.focusedView = null;

            // Removes any listener added earlier for this same activity first, so repeated calls
            // leave one listener per activity.
            if (activityTracker.getCoordinator().currentActivity != null && this.focusListeners.containsKey(activity2)) {
                View rootViewOld = activity2.getWindow().getDecorView().getRootView();
                ViewTreeObserver.OnGlobalFocusChangeListener listener = this.focusListeners.get(activityTracker.getCoordinator().currentActivity);
                rootViewOld.getViewTreeObserver().removeOnGlobalFocusChangeListener(listener);
            }

            View rootView = activity.getWindow().getDecorView().getRootView();
            ViewTreeObserver.OnGlobalFocusChangeListener focusChangeListener = new FocusChangeListener(this);
            rootView.getViewTreeObserver().addOnGlobalFocusChangeListener(focusChangeListener);

            // Records the new listener so the next call can find and remove it.
            this.focusListeners.put(activity,focusChangeListener);
        }

        if (this.displayScaler != null) {
            RecordSettings recordSettings = this.displayScaler;
            float f = 0.0f;
            if (activityTracker.getCoordinator().currentActivity != null) {
                if (this.densityScale == null) {
                    DisplayMetrics displayMetrics = activityTracker.getCoordinator().currentActivity.getResources().getDisplayMetrics();
                    // Scale is 160 over the mean of the x and y dpi; for example 320 and 320 dpi
                    // give 0.5.
                    float densityDpi = 160.0f / ((displayMetrics.xdpi + displayMetrics.ydpi) / 2.0f);
                    this.densityScale = densityDpi;
                }
                f = this.densityScale;
            }
            // With no current activity, the scale is set to 0.
            recordSettings.scale = f;
        }
    }

    // The scale of a frame, 160 over the display's mean dpi (e.g. 320 gives 0.5), as updateFocusListener takes it.
    public final void onDisplaySizeReady(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Overwrites any cached value, so the next updateFocusListener call uses this scale.
        this.densityScale = 160.0f / ((displayMetrics.xdpi + displayMetrics.ydpi) / 2.0f);
    }

    // The participant's user code, the "cu" entry that startSessionRecording requires.
    public final void setUserId(String userId) {
        try {
            // sessionConfig must already be assigned; a second call replaces the earlier "cu".
            this.sessionConfig.put("cu", userId);
        } catch (JSONException e) {
            loggerProvider.get().logDebug("UZVideoManager", "setUserId " + e);
        }
    }

    public final void startSessionRecording() {
        // Without a config or user code, nothing is sent: the user is flagged invalid and
        // recording does not start.
        if (this.sessionConfig == null || !this.sessionConfig.has("cu")) {
            this.userInvalid = true;
            return;
        }

        String queryString;
        boolean validDevice;
        try {
            StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            // permitAll replaces the calling thread's policy, so the blocking request below is not
            // rejected on that thread; the relaxed policy stays in force afterwards.
            StrictMode.setThreadPolicy(threadPolicy);

            // Both values are URL-encoded as UTF-8, e.g. a study of "a b" is sent as "s=a+b". A
            // missing "study" or "cu" raises JSONException, which is only logged and does not stop
            // the method.
            queryString = String.format("t=0&s=%s&uc=%s&v=2", URLEncoder.encode(this.sessionConfig.getString("study"), "UTF-8"), URLEncoder.encode(this.sessionConfig.getString("cu"), "UTF-8"));

            URL url = new URL(this.sessionUrl + "?" + queryString);

            ((URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection())).getInputStream().close();
        } catch (IOException e) {
            // Any I/O failure opening or reading the connection counts as an invalid user and ends
            // the method before recording starts.
            loggerProvider.get().logError("UZVideoManager", "L03E016", "User not valid for Session Replay. Exception: " + e.getMessage());
            return;
        } catch (JSONException e) {
            loggerProvider.get().logDebug("UZVideoManager", "setParticipantVideo " + e);
        }

        // Only when validation is required does the method go on to the API-level check and start
        // the tick stream.
        if (!this.validationRequired) {
            return;
        }

        validDevice = false;

        try {
            JSONArray androidVersions = this.sessionConfig.getJSONArray("validAndroid");
            for (int i = 0; i < androidVersions.length(); i++) {
                // Each entry is an API level held as a string; e.g. ["29","30"] accepts a device
                // on API 30.
                if ((Build.VERSION.SDK_INT == Integer.parseInt(androidVersions.getString(i)))) {
                    validDevice = true;
                }
            }
        } catch (JSONException e) {
            loggerProvider.get().logDebug("UZVideoManager", "Error parsing JSON");
        }

        if (!validDevice) {
            loggerProvider.get().logWarning("UZVideoManager", "L03E009", "Not recording due to reason: not valid device");
            return;
        }

        // Clears per-session state so a restart begins with no pending states, no finger positions
        // and a zero counter.
        if (this.pendingStates != null) {
            this.pendingStates.clear();
        }

        this.fingerPositions = new int[0];
        this.sampleCounter = 0;
        // Cancels an earlier stream, so restarting does not leave two timers running.
        if (this.sampleSubscription != null) {
            this.sampleSubscription.unsubscribe();
        }
        // Each tick is mapped by TickMapper and delivered to ObserverAdapter, and the subscription
        // starts on the computation scheduler.
        this.sampleSubscription = Observable.interval(1000 / this.framesPerSecond, TimeUnit.MILLISECONDS)
                .flatMap(new TickMapper(this))
                .subscribeOn(Schedulers.computation())
                .subscribe(new ObserverAdapter(this));
    }

}
