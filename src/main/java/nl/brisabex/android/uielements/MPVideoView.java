/*
 * Hosts an inflated video layout with play and stop controls and plays a remote video once a URL
 * has been supplied. prepareVideo must run first: it stores the URL, analytics category and urn in
 * fields and shows the play control. A play click reads those fields, attaches prepared,
 * completion and error callbacks to the VideoView, then starts playback. Each callback sends an
 * MpAnalyticsTracker event only when a category is set, and passes VISIBLE or GONE for the
 * loading, background and stop views to MultiScreenHelper.changeVisibility. stopVideo and
 * pauseVideo look the VideoView up by id on each call and do nothing when it is not found.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import nl.brisabex.android.R;
import nl.brisabex.android.utils.MultiScreenHelper;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class MPVideoView extends FrameLayout {

    /**
     * The url of the video to play (see {@link #prepareVideo}).
     */
    private String videoUrl;
    /**
     * Category for analytics events; when it is null, every trackEvent call in this class is
     * skipped.
     */
    private GAEventCategory gaEventCategory;
    /**
     * Set by prepareVideo; only whether it is non-null is read, and that gates the "Start pressed"
     * event in startVideo.
     */
    private String adUrn;

    public MPVideoView(Context context) {
        super(context);
        init(context);
    }

    public MPVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MPVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Called by all three constructors; it inflates video_layout with this view as the root, so
     * the child ids used later resolve through this view's own findViewById.
     */
    public void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View video = inflater.inflate(R.layout.video_layout, this);

        video.findViewById(R.id.videoPlay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideoPilotVideo();
            }
        });

        video.findViewById(R.id.videoStop).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stopVideo();
            }
        });
    }

    /**
     * Invoke this method to let the view handle the videoUrl.
     *
     * @param videoUrl        MUST be provided, where would you MPVideoView point at otherwise?
     * @param gaEventCategory category for the Google Analytics events, may be null
     * @param urn             CAN be provided, if you want a Google Analytics event to be sent
     *                        when the video is started.
     */
    public void prepareVideo(String videoUrl, GAEventCategory gaEventCategory, String urn) {
        // A null URL leaves the stored fields and the play control unchanged, so a previously
        // prepared video stays playable.
        if (videoUrl != null) {
            MultiScreenHelper.changeVisibility(findViewById(R.id.videoPlay), View.VISIBLE);
            this.videoUrl = videoUrl;
            this.gaEventCategory = gaEventCategory;
            this.adUrn = urn;
        }
    }

    private void playVideoPilotVideo() {
        // Until prepareVideo has stored a non-empty URL, a play click does nothing.
        if (!TextUtils.isEmpty(videoUrl)) {
            final String action;
            if (videoUrl != null) {
                action = GoogleAnalyticsEvents.CARS_VIDEO_PILOT.name();
            } else {
                action = "VideoPilotVipPlay";
            }

            final VideoView myVideoView = findViewById(R.id.videoView);
            myVideoView.setVisibility(View.VISIBLE);
            MultiScreenHelper.changeVisibility(findViewById(R.id.videoBackground), View.VISIBLE);
            // The loading indicator stays visible until onPrepared, onError or stopVideo hides it.
            MultiScreenHelper.changeVisibility(findViewById(R.id.videoLoading), View.VISIBLE);
            MultiScreenHelper.changeVisibility(findViewById(R.id.videoStop), View.VISIBLE);

            myVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // This "Started playing" event fires only once the media is prepared, after
                    // the "Start pressed" event from startVideo.
                    if (gaEventCategory != null) {
                        MpAnalyticsTracker.trackEvent(gaEventCategory, action, "Started playing");
                    }
                    MultiScreenHelper.changeVisibility(findViewById(R.id.videoLoading), View.GONE);
                }
            });

            myVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (gaEventCategory != null) {
                        MpAnalyticsTracker.trackEvent(gaEventCategory, action, "Completed");
                    }
                    // Completion hides the video and its background but leaves the stop control
                    // visible.
                    MultiScreenHelper.changeVisibility(findViewById(R.id.videoView), View.GONE);
                    MultiScreenHelper.changeVisibility(findViewById(R.id.videoBackground), View.GONE);
                }
            });

            myVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (gaEventCategory != null) {
                        MpAnalyticsTracker.trackEvent(gaEventCategory, action, "ERROR: " + what + " extra: " + extra);
                    }
                    Toast.makeText(getContext(), getContext().getString(R.string.problemLoadingView), Toast.LENGTH_LONG).show();
                    MultiScreenHelper.changeVisibility(findViewById(R.id.videoLoading), View.GONE);
                    MultiScreenHelper.changeVisibility(findViewById(R.id.videoBackground), View.GONE);
                    myVideoView.setVisibility(View.GONE);
                    // Returning true marks the error as handled, so VideoView shows no error
                    // dialog of its own and does not go on to call the completion listener.
                    return true;
                }
            });

            // The listeners are attached before this call so that prepare and error events for the
            // new URI reach them.
            startVideo(myVideoView);
        }
    }

    private void startVideo(@NonNull final VideoView videoView) {
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.setMediaController(new MediaController(getContext()));
        videoView.requestFocus();
        videoView.start();

        // "Start pressed" needs both a urn and a category; it is sent as soon as start is called,
        // without waiting for the media to load.
        if (adUrn != null) {
            if (gaEventCategory != null) {
                MpAnalyticsTracker.trackEvent(gaEventCategory, GoogleAnalyticsEvents.CARS_VIDEO_PILOT.name(), "Start pressed");
            }
        }
    }

    public void stopVideo() {
        VideoView myVideoView = findViewById(R.id.videoView);
        if (myVideoView != null) {
            // Pausing keeps the current source and position; the play control is not hidden, so a
            // later click sets the URI again and restarts playback.
            myVideoView.pause();
            MultiScreenHelper.changeVisibility(myVideoView, View.GONE);
            MultiScreenHelper.changeVisibility(findViewById(R.id.videoLoading), View.GONE);
            MultiScreenHelper.changeVisibility(findViewById(R.id.videoBackground), View.GONE);
            MultiScreenHelper.changeVisibility(findViewById(R.id.videoStop), View.GONE);
        }
    }

    /**
     * Pauses the playback of the video.
     */
    public void pauseVideo() {
        VideoView myVideoView = findViewById(R.id.videoView);
        if (myVideoView != null) {
            myVideoView.pause();
        }
    }
}
