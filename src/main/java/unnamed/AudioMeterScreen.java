/*
 * Drives an audio-check page that records microphone input to a temporary MP4 file and switches
 * the page between a recording state and an error state. setCallback, readJson and setListener
 * must run before start, because later methods use screenHost, audioConfig and pageView without
 * null checks. start calls pause, which installs the button callback and calls setRecording(true).
 * That arms a delayed timeout task and starts the recorder. setRecording(false) stops and releases
 * the recorder, deletes the file and shows the error page.
 */
package unnamed;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;

import org.json.JSONObject;
import javax.inject.Provider;

public final class AudioMeterScreen implements ServiceComponent {
    /**
     * Non-null only while a capture is set up; each stop path releases it and sets it to null so
     * the next setRecording(true) builds a fresh one.
     */
    public MediaRecorder mediaRecorder;

    public File outputFile;

    @TestOnly
    public ResourceManager resourceHelper;

    @TestOnly
    public Provider<RemoteLogger> analyticsLogger;

    public CardLayout playbackView;
    public Handler timeoutHandler = null;
    public Handler mainHandler = null;

    public NavigationBarLayout pageView;

    public AudioCheckConfig audioConfig;

    public WorkerRunnable timeoutTask = null;

    public PlaceholderLayout recordingView;

    @TestOnly
    public DeviceUtils actionCallbacks;

    public DialogHost screenHost;
    /**
     * Starts true, so getActiveView returns the recording view until setRecording(false) runs.
     */
    public boolean recording = true;


    @Override
    public final void setCallback(DialogHost screenHost) {
        this.screenHost = screenHost;
    }

    @Override
    public final void readJson(JSONObject json) {
        audioConfig = new AudioCheckConfig(json);
    }

    @Override
    public final void setListener(NavigationBarLayout pageView) {
        this.pageView = pageView;
    }

    @Override
    public final String getName() {
        return "media";
    }

    /**
     * Switches between the recording state and the error state.
     */
    public final void setRecording(boolean isRecording) {
        // Set before the page is built because getActiveView reads this flag to choose the view.
        this.recording = isRecording;
        if (isRecording) {
            pageView.setContentView(getActiveView(), true);
            pageView.setLoadingState(true, true);
            pageView.setActionButtonEnabled(false);
            pageView.setNavigationTitle(audioConfig.audioTitle);
            pageView.setActionButtonText(audioConfig.primaryButton);
            pageView.updateLayout();
            //Start timeout for audio capture
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());

            // Created once and reused, so every call posts the same task instance.
            if (timeoutTask == null) timeoutTask = new WorkerRunnable(this);

            // Converts seconds to milliseconds, truncating; an errorTimeout of 2.5 gives 2500 ms.
            long timout = (long) (audioConfig.errorTimeout * 1000.0);
            mainHandler.postDelayed(timeoutTask, timout);

            // Skipped when a recorder already exists, so a repeated call re-shows the page and
            // re-arms the timeout without restarting capture.
            if (mediaRecorder == null) {
                try {
                    mediaRecorder = new MediaRecorder();
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                    // The output goes to a new temp file in the activity's cache directory;
                    // prepare and start must follow the source, format, encoder and file setters,
                    // in that order, as MediaRecorder requires.
                    outputFile = File.createTempFile("audiometer_", ".mp4", screenHost.getActivity().getCacheDir());
                    mediaRecorder.setOutputFile(outputFile);


                    mediaRecorder.prepare();
                    mediaRecorder.start();
                    /// register timer task
                    timeoutHandler = new Handler(Looper.getMainLooper());
                    timeoutHandler.postDelayed(new RecordingMonitor(this), 0);
                } catch (Exception e) {
                    // Any setup failure is only printed, and the screen stays in the recording
                    // state.
                    e.printStackTrace();
                }
            }
        } else {
            timeoutHandler = null;
            /* STOP RECORDING */
            if (mediaRecorder != null) {
                try {
                    // stop can throw, for example when nothing was captured; the finally block
                    // still releases the recorder and deletes the temp file.
                    mediaRecorder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mediaRecorder.release();
                    mediaRecorder = null;
                    if (outputFile != null) outputFile.delete();
                }
            }

            analyticsLogger.get().logWarning("media", "L12E008", "Could not detect audio!");
            pageView.setContentView(getActiveView(), true);
            pageView.setLoadingState(false, true);
            pageView.setActionButtonEnabled(true);
            pageView.setNavigationTitle(audioConfig.errorTitle);
            pageView.setActionButtonText(audioConfig.errorPrimaryButton);
            pageView.setSecondaryButtonText(audioConfig.errorSecondaryButton);
            pageView.updateLayout();
        }
    }

    // Callback for the page's action buttons.
    public final ActionsCallback recordingListener = new ActionsCallback() {
        @Override
        public final void onConfirm() {
            // In the recording state, confirm ends capture and discards the file but leaves the
            // flag true; in the error state it retries recording.
            if (recording) {
                screenHost.setCancelable(true);
                timeoutHandler = null;

                // Release the recorder
                if (mediaRecorder != null) {
                    try {
                        mediaRecorder.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        mediaRecorder.release();
                        mediaRecorder = null;
                        if (outputFile != null) outputFile.delete();
                    }
                }
            } else {
                // Restart recording when not recording.
                setRecording(true);
            }
        }

        @Override
        public final void onCancel() {
            if (!recording) {
                screenHost.setCancelable(false);
            }
        }
    };

    @Override
    public final void cancel() {
    }

    @Override
    public final void start() {
        // When the host dialog is not showing, only cancelability is set and nothing is recorded.
        if (!screenHost.isShowing()) {
            screenHost.setCancelable(true);
        } else if (pageView != null) {
            boolean audioEnabled = audioConfig.hasAudio && audioConfig.hasVideo;
            if (!audioConfig.hasAudio || !audioConfig.hasVideo) {
                audioEnabled = audioConfig.hasVideo;
            }
            pause();
        }
    }


    @Override
    public final void pause() {
        // Reattaches the button callback and restarts recording, so calling it again re-enters the
        // recording state.
        pageView.setActionsCallback(recordingListener);
        pageView.setActionsVisible(true, true);
        setRecording(true);
    }

    public final View getActiveView() {
        if (recording) {
            // Each view is built on first use and then cached for the life of the screen.
            if (recordingView == null)
                recordingView = new PlaceholderLayout(screenHost.getActivity(), audioConfig, new CardTheme(resourceHelper.studyConfig), actionCallbacks);
            return recordingView;
        } else {
            if (playbackView == null)
                playbackView = new CardLayout(screenHost.getActivity(), audioConfig, new CardTheme(resourceHelper.studyConfig), actionCallbacks);
            return playbackView;
        }
    }
}
