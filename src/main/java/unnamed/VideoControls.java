/*
 * Builds and drives a custom playback bar for a MediaController: a white, translucent horizontal
 * row holding a play/pause button, a seek bar, a remaining-time label and a fullscreen toggle.
 * getControlsView creates the row, then initControls wires the listeners and the once-per-second
 * progress task; show(), hide() and isShowing() use controlsView directly, so the row must be
 * built before they are called. setMediaPlayer supplies the player that every listener, key
 * handler and progress update reads. Visibility works through alpha: show() fades the row to 0.8
 * and restarts hideTask, hide() fades it to 0, and touch, trackball and most keys call show().
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Formatter;
import java.util.Locale;

public final class VideoControls extends MediaController {
    /**
     * Set by setMediaPlayer; the listeners, key handling and progress code all read this player,
     * and most of them do not null-check it.
     */
    public MediaController.MediaPlayerControl mediaPlayer;
    /**
     * Current fullscreen state; setFullscreen compares the requested state with this flag and
     * ignores requests that would not change it.
     */
    public boolean fullscreen;
    /**
     * Runs hideTask on the main thread; show() and the attach listener cancel any pending hideTask
     * before posting it again, so only one hide is pending through those paths.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public Context context;
    public BooleanCallback fullscreenCallback;
    public LinearLayout controlsView;
    public TextView timeView;
    public StringBuilder formatBuilder;
    public Formatter formatter;
    public ImageView fullscreenButton;
    public ImageView playButton;
    public SeekBar seekBar;
    /**
     * Separate main-thread handler for progressTask, so cancelling hideTask on uiHandler does not
     * touch the progress loop.
     */
    public Handler progressHandler;
    public Runnable progressTask;
    /**
     * True while the user holds the seek-bar thumb; it stops progressTask, and updatePlayButton
     * and updateProgress then leave the bar and icon alone so they do not fight the drag.
     */
    public boolean dragging;
    /**
     * One-shot action: when set, the next play/pause tap or play/pause key runs it instead of
     * toggling playback, and then clears it.
     */
    public Runnable pendingAction;

    public Bitmap playIcon;
    public Bitmap pauseIcon;
    public Bitmap enterFullscreenIcon;
    public Bitmap exitFullscreenIcon;

    public VideoControls(Context context) {
        // The second MediaController argument is the base class's useFastForward flag.
        super(context, true);
    }

    public VideoControls(Context context, BooleanCallback fullscreenCallback, FeedbackVideoConfig config) {
        this(context);

        this.fullscreenCallback = fullscreenCallback;
        this.context = context;
        this.fullscreen = false;


        // Each icon is decoded by BitmapUtils.decodeBase64Bitmap from the config's value plus an
        // inline base64 PNG string.
        playIcon = BitmapUtils.decodeBase64Bitmap(config.getPlayIcon(), "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAD8AAABFCAYAAAD95j54AAAAAXNSR0IArs4c6QAABTpJREFUeAHtm3toHEUcx3OPpKeJJliUYlBJQIlSERUFDShq3iT+oUYKlhoFo6AoimnaBu2BFotWrVpQKZX4jG0qSRvyPmkrRuojEB8hrU2TgkFU1IvvmFwSP3PNhL1jve7t7d4+roHJzM7sTubz/f3mN7OTu6ys0z+ZqYBHYldXV6+IRCI7uV65uLj4cigU6pdtbs2X4cvLyyuAVgKHPB5P0+Dg4Ihb4b0SDNBzZHkpLyMfLisre7OiouKCuDZXXC7Dq9HgCaJ93cLCwrd4xlaEyFe7z6l1CeEVUAGEaOb6OCI8Ul9fn6Noc2xRK7wEFMFwezgcHsML7qS8HDPkDU7Kk4WXbMUUdhMLDpNukJVOy/XCRzmx/LXEg0NMhX2IUJJR8BIWEW4lfYMIr9XU1KyS9XbPU7K8Eg54H+n+2dnZY8SDzXhCrrLdjmXD4BVweZSDTIdxBGhkZfAp2mxVNANeAq5CgNenp6e/RoQ6WWmn3Ez4KCdT4VJE2E88OFhVVXVNRsFLWES4kRenTxGhDU8okvVW5qZbPg7OgwhrSEcIii9UVlbGv0/E3W7uZbrhozTAi+3xo/Pz88fxgqaGhoaAuZjqvVsCrxhKAfHg2ampqaNMh7WIktbtstXwUocLAX8bAYZJt8hKs3O7wEvOKxEhRDzoJV0uK83K7QYvOas4XBnBC96ora0tlJVG53aFz8IDvKR7ZmZmjiHCFs4Yz84YeAXoGYiwiT3COFPhocbGxmxFW0pF21o+ngoBzqXulcnJyVH2B7fHt+u5dgy8hEOEi9kf7MULPmGPcL2s15M7Dl4BeR17hCHiwQecIVyiqNdcdDJ8FBJPuI0zhFFE2IEnnKeZnBsdD78E60eEB/EEERRb6urqztQiglvgJetZFJ4WyyNecG8wGEzIl7BR9ui0HC84Hy/YNTQ09CUiVP/f+F0JL2ERYTUi9BAPPmR5vErWy9zV8BISEW5mefyCePAOK8NFst4vCxmQi9flu+bm5u5AhBeLi4ufzCT4qH3xghUUNkxMTEQywu1VvHqRurGMg+dVeZh0E588eS9j3B7gE7h8y8DAQBtlYXnX7PBUPPtkFaBh0uN+v79EWFuCi1bXWh7If+HbkZOTs6W7uzt8UorY326EFy7d5vP5Wvr6+k7E4sZeuQ3+gNfrbWJeD8diql+5Ah4XHyWYNTOnu9Ux1WsdvdQB/T3pvoKCgiuSBRdyONXyfwD9XCAQeL6rq+tvdbueutZp8BGQdjKvg8zrn06Nl/gOJ8F3slZvIIIfTYykvdX28Lj3YYJZE3P6Y+1Y2u60LTzQ46SNuPdebSjJ32XHaP8zc/rhoqKiy8wEF1LZyfL/YOntzOutvb29vydvx+SfsBwe4AWG/RbQTwA9lTyC/icshQe8nz34eiL4V/oR9D9pCTzQI6T1zOlB/UNP/cm0BjyAv8PSd5eWll5tNbiQLl2W/w3wZwoLC19qbW2d6e9XfpUndQvq7cFUeIBnGdireXl5T3V0dPyid5BmPWcaPOB7OEXZyCnKhFmDT7Vfw+GB/kgcKODan6U6OLOfNwwe6CMMtpnv4e03e9BG9W9EtP8R8Ac4UFjtJHAhoG7LA/wXaVt+fv629vb2P42yRjr7SRoe4HleMXdlZ2dv7unp+SGdgzX6byUFD3jX0kHhmNEDsaI/rfCfAy6+VHzIikGa9TcTwgM8SdrEsrWbPPr/LbMGYkW/y9Eedx6XAwD0V9bqx4jgJezB33cjuGCN+XA/H94RXwFZmZub+25nZ+e0FON07kIF/gNgMMuQScW06gAAAABJRU5ErkJggg==");
        pauseIcon = BitmapUtils.decodeBase64Bitmap(config.getPauseIcon(), "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAAAXNSR0IArs4c6QAAATtJREFUaAXtm7ENgzAURG0LZYrsQpWCNTJY1qBIxS6ZIrJE/CVEwRXxtyyK42iA0+f4d4+WOE3TPef8CiGM67reyrnLEWP8FqNlGIbnPM+fGtMzdkkWtgR99Axr4czPfLcya/KGM3ZJZZOxapv2IY+/Z7ZlozH1JnvcwuPvmT2+p+be/I3wpQ4FZsctwiJM1oA+aTKgEEeEoRIyQYTJgEIcEYZKyAQRJgMKcUQYKiETRJgMKMQRYaiETBBhMqAQR4ShEjJBhMmAQhwRhkrIBBEmAwpxRBgqIRNEmAwoxBFhqIRMEGEyoBBHhKESMkGEyYBCHBGGSsgEESYDCnFEGCohE0SYDCjEuR7h7YcqaKKX4PH3zLbsZ/5GeGl52PGMx98z61hhH12S/SpXkr97t2t+5mv+++v+XJyxyw8EDFtv7gaXeAAAAABJRU5ErkJggg==");
        enterFullscreenIcon = BitmapUtils.decodeBase64Bitmap(config.getFullscreenInIcon(), "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAD8AAAA/CAYAAABXXxDfAAAAAXNSR0IArs4c6QAABeZJREFUaAXtmmtoHFUUgLu78VHij0R8III1m1TE1hdi/ySKbbPJJmmaVJuKWkwqiI9CoH/sLyEIgiBCUSg0gtD6+pGatFKbd6wIQQ34ABFFk6CY+KAaY01Dkk3W74Sd7SbZ6d7Nnt25oR0Y5s6dO+ee75xznzPr1l0+Lk0L+GzGDoVCB9GvkbNAQc//kNFeVFT0Ymtr65zIy1MQmhUR5eXl+6LR6CvKwg+Ojo6eR+ZLItevLFxT3HZNYY4sDBp20tbC+3y+Lx0lla9XO/KshS8tLX0dA3Q7imbjai18S0tLJC8vrw4DnM4GuMi0Fl6U6+zsnCkoKNhF8pTcax9WwwtsW1vbbGFh4SMkT15y8I4BgsFgA02gQ9MA1nvegZWJCZ3gHu7VImDNwIsRBgcHb+KyWdIax5qBZ8Z3y8LCwhmgizXARcaagA+Hw7fS3j9B36AWuMixdm7vQFZUVBRFIpGPud/g5GldrfZ8VVVVMXNx8bg6uBjQWs+znN04NzcnHr9ZFM3GYaXnq6urbwP2DKcxuN/vf4F+4Ug6RrLO87Tx2/H4AOEuw5rpcaCnp+cQ7/iImHleet7kRas8Txu/Q4azdMDxeHNfX98hgcXzUdL7Sb6xpuDx+OZYr36jieKUiQK+H4+vAMUAzTxbNMjFZFnhecbxu/C2hPoNF1M24VkULz8H+OGEvCVJnh2gzGtLMrkh7ycnL+AkvLrSRu8h1Pup/zpDHaKUewbvtqYqPzIy0lNcXOwH+AHKcvH9xtk0PDx8Vt71dPdW2jih/ikevzYVyKKyPt8Cyj+NV98yKe+UqaysLMHAG9gcGWKP4F8n39Pe3l79WRRJB/wpwI86ypteu7u7JdTj4e6852mbp1N6F0WmHWXcrnhbhq/G1YC7yZR8T+GB+RywWs7zbkoKOM3iyd7e3nfcyqw231N4URqofiJgB5BTSSAi5D9B5/ZekmcZZ3na4SVqzzj/IB4+zZkfy49glMeIjuOJ5TTT1sALFBsWZXj6QwwgHxb24vF2TVjrZTU0NFzD0GQ0AmQKk1XPM4EpRcFmPHkML36UqbLa72cNnjYcYmIhO63rpcfmuo/O7W1tgEzkZWV6S9iGHfCYcjLFrCspKfmZqeU3mSis+a46PKFeTZjLx4X419CYwhJlOzHArxjgK02I1cpShSfUa1GkHfirXBTy8WwnX1/GWXRk6xO0S9Urs9XaPKFeNz8/30YVV6ysZmkOTUAWKCWM4aNLn+T2TmWGx/j8sCm44OH9qfz8/PjqKrfIF2pbXNXV1NQEZ2dnXyU7iGInysrKXpbv4xeKuacI9d10bu9TwnSFKD8GVXd0dPxlLjU3T3xMKgITExPfUZ3smDrHCdrlHuevJSdz+RXwRwGXBYcp+DmmrGHCfXC5LC/u/ZOTkxupOBFc9Kjnr6XjGOZKN6UI9ceJElmSGoHTxiXMK2wBFy5/IBBYL4nlh/TKRMQH7Las6LkZzvYCc4wypqPFP3g8xCzvs+X1eHmfqsPbwTZTR6IBCPVGFD5qCo6RJjhD7KZ84SVosrpThiyQVRjgZFNTU/34+LiE+pucqYy2WBfQf4vHAfd8TF8VvLwEbOXY2NgQ103cms4NpDcvB/xrkWHjYeRBURxw+SPCFPwsO6XbWMhYCy5MKcNeCqVzEOp/cm7v6ur6Np33vChr7HlD5f7A41sZzqwHFx5Nz/9O57aVjwLfGxrK82IqnifMx/H4Q3h8zYCL5VXgkVNHG//Bc1emqYAKPCPB4fr6+oI06/a8uAo8FPdPTU31sTos9JwoDQW04GUecN/MzEx/rrad02B0LaoGH6vhXpa4A7W1tabf2l0Vy8UDbXiJgLunp6cHWAxdnwuATOpQh48pcyeLoVPsBmnOIzLhTPquHyXlNw/1gwjYwl/SW9QFKwpkUub/hUnKgqLMuCja/7n4jYWJAB8Qptmvk89J2zT1w6BH2LlJ698ZzfpNZMWXqOzQyJJVTtOtqaTy8XaUqe6PzPiGkha4nGmHBf4HnDQB+K0Tf/wAAAAASUVORK5CYII=");
        exitFullscreenIcon = BitmapUtils.decodeBase64Bitmap(config.getFullscreenOutIcon(), "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAAAXNSR0IArs4c6QAAA19JREFUaAXd2j2LE0EYB3B3EwiXRLzOwtYrrNVGFESSqBBDSgux8ETsFT/E4QdQwUZs7EIImOTgEBQt7rRVuGtF7E6SGAIh8f/ETJgku8/ubDa3MzOw7Pvs/ObZyU5m1zllWapWq5u9Xu8NWFupVOpBs9n8IhMdecX0ZcJ2u902HJenlo7rurfa7fZnYbMG7IEVxjm0FWAGu4Q2Hjxts7vj8fiS0PnMO+l0+qbRYAXspA4cx/nh+tSG9ptVsVPQYWIRLhQKZ1CIHdT6Ncy/bmxsPK3X67/D1HRE7H4+ny8lGeGXwD1C27uA6V6/3/9ULpfPBYFXwdZqtePEwIjsHRkH9PnBYPCBQ6+KpeslBgYwK4NpmUNHwaJSD+g2psiKayUGFgVYnHuho2JzuVxRxtK1kvzRGi9i5XVE5yiTyVzHsxNd416Y5+zsdIqsF5YOSM+O0mxBRBrt+hjLQZ0KufT7wM7dxvJObcFUSELLhQ1ankbWF0vna9eGg1B++7nbWD7HCnBYLMGNB6tgjQerYo0GR8EaDUbhN4fDYY4QKsnYNiye01zf26sijAUTJgraaHAUtPFgVbQVYBldqVTO0rpfsgZMQGrTGDl57oel7YmB8RwdcAVbYd9F7tzEwCjUHlewqPsQ5Y/cuUmCHyLK7+OKNPL5C+g7TM84MDviQUOpyOgFMqig5pbGoLiMvfZNcXt4wbXdarV+eR2z7m1BEd4B9G4cWIIgnwym26PR6PW6YX75s2BEhAbJ15FurCPTMHmyYETjW5hMVI+hSKueE9fxLDibzT5BlI/iupgO+bBgetdDQ6U2oVkwRaTRaPy0CR0Itg0dCmwTOjTYFrQSmND0rgezP7RsYlICS2/x2H8kOldEaLCEVXmxpZ09FNgWLNV+INgmbCDYNiwLjoJFF/RA926o5y0dFUufGejeDV0Cr4KlD0h073vPgVfFUhuhpDN6Bo4L+5/Mo9HOacAtkTQBx40VEibSdXHMSc/ddWEFhND4cPQqovoW03dsf4Uhnsdi/0nPnWKxWEcB5r575AqBQvt+9MWdp8s+uqW3whbGdCw5XSC2Me8EoW3AknHy5qFUKl3B4HgT66e94LZgZ2Ba8EPbhJ0De6Ftwy6BBRq/2vTu5xB94/uL3xvTMSanf14fHxJosqhNAAAAAElFTkSuQmCC");

    }

    /**
     * Wires listeners to whichever views exist. getControlsView calls it after building the row,
     * and onFinishInflate calls it if the row is already there.
     */
    public final void initControls() {
        if (playButton != null) {
            playButton.requestFocus();
            playButton.setOnClickListener(playPauseListener);
        }

        if (fullscreenButton != null) {
            fullscreenButton.requestFocus();
            fullscreenButton.setOnClickListener(fullscreenListener);
        }

        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(seekListener);
            // A 0..1000 range gives per-mille resolution; updateProgress and the seek listener
            // both scale positions against this same 1000.
            seekBar.setMax(1000);
        }

        formatBuilder = new StringBuilder();
        // The Formatter writes into formatBuilder, which formatTime empties before each call so
        // the results do not pile up.
        formatter = new Formatter(formatBuilder, Locale.getDefault());

        progressHandler = new Handler(Looper.getMainLooper());
        progressTask = new Runnable() {
            @Override
            public void run() {
                // The loop stops as soon as playback is paused or a drag starts, because nothing
                // is reposted; show() and the fullscreen listener post it again to restart it.
                if (!dragging && mediaPlayer.isPlaying()) {
                    updateProgress(VideoControls.this);
                    // Reschedules itself one second later, so while playing the bar and time label
                    // refresh about once per second.
                    progressHandler.postDelayed(progressTask, 1000);
                }
            }
        };

    }

    /**
     * Reposts itself every 4 s whether or not it hid anything, while the controls are attached to
     * a window. show() cancels and reposts it, so the controls fade 4 s after the last
     * interaction, and only while playing.
     */
    public final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            // Hides only during playback, so paused controls stay visible; the repost below still
            // happens either way.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                hide();
            }
            // A null window token means the row has been detached, so the loop ends there,
            // matching the detach listener's removeCallbacks.
            if (controlsView != null && controlsView.getWindowToken() != null) {
                uiHandler.postDelayed(this, 4000);
            }
        }
    };

    public final View.OnClickListener playPauseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A pending action takes the place of the toggle for this one tap and is dropped after
            // it runs.
            if (pendingAction != null) {
                pendingAction.run();
                pendingAction = null;
            } else {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                }
                // Refreshes the icon straight away instead of waiting for progressTask, which
                // stops when playback is paused.
                updatePlayButton();
            }
            // Shows the controls again and restarts both timers, so a tap keeps the bar up for
            // another 4 s.
            show();
        }
    };

    public final View.OnClickListener fullscreenListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // setFullscreen returns early if there is no player or callback, so the toggle can
            // have no effect.
            setFullscreen(!fullscreen);
            if (controlsView != null && playButton != null && mediaPlayer != null && seekBar != null && progressHandler != null)
                progressHandler.post(progressTask);
            show();
        }
    };

    public final SeekBar.OnSeekBarChangeListener seekListener =
            new SeekBar.OnSeekBarChangeListener() {
                // Playback state when the drag began, so playback resumes on release only if it
                // was running before.
                public Boolean wasPlaying = false;

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                    controlsView.clearAnimation();
                    // Pins the row at its shown alpha while dragging.
                    controlsView.setAlpha(0.8f);
                    dragging = true;
                    wasPlaying = mediaPlayer.isPlaying();
                    // Pausing during the drag also ends progressTask, whose isPlaying check now
                    // fails, so the bar is not moved under the user's finger.
                    mediaPlayer.pause();
                }

                @Override
                public void onProgressChanged(SeekBar bar, int pos, boolean fromUser) {
                    // Skips programmatic setProgress calls from updateProgress, so only user drags
                    // cause seeks.
                    if (mediaPlayer == null || !fromUser) {
                        return;
                    }

                    final long duration = mediaPlayer.getDuration();
                    // Maps the per-mille thumb position to milliseconds, capped one second before
                    // the end: for a 60000 ms video, pos 500 seeks to 30000 and pos 1000 to
                    // min(59000, 60000) = 59000.
                    final long newposition =
                            Math.min((duration - 1000), ((duration * pos) / 1000L));

                    mediaPlayer.seekTo((int) newposition);

                    // While dragging, this refreshes only the remaining-time label, because
                    // updateProgress leaves the bar alone when dragging is true.
                    updateProgress(VideoControls.this);
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    // Cleared before updateProgress so the bar is synced with the final seek
                    // position.
                    dragging = false;
                    updateProgress(VideoControls.this);
                    if (wasPlaying) {
                        mediaPlayer.start();
                        updatePlayButton();
                    }
                    // Restarts the hide timer and the progress loop now that playback may have
                    // resumed.
                    show();
                }
            };

    public final void updatePlayButton() {
        // Shows the pause icon while playing and the play icon otherwise; the icon is left
        // unchanged during a drag.
        if (controlsView != null && playButton != null && mediaPlayer != null && !dragging)
            playButton.setImageBitmap(mediaPlayer.isPlaying() ? pauseIcon : playIcon);
    }

    /**
     * Static and passed the controls, so progressTask and the seek listener can share it; it reads
     * position and duration once and updates the bar and the label.
     */
    public static void updateProgress(VideoControls controls) {
        if (controls.mediaPlayer == null) {
            return;
        }

        final int position = controls.mediaPlayer.getCurrentPosition();
        final int duration = controls.mediaPlayer.getDuration();
        // The label shows time remaining rather than elapsed: at 15000 of 60000 ms it reads 00:45.
        int remaining = duration - position;

        ProgressBar progressBar = controls.seekBar;
        if (progressBar != null && !controls.dragging) {
            // The guard avoids division by zero before the duration is known; for example 1000 ×
            // 15000 / 60000 = 250. The long math keeps 1000 × position from overflowing int on
            // long videos.
            if (duration > 0) {
                final long newPosition = 1000L * position / duration;
                progressBar.setProgress((int) newPosition);
            }
            final int percentage = controls.mediaPlayer.getBufferPercentage();
            // The buffer percentage (0..100) is scaled by 10 to the bar's 0..1000 range, so 40%
            // gives 400.
            controls.seekBar.setSecondaryProgress(percentage * 10);
        }

        if (controls.timeView != null) {
            if (duration > 0) {
                controls.timeView.setText(controls.formatTime(remaining));
            }
        }
    }

    @Override
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        mediaPlayer = player;
        // Syncs the icon to the new player's current state right away.
        updatePlayButton();
    }

    /**
     * Each call builds a new row and replaces the stored view fields, so the caller should add the
     * returned view once.
     */
    public LinearLayout getControlsView() {
        controlsView = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        controlsView.setLayoutParams(layoutParams);
        // Ties hideTask to the row's life in a window: attaching starts the 4 s hide loop and
        // detaching cancels it.
        controlsView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                uiHandler.removeCallbacks(hideTask);
                uiHandler.postDelayed(hideTask, 4000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                uiHandler.removeCallbacks(hideTask);
            }
        });
        controlsView.setBackgroundColor(Color.WHITE);
        controlsView.setAlpha(0.8f);

        // Both buttons share this one 50 dp square params object.
        layoutParams = new LinearLayout.LayoutParams(DensityUtils2.dpToPx(50), DensityUtils2.dpToPx(50));
        layoutParams.gravity = Gravity.CENTER;

        playButton = new ImageView(context);
        playButton.setImageBitmap(playIcon);
        playButton.setLayoutParams(layoutParams);
        playButton.setPadding(DensityUtils2.dpToPx(10), DensityUtils2.dpToPx(10), DensityUtils2.dpToPx(10), DensityUtils2.dpToPx(10));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageBitmap(enterFullscreenIcon);
        fullscreenButton.setLayoutParams(layoutParams);
        fullscreenButton.setPadding(DensityUtils2.dpToPx(10), DensityUtils2.dpToPx(10), DensityUtils2.dpToPx(10), DensityUtils2.dpToPx(10));

        seekBar = new SeekBar(context);
        layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.gravity = Gravity.CENTER;
        // Weight 1 makes the seek bar take the width left after the fixed 50 dp button and label
        // widths.
        layoutParams.weight = 1.0f;
        seekBar.setLayoutParams(layoutParams);

        timeView = new TextView(context);
        layoutParams = new LinearLayout.LayoutParams(DensityUtils2.dpToPx(50), -2);
        layoutParams.gravity = Gravity.CENTER;
        timeView.setLayoutParams(layoutParams);
        timeView.setGravity(Gravity.CENTER);
        timeView.setText("00:00");

        // Row order from left to right: play, seek bar, time label, fullscreen.
        controlsView.addView(playButton);
        controlsView.addView(seekBar);
        controlsView.addView(timeView);
        controlsView.addView(fullscreenButton);

        // Runs after all views exist so every null check in initControls passes and all listeners
        // attach.
        initControls();

        return controlsView;
    }

    public void setFullscreen(boolean fullscreen) {
        // Ignores the call with no player, with no callback, or when the state would not change,
        // so the callback only fires on real changes.
        if (mediaPlayer == null || fullscreenCallback == null || fullscreen == this.fullscreen) {
            return;
        }

        this.fullscreen = fullscreen;

        updatePlayButton();

        // The callback gets the new state before the button icon changes to match.
        fullscreenCallback.onChanged(fullscreen);

        if (controlsView != null && fullscreenButton != null && mediaPlayer != null) {
            fullscreenButton.setImageBitmap(this.fullscreen ? exitFullscreenIcon : enterFullscreenIcon);
        }
    }

    /**
     * Turns milliseconds into m:s text with zero-padded fields, adding an hours field only for an
     * hour or more: 65000 gives 01:05, and 3725000 gives 3725 s, so 1:02:05.
     */
    public final String formatTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // Empties the shared builder, because the Formatter appends to it on every call.
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() :
                formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Only wires listeners if getControlsView has already built the row; otherwise
        // getControlsView wires them itself.
        if (controlsView != null) {
            initControls();
        }
    }

    @Override
    public final void hide() {
        // Fades out over 300 ms; the row stays in the layout and only its alpha changes.
        controlsView.animate().alpha(0.0f).setDuration(300);
    }

    @Override
    public final boolean isShowing() {
        // Any non-zero alpha counts as showing, so the row still counts as showing while the
        // fade-out runs.
        return controlsView.getAlpha() > 0.0f;
    }

    @Override
    public final void show(int timeout) {
        // The timeout is ignored; the hide delay is always the fixed 4 s from show().
        show();
    }

    @Override
    public final void show() {
        // Cancel-then-post keeps a single pending hideTask, so repeated calls push the hide back
        // to 4 s after the latest one.
        uiHandler.removeCallbacks(hideTask);
        uiHandler.postDelayed(hideTask, 4000);

        controlsView.animate().alpha(0.8f).setDuration(300);

        updatePlayButton();
        // Restarts the progress loop once all the views and the player are set.
        if (controlsView != null && playButton != null && mediaPlayer != null && seekBar != null && progressHandler != null)
            progressHandler.post(progressTask);

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        show();
        // Consumes the touch so it only wakes the controls.
        return true;
    }

    @Override
    public final boolean onTrackballEvent(MotionEvent ev) {
        show();
        // Returns false so the trackball event keeps propagating after the controls are shown.
        return false;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        if (mediaPlayer == null) {
            // With no player, every key is consumed, including volume keys.
            return true;
        }

        int keyCode = event.getKeyCode();
        // Only the first press of a key counts; auto-repeats and key-up events are consumed
        // without acting, so holding a key toggles playback once.
        final boolean uniqueDown = event.getRepeatCount() == 0
                && event.getAction() == KeyEvent.ACTION_DOWN;

        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_SPACE) {
            if (uniqueDown) {
                if (pendingAction != null) {
                    pendingAction.run();
                    pendingAction = null;
                } else {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        mediaPlayer.start();
                    }
                    updatePlayButton();
                }
                show();
                // Returns focus to the play button so later key presses act on the bar.
                if (playButton != null) playButton.requestFocus();
            }
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            // Play and pause keys only act if they would change the state, while the toggle keys
            // above always do.
            if (uniqueDown && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                updatePlayButton();
                show();
            }
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            if (uniqueDown && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                updatePlayButton();
                show();
            }
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
            // Volume keys go to the base class without showing the controls.
            return super.dispatchKeyEvent(event);
        }

        if (keyCode == KeyEvent.KEYCODE_MENU
                || keyCode == KeyEvent.KEYCODE_BACK) {
            // Back and Menu are always consumed; they only leave fullscreen, and do nothing when
            // not in fullscreen.
            if (uniqueDown && fullscreen) {
                setFullscreen(false);
            }
            return true;
        }
        // Any other key wakes the controls and then gets the base class's handling.
        show();
        return super.dispatchKeyEvent(event);
    }

}
