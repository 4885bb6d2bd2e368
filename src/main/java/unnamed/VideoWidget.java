/*
 * Video player view that stacks a video surface, a bottom control bar and a clickable thumbnail,
 * then adds a loading panel or an error panel above them as needed. Tapping the thumbnail or the
 * controller's front play action shows the loading panel, arms a 10-second timeout and starts
 * playback at once if the video is prepared; otherwise onPrepared starts it later. When the
 * timeout fires, it sends error -110 through the same error listener a real player error reaches,
 * which logs it, removes the loading panel and shows a retry panel. The flags prepared,
 * playRequested, errorVisible and retryPressed are shared between these listeners and decide when
 * playback starts and when the check button is re-enabled. initVideoView must run before the
 * constructor reads the controller's controls view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class VideoWidget extends RelativeLayout implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaWidget {
    public final Context context;
    public final String videoUrl;
    public final Bitmap thumbnailBitmap;
    public final Bitmap retryBitmap;
    public VideoSurfaceView videoView;
    public LinearLayout loadingPanel;
    public LinearLayout errorPanel;
    public TextView errorText;
    public ImageView retryIcon;
    public VideoControls controller;
    public ImageView thumbnail;
    public final LinearLayout controlsView;
    public ProgressBar progressBar;
    public final FeedbackVideoConfig config;
    public final BooleanCallback dataSource;
    /**
     * Set by onPrepared and cleared by onCompletion; decides whether a play tap starts the video
     * now or waits for preparation.
     */
    public boolean prepared = false;
    /**
     * Records a play tap made before preparation finished, so onPrepared can start playback that
     * was already asked for.
     */
    public boolean playRequested = false;
    /**
     * Created on the constructing thread's looper; every timeoutTask post and removal goes through
     * it.
     */
    public Handler handler = new Handler();
    /**
     * Set by each tap on the error panel and not cleared anywhere in this class, so after the
     * first retry every later error re-enables the check button.
     */
    public boolean retryPressed = false;
    /**
     * True while the error panel is shown; a retry tap removes the panel but leaves this true, so
     * onPrepared treats the reopened video as a play request.
     */
    public boolean errorVisible = false;
    // Reports a timeout error (-110) to the player when loading takes too long.
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public final void run() {
            // Both states are set to -1 before the listener call, so the timeout goes down the
            // normal error path with code -110, which onError logs as a timeout.
            videoView.currentState = -1;
            videoView.targetState = -1;
            videoView.errorListener.onError(videoView.mediaPlayer, -110, 0);
        }
    };
    public final RemoteLogger logger;
    /**
     * May be null; when set it must be a CheckTutorialItem, because onError and onCompletion cast
     * it to that type.
     */
    public CheckButtonStateListener checkButtonStateListener;

    public VideoWidget(Context context, FeedbackVideoConfig config, BooleanCallback dataSource, RemoteLogger remoteLogger) {
        super(context);
        this.context = context;
        this.config = config;
        this.logger = remoteLogger;
        this.videoUrl = config.getVideoUrl();
        this.dataSource = dataSource;
        String thumbnailSource = config.getThumbnail();
        this.thumbnailBitmap = BitmapUtils.decodeBase64Bitmap(thumbnailSource, "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAACXBIWXMAAAsTAAALEwEAmpwYAAAAB3RJTUUH4QcfCQMPH9WMgwAAAB1pVFh0Q29tbWVudAAAAAAAQ3JlYXRlZCB3aXRoIEdJTVBkLmUHAAAADElEQVQI12NgYGAAAAAEAAEnNCcKAAAAAElFTkSuQmCC");
        String retryIconSource = config.getRetryIcon();
        this.retryBitmap = BitmapUtils.decodeBase64Bitmap(retryIconSource, "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAFoAAABaCAYAAAA4qEECAAAAAXNSR0IArs4c6QAACERJREFUeAHtnVuIVVUcxh0zrcksM6vBLMJpxtDsISxTsWmMRqMHoZR66IJgIJQFkVAvUpChD2FBb/mgEImGJERllrfRUqJILK00C1OnLLWyMi2bft+4t545c/Y+a++19uVc/vCxz9lrrf/lO3vWXvdp6Jcj6e7uPg93bgAtoNVDM9dLwMVgsHfl0u+PAhzh816wx8NurrsaGhq6ueZCGrL0AmJlfxxo9zCF6xDgQo6ipBNsAhsg/XMXSitKBwS3goXgB5CW7MHQc2B0RZEV1VkCHATmgG0ga/kUBx4C50eNo1x+dDaA8eB2cFG5/M7SMdYIngQHQd5Ef1FPASfVFXquBZ8BX/7kwzPOyCylCAMDwdPgMMi7HMXBx8GAUrGY3KNsMwiqCueZ6IicB4N3gq9ApckuHO6IGjBlrgcHQoL9JqrO0PwYagIrQwxWStIqHL0sNFgvkXwtoFy1+I+JLqM8GJsGKqGawE0j0RM6NSx40tV6OmSirX+YIpM0jAwAi8j7DhhuUqZC8ozAz3XEthioI9VLuKdm4gbQ1Csh4ItVhwVjw9C7BkwK0F8tt98lkFl0etQb7Ufc6r2uB1fpu4nEJhpj12BgLajuDsA5Fnfw8R6gpqBIvhIYSyyiIXkMFkSy/rxqSQ4RrJqAV0QNOjLRHsmbMWT0Vo7qULXmj0S0V118BBm19iRb//7GPSFI1osvreriBLa2gk/A1x66uB4HeiFp+FPjCEITGOXhFq56MV8OciVGTzQk6wfZCJJsXWhYcwVYBT7mDX+SayzB37EUvA/MAmohVIbg+CKQlHyB4llgYBJsoHcSWA1Og8ykbGx4Nh38l4CHGoCZDfp0Bso6FSMDdkaDt0EmEuoyHmnswnW3+hg654MLQo0nlIjdu8A+kKqEhoMnrgeI3kenXqqZCj4MActAahIYMB5oqNOlLEFZKtVEYFBFCfjzCDjpMsggXUWmz3wlswbtXY0nK5DZJQ3l4Ca+TQFHQKIS1I5+Ag403W8rv6BgBk01tYnzKgdx7C+QaE+3Tzuan7URo98D2yHPU+hozzPJxKqOjoY6R4JEpdR49KNYtCVZTs+tkxzw2/ELa0lAuWkZspSVJQEmcnEb70eB/WWjcJihV+DoneNAt5pwuWpdFAaJb6mTLE571dF834ZTtxY6FvHzr+RvpsrQWrjciUjGqVTq5OLgz9bROKFWhg3J0v1ineRiis98P0s0Xx8uncX47gFyvmKcO8WMWT7Jfpg9ROOIqpAH/Zsxrwt4mv+OWTaxYsSmLv86kHgTLiwI/4keR6arwzKWSfuS9GVl8mSV/CyGr8vKuG/XJ7rdvxHz+jxP8+mYZZMuplmXrKXbBdGaGXkr60hC7O8PSUsraW9/6jC1ebXSPq6s4GlWdzuv8loOHFuuVTdjgY205SCQUBcI7gWbAC3Lvk75AVqdfi9evhnqaXCiZquH8kTHnkgNVu02hThvQmMbGOpWc6C230jZDjdantGz6qYlMGv5hK2VQLLCwE8t6RIyEb0Mbcadte6iLgYMiOhmg3xBWbS4pS4GDIhobZaMK3WiDZkT0dqRGle64hastXK2RGstXF0MGBDRgw3yBWXpWQEflFi/f44BEV2XFBgQ0TZ//jZ/DSmElx8TItrmz9/mRZofFlLwxPaJbkrBx6owIaI1oRpXbHqVcW1WZDkR/a2F53WiDckT0Ta9u/GGdmo+my3R2rYwqOZZNCBARNsccXAh5W8zsFPzWUT0bvC7BRMzLcrWTNH+DIhr9nqzRcT3U30ksqPKwqfcFdUTLdEm8riiBdwz4hauqXKaTwM2or2CuV1BmpsfE5I0SRt08JLpDzA7NwHl2RHYXGjKaEA+/VCZ7B3MM699fIMknQ9kK/P7KK7f6MsALNuesqhdsVq9WZciBvxWh397qf8h5vVSyr0B2RX9YsT/m0FHYnGguCY2C4U9RHCgIzR92cyHZCY3UKxzRF1IxbVCCHomKD7JoZN77slGaSNwcaKBtiYneZBK2IMZOQ1fJ4AToJRs4qZOu3ErKNXhrS7kZ5Tknmz5CPQiD5ONJGpXsTtBYS1tutfBLzp+2EQ2kMk52bVwjMRjEHfKhOGCPOv5rOFhd4LCaj0YZRixrSkgL+rHDyjgjmyUVdVRP8SjMZ0HgIv97jog1t2QA8qq5fCqicRi2/NFRS9Z7a7+QBOqK/I4NvzWkctqG6vjkZS4m/TAQzm8JSlPPb06budV0AZiT/hSVi2mqeAl4KKKQE2gdJo+0b1ONwgrhCkNFm0Bo8PyOUrTJqSwIzPl9xAP8kunNY4BNwK129NYqqb1MJOZCvyRa1kxJlqaIFtnRmuX0Qh9r2HpInaRvM+Ug+LRu9ByKN5Phg6g3bK1KlpC1xGFZBEViWgVwIA22GunrU7XqjU5RsB3w8HOqIFHqjoKlXvVyFrupVFnF5rO6vN3GJ4OybGW0EV+ov0oMahqZDLI85l2vru21+0omBCXZBmPTbQKY/gIlzawGHSDapSVBHUHsR62CS521VFslKpkGveWg+HFaRX6XXu550GwYsqXQLbGRlwPRKEydfkQiyPzxW4Jb3BSQ6yuDpFNk+WfMDYXOPtLL0GP21s4q66wZmpcTIuhJlE5jvYFwP3coFtag7XhfCPI6z+O1MzKy6Ba3is93XctZZgDXA9VojKy7KSEZldsDhwIfrrykkKArUBr/WwXVqLCWLrIuRRMzIKHTCt9gpb9caDdg7r2GpVzITpQSwNg6r2+B3bQVMusrZ8p0QTfSyBeJ7SrS98KWryrDm7Rn7iGPgX/haXtIMJx73qA664C7IXYf/meC/kf23t6ZlZRU3QAAAAASUVORK5CYII=");
        // -1 is 0xFFFFFFFF, opaque white.
        setBackgroundColor(-1);
        setId(0x1AE);
        // Must come first: it creates videoView and controller, which the next lines and every
        // touch and click listener read.
        initVideoView();
        buildThumbnail();
        buildLoadingPanel();
        buildErrorPanel();
        // The add order sets drawing order: video at the bottom, controls above it, thumbnail on
        // top; loading and error panels added later draw above all three.
        addView(videoView);
        // Reverses the true set in initVideoView, so the surface is not put above the views added
        // after it.
        videoView.setZOrderOnTop(false);
        LinearLayout controlsView = controller.getControlsView();
        this.controlsView = controlsView;
        // Full width (-1), wrapped height (-2); rule 12 is ALIGN_PARENT_BOTTOM, pinning the
        // control bar to the bottom edge.
        LayoutParams layoutParams = new LayoutParams(-1, -2);
        layoutParams.addRule(12);
        controlsView.setLayoutParams(layoutParams);
        addView(controlsView);
        addView(thumbnail);
        setOnTouchListener(new OnTouchListener() {
            // A negative downY means no gesture is tracked; a vertical swipe resets it so the
            // following up event does nothing.
            public float downY = -1.0F;
            public boolean wasShowing = false;

            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                // Actions 0, 1 and 2 are MotionEvent's DOWN, UP and MOVE; others are ignored and
                // left unconsumed.
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1) {
                        // On release of a gesture that was not a swipe, fullscreen is re-entered
                        // only if the controls were already showing when the finger went down.
                        if (downY >= 0.0F) {
                            if (wasShowing) {
                                controller.setFullscreen(true);
                            }
                            return false;
                        }
                        return false;
                    }
                    if (action == 2) {
                        if (downY < 0.0F) {
                            return false;
                        }
                        // Vertical travel over 100 pixels counts as a swipe: down at y=300 and a
                        // move to y=420 gives 120, so fullscreen is left and tracking stops.
                        if (Math.abs(event.getY() - downY) > 100) {
                            downY = -1.0F;
                            controller.setFullscreen(false);
                        }
                        return true;
                    }
                    return false;
                }

                // Visibility is read before show(), so the up event can tell whether the tap
                // landed on controls that were already visible.
                wasShowing = controller.isShowing();
                controller.show();
                downY = event.getY();
                return true;
            }
        });
    }

    /**
     * Builds the black full-size retry panel (gravity 17 centers it) with the config's retry text
     * and a 24dp icon; tapping it reopens the video.
     */
    public final void buildErrorPanel() {
        errorPanel = new LinearLayout(context);
        errorPanel.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        errorPanel.setOrientation(LinearLayout.VERTICAL);
        errorPanel.setGravity(17);
        errorPanel.setBackgroundColor(-16777216);
        errorPanel.setId(0x1B1);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-1, -2);
        textParams.setMargins(0, DensityUtils2.dpToPx(10), 0, DensityUtils2.dpToPx(10));
        errorText = new TextView(context);
        errorText.setLayoutParams(textParams);
        errorText.setText(config.retryText);
        errorText.setGravity(17);
        errorText.setTextColor(-1);
        errorPanel.addView(errorText);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(DensityUtils2.dpToPx(24), DensityUtils2.dpToPx(24));
        iconParams.setMargins(0, DensityUtils2.dpToPx(10), 0, DensityUtils2.dpToPx(10));
        retryIcon = new ImageView(context);
        retryIcon.setLayoutParams(iconParams);
        retryIcon.setImageBitmap(retryBitmap);
        retryIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        errorPanel.addView(retryIcon);
        errorPanel.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Lets a later error in onError re-enable the check button.
                retryPressed = true;
                if (errorPanel.getParent() != null) {
                    removeView(errorPanel);
                }
                videoView.setVisibility(VISIBLE);
                // The loading panel and timeout are used only once the thumbnail is gone; while
                // the thumbnail is still shown, a retry just reopens the video behind it.
                if (thumbnail == null && loadingPanel.getParent() == null) {
                    addView(loadingPanel);
                    handler.postDelayed(timeoutTask, 10000L);
                }
                // With no active network nothing is reopened, but if the timeout was armed above
                // it still fires after 10 seconds and the error panel comes back.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                    videoView.resetPlayer();
                    // Registers this widget again so onPrepared runs for the reopened video.
                    videoView.setOnPreparedListener(VideoWidget.this);
                    videoView.openVideo();
                }
            }
        });
    }

    /**
     * Builds the black full-size loading panel with a centered 30dp small progress bar; callers
     * add it and arm the timeout together.
     */
    public final void buildLoadingPanel() {
        loadingPanel = new LinearLayout(context);
        loadingPanel.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        loadingPanel.setBackgroundColor(-16777216);
        loadingPanel.setGravity(17);
        loadingPanel.setId(434);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils2.dpToPx(30), DensityUtils2.dpToPx(30)));
        progressBar.setVisibility(VISIBLE);
        loadingPanel.addView(progressBar);
    }

    /**
     * Builds the full-size, FIT_XY-stretched thumbnail shown before first play; gravity 16 centers
     * it vertically.
     */
    public final void buildThumbnail() {
        thumbnail = new ImageView(context);
        FrameLayout.LayoutParams thumbParams = new FrameLayout.LayoutParams(-1, -1);
        thumbParams.gravity = 16;
        thumbnail.setLayoutParams(thumbParams);
        thumbnail.setImageBitmap(thumbnailBitmap);
        thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
        thumbnail.setId(432);
        thumbnail.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The first tap switches to fullscreen and shows the controls, then drops the
                // thumbnail for good; the null field later tells the retry panel that playback was
                // requested.
                controller.setFullscreen(true);
                controlsView.setVisibility(VISIBLE);
                if (thumbnail != null && thumbnail.getParent() != null) {
                    removeView(thumbnail);
                }
                thumbnail = null;
                // The timeout is armed only when the loading panel is newly added, pairing each
                // shown panel with one timer.
                if (loadingPanel.getParent() == null) {
                    addView(loadingPanel);
                    handler.postDelayed(timeoutTask, 10000L);
                }
                videoView.setVisibility(VISIBLE);
                playRequested = true;
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                    // When already prepared, the video starts here; otherwise playRequested lets
                    // onPrepared start it, and the timeout stays armed meanwhile.
                    if (prepared) {
                        if (loadingPanel.getParent() != null) {
                            videoView.setVisibility(VISIBLE);
                            removeView(loadingPanel);
                            errorVisible = false;
                        }
                        // The timeout is cancelled before start, so a loaded video is not later
                        // reported as a -110 error.
                        handler.removeCallbacks(timeoutTask);
                        videoView.setOnCompletionListener(VideoWidget.this);
                        videoView.start();
                        VideoWidget.this.controller.show();
                    } else {
                        handler.postDelayed(timeoutTask, 10000L);
                    }
                }

                // Runs after every branch, so even when playback started above, the controls end
                // up hidden.
                VideoWidget.this.controller.hide();
            }
        });
    }

    /**
     * Creates the video surface under the DeviceDefault Light theme, attaches a new controller
     * built from the data source and config, points it at the config's video URL and installs the
     * error handling.
     */
    public final void initVideoView() {
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light);
        videoView = new VideoSurfaceView(themeWrapper, this);
        controller = new VideoControls(context, dataSource, config);
        videoView.setMediaController(controller);
        videoView.setVideoURI(Uri.parse(videoUrl));
        LayoutParams videoParams = new LayoutParams(-1, -2);
        videoParams.addRule(CENTER_IN_PARENT);
        videoView.setLayoutParams(videoParams);
        videoView.setId(431);
        videoView.setZOrderOnTop(true);
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
                if (logger != null) {
                    StringBuilder reasonBuilder = new StringBuilder("Error reproducing video. Reason: ");
                    // -110 comes from timeoutTask and is logged as "timeout"; any other pair is
                    // logged raw, for example what=1, extra=2 gives "unknown (1,2)".
                    reasonBuilder.append(i == -110 ? "timeout" : "unknown (" + i + "," + i2 + ")");
                    logger.logError("UZVideoWidget", "L12E007", reasonBuilder.toString());
                }
                // An error ends loading: the panel is removed and the pending timeout cancelled,
                // so one failure does not also produce a later -110.
                if (loadingPanel.getParent() != null) {
                    videoView.setVisibility(VISIBLE);
                    removeView(loadingPanel);
                    errorVisible = false;
                }
                handler.removeCallbacks(timeoutTask);
                // The action button is re-enabled only after the user has retried at least once.
                if (retryPressed && checkButtonStateListener != null) {
                    CheckButtonStateListener listener = checkButtonStateListener;
                    CheckTutorialItem item = (CheckTutorialItem) listener;
                    item.actionEnabled = true;
                    item.host.setActionButtonEnabled(true);
                }
                // Visibility 4 is INVISIBLE, so the surface keeps its layout space under the error
                // panel; the parent check prevents adding the panel twice.
                if (errorPanel.getParent() == null) {
                    videoView.setVisibility(4);
                    addView(errorPanel);
                    errorVisible = true;
                }
                // Under MediaPlayer.OnErrorListener, returning true reports the error as handled.
                return true;
            }
        });
    }

    public LinearLayout getControlsView() {
        return controlsView;
    }

    /**
     * Playback end resets and reopens the player so the next play starts from the beginning; both
     * flags are cleared so preparation alone does not restart it.
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        prepared = false;
        playRequested = false;
        videoView.resetPlayer();
        videoView.openVideo();
        controller.setFullscreen(false);
        controller.show();
        // The controller's front play action repeats the thumbnail tap steps, without switching to
        // fullscreen and without the final hide.
        controller.frontPlayAction = new Runnable() {
            @Override
            public final void run() {
                controlsView.setVisibility(VISIBLE);
                if (thumbnail != null && thumbnail.getParent() != null) {
                    removeView(thumbnail);
                }
                thumbnail = null;
                if (loadingPanel.getParent() == null) {
                    addView(loadingPanel);
                    handler.postDelayed(timeoutTask, 10000L);
                }
                videoView.setVisibility(VISIBLE);
                playRequested = true;
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                    if (prepared) {
                        if (loadingPanel.getParent() != null) {
                            videoView.setVisibility(VISIBLE);
                            removeView(loadingPanel);
                            errorVisible = false;
                        }
                        handler.removeCallbacks(timeoutTask);
                        videoView.setOnCompletionListener(VideoWidget.this);
                        videoView.start();
                        VideoWidget.this.controller.show();
                    } else {
                        handler.postDelayed(timeoutTask, 10000L);
                    }
                }
            }
        };
        // Resets the front seek bar and time label to the start, matching the reopened player.
        controller.frontSeekBar.setProgress(0);
        controller.frontTime.setText("00:00");
        // Unlike onError, completion re-enables the action button without a prior retry.
        if (checkButtonStateListener != null) {
            CheckButtonStateListener listener = checkButtonStateListener;
            CheckTutorialItem item = (CheckTutorialItem) listener;
            item.actionEnabled = true;
            item.host.setActionButtonEnabled(true);
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (logger != null) {
            logger.logInfo("UZVideoWidget", "L12E006", "Video successfully prepared!");
        }
        prepared = true;
        // Playback starts only for a pending play tap or after a retry; a preload while the
        // thumbnail is showing just marks the video prepared.
        if (playRequested || errorVisible) {
            if (loadingPanel.getParent() != null) {
                videoView.setVisibility(VISIBLE);
                removeView(loadingPanel);
                errorVisible = false;
            }
            handler.removeCallbacks(timeoutTask);
            videoView.setOnCompletionListener(this);
            videoView.start();
            controller.show();
        }
        // Runs whether or not playback started, so the loading panel is removed and the timeout
        // cancelled on every successful preparation.
        if (loadingPanel.getParent() != null) {
            videoView.setVisibility(VISIBLE);
            removeView(loadingPanel);
            errorVisible = false;
        }
        handler.removeCallbacks(timeoutTask);
    }

    public void setCheckButtonStateListener(CheckButtonStateListener listener) {
        checkButtonStateListener = listener;
    }
}
