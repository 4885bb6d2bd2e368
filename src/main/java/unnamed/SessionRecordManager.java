package unnamed;

import javax.inject.Inject;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.File;
import java.util.ArrayList;
import java.util.EmptyStackException;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * Provides session recording initialization and control of the session replay recorder.
 */
public final class SessionRecordManager
{
	@Inject public DeviceUtils    deviceCapabilities;
	@Inject public ActivityTracker2 activityTracker;
	@Inject public Context         appContext;
	@Inject public ConnectionSettings         connectionSettings;
	@Inject public RemoteLogger     remoteLogger;
	@Inject public SessionReplayRecorder     sessionReplayRecorder;

	public boolean initialized;

	// The running study (set by the task controller when recording starts); touch points are read
	// against its current activity.
	public com.zalviria.sdk.StudyControllerBase currentStudy;

	public final void updateFocusListener()
	{
		sessionReplayRecorder.updateFocusListener();
	}

	/**
	 * Stops the session replay recorder's frame sampling.
	 */
	public final void stopRecording()
	{
		Subscription subscription = sessionReplayRecorder.sampleSubscription;
		if (subscription != null && !subscription.isUnsubscribed())
		{
			subscription.unsubscribe();
		}
	}

	public final void recordTouchPoints(final android.view.MotionEvent event)
	{
		if (event != null && currentStudy != null)
		{
			sessionReplayRecorder.recordTouchPoints(currentStudy.currentActivity, event);
		}
	}


	/**
	 * Set recording block.
	 *
	 * @param bRecordBlock record block status to set.
	 */
	public final void setRecordBlocked(final boolean bRecordBlock)
	{
		remoteLogger.logInfo("UZRecordManager", bRecordBlock ? "L03E004" : "L03E005", bRecordBlock ? "Block record: ON" : "Block record: OFF");
		sessionReplayRecorder.paused = bRecordBlock;
	}
	
	/**
	 * Configures the session replay recorder from the session configuration
	 * and starts the recording in the background.
	 * <p>
	 * Nothing is started if the manager is already initialized, no current
	 * activity context is available or the external storage is not mounted.
	 * 
	 * @param sessionConfig session configuration
	 */
	public final void startRecording(final JSONObject sessionConfig, final Boolean isWebView)
	{
		if (null == sessionConfig)
		{
			return;
		}
		// Set on every call, even when already initialized.
		sessionReplayRecorder.initialized = isWebView;
		sessionConfig.optString("sr-id");

		// initialized is set only at the end; the early returns permit a later retry.
		if(initialized)
		{
			return;
		}

		Context context = activityTracker.getCoordinator().currentActivity;
		if (context == null)
		{
			return;
		}

		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			// Without mounted external storage, recording is switched off and initialized stays
			// false.
			sessionReplayRecorder.validationRequired = false;
			sessionReplayRecorder.recordingEnabled = false;
			return;
		}

		int maxWidth = sessionConfig.optInt("maxWidth", 1024);

		final String url = connectionSettings.dataCenterConfig.serverUrl + "/init/updateParticipantStatus.ashx";
		sessionReplayRecorder.sessionUrl = url;
		sessionReplayRecorder.validationRequired = true;
		sessionReplayRecorder.recordingEnabled = true;

		final DisplayMetrics dm = this.appContext.getResources().getDisplayMetrics();
		final int smallestSize =  Math.max(dm.widthPixels, dm.heightPixels);
		sessionReplayRecorder.onDisplaySizeReady(this.appContext);
		// Example: densityScale 1.0, longer side 2400, maxWidth 1024 gives densityScale 1024/2400,
		// about 0.43.
		final int scaledSize = Math.round(sessionReplayRecorder.densityScale * smallestSize);
		if(scaledSize > maxWidth)
		{
			sessionReplayRecorder.densityScale = sessionReplayRecorder.densityScale * maxWidth / (float)scaledSize;
		}

		sessionReplayRecorder.updateFocusListener();

		sessionReplayRecorder.appContext = this.appContext;

		//Session configuration
		sessionReplayRecorder.sessionConfig = sessionConfig;
		sessionConfig.optInt("gzip", 0);
		sessionReplayRecorder.frameSkipFactor = sessionConfig.optInt("fps", 2);
		sessionReplayRecorder.framesPerSecond = sessionConfig.optInt("fpsm", 10);
		sessionConfig.optInt("msov", 5);
		// Recording mode 1 takes rec_all_v, false when absent; any other mode enables it.
		sessionReplayRecorder.enabled = (sessionReplayRecorder.configProvider.deviceType == 1) ? sessionConfig.optBoolean("rec_all_v") : true;

		//resizing preferences
		if (sessionReplayRecorder.eventCount == 0)
		{
			// Only filled while zero, so a nonzero value set earlier is kept.
			sessionReplayRecorder.eventCount = sessionConfig.optInt("maxWidth", 1024);
		}

		if (sessionReplayRecorder.frameCount == 0)
		{
			sessionReplayRecorder.frameCount = sessionConfig.optInt("maxtime", 600);
		}

		sessionReplayRecorder.displayScaler.maxSize = sessionReplayRecorder.eventCount;

		//Store screen width and height in the session configuration
		Display display = ((WindowManager)sessionReplayRecorder.appContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int screenHeight = display.getHeight();
		int screenWidth = display.getWidth();

		try
		{
			// Stored as strings; a failure is only logged and setup continues.
			sessionReplayRecorder.sessionConfig.put("sw", screenWidth + "");
			sessionReplayRecorder.sessionConfig.put("sh", screenHeight + "");
		}
		catch (Exception ex)
		{
			sessionReplayRecorder.loggerProvider.get().logError("UZVideoManager", "L03E015", "Exception initializing SessionReplay");
		}


		int vidQuality = sessionConfig.optInt("ql", 0);
		int gzip = sessionConfig.optInt("gzip", 0);
		// ql 0 means unset: quality 2 when gzip is nonzero, otherwise 1.
		if (vidQuality == 0)
		{
			vidQuality = (gzip != 0) ? 2 : 1;
		}

		// Quality 1 allows 20 or 30 seconds; every other quality allows 40 or 60, the lower value
		// on low-end devices.
		if (vidQuality == 1)
		{
			sessionReplayRecorder.maxSessionSeconds = deviceCapabilities.isLowEndDevice() ? 20 : 30;
		}
		else
		{
			sessionReplayRecorder.maxSessionSeconds = deviceCapabilities.isLowEndDevice() ? 40 : 60;
		}
		
		//Set User ID
		if(sessionConfig.length() > 0)
		{
			sessionReplayRecorder.setUserId(sessionConfig.optString("uc", ""));
		}
		
		try {
			final Context cachecontext = activityTracker.getCoordinator().currentActivity;
			// The external files dir may be null; the internal files dir is used then.
			final File cacheDir = cachecontext.getExternalFilesDir(null);
			if (cacheDir == null)
			{
				sessionReplayRecorder.displayScaler.fileCache.directory = cachecontext.getFilesDir();
			}
			else
			{
				// mkdirs also returns false when the folder already exists, so the warning appears
				// then too.
				if (!cacheDir.mkdirs())
				{
					remoteLogger.logWarning("UZRecordManager", "L03E010", "Error creating the temp folder");
				}
				sessionReplayRecorder.displayScaler.fileCache.directory = cacheDir;
			}


			AsyncTask<Void, Void, Void> vAsyncTask = new AsyncTask<Void, Void, Void>() {
				@Override
				protected Void doInBackground(Void... params)
				{
					sessionReplayRecorder.startSessionRecording();
					return null;
				}
			};
			vAsyncTask.execute();

		} catch (NullPointerException e) {
			// A null pointer here is only printed; initialized is still set below.
			e.printStackTrace();
		}
		initialized = true;
	}

	/**
	 * Pushes a pause state, or pops the last one when resuming.
	 */
	public final void setRecordingPaused(final boolean paused)
	{
		// Each pause pushes one entry; a resume with an empty stack does nothing.
		if (paused)
		{
			sessionReplayRecorder.pendingStates.push(Boolean.TRUE);
		}
		else if (!sessionReplayRecorder.pendingStates.isEmpty())
		{
			// The catch covers the stack being emptied between the check and the pop.
			try
			{
				sessionReplayRecorder.pendingStates.pop();
			}
			catch (EmptyStackException exc)
			{
			}
		}
	}

	/**
	 * Adds a view to be recorded while not all views are recorded.
	 * A null view is only logged.
	 * 
	 * @param view View to be recorded
	 */
	@SuppressWarnings({"SameParameterValue", "WeakerAccess"})
	public final void addViewToRecord(ViewGroup view) 
	{	
		// Views are collected only while enabled is false; the list is created on first use.
		if (!sessionReplayRecorder.enabled)
		{
			if (view != null)
			{
				ArrayList<View> trackedViews = sessionReplayRecorder.trackedViews;
				if (trackedViews == null)
				{
					trackedViews = new ArrayList<View>();
					sessionReplayRecorder.trackedViews = trackedViews;
				}

				trackedViews.add(view);
			}
			else
			{
				sessionReplayRecorder.loggerProvider.get().logDebug("UZVideoManager", "setViewToRecord: the view null");
			}
		}
	}
}
