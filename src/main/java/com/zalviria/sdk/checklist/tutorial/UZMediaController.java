/*
 * Builds and runs a control bar for video playback as a LinearLayout, which the caller gets from
 * createControlsView and places itself. Showing and hiding fade the bar's alpha instead of adding
 * or removing views. show() restarts a 4-second timer on the main thread that fades the bar out
 * while the player is playing. It also starts a once-per-second loop that moves the seek bar and
 * updates the remaining-time label. Clicks, seek drags and key events all go through
 * togglePlayback, setFullscreen and show, and fullscreen changes are reported to the
 * FullscreenListener. createControlsView must run before show, hide, isShowing or
 * setPendingAction, because they use controlsLayout and the views it creates.
 */
package com.zalviria.sdk.checklist.tutorial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import unnamed.BitmapUtils;
import com.zalviria.sdk.utils.DimensionConverter;

import java.util.Formatter;
import java.util.Locale;

public class UZMediaController extends MediaController{

    /**
     * Main-thread handler that schedules hideRunnable, so the alpha animations it starts always
     * run on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Reposts itself every 4000 ms for as long as it stays queued, but fades the bar only while
     * the player is playing. A paused video therefore keeps its controls visible. The loop ends
     * only through show() or releaseProgressUpdates, which remove it from mainHandler.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying())
                hide();
            mainHandler.postDelayed(hideRunnable, 4000);
        }
    };
    private FullscreenListener fullscreenListener;
    /**
     * A one-shot action that togglePlayback runs in place of play/pause; it is cleared after it
     * runs.
     */
    private Runnable pendingAction;
    private Context context;

    private MediaPlayerControl player;
    private LinearLayout controlsLayout;
    private ImageView playButton;
    private ImageView fullscreenButton;
    private ProgressBar progressBar;
    private TextView timeLabel;

    /**
     * True while the user drags the seek bar; it stops the progress loop and play-icon updates
     * from fighting the drag.
     */
    private boolean dragging;
    private boolean fullscreen;
    private DimensionConverter displayHelper;
    private TutorialResources resources;

    Bitmap playBitmap;
    Bitmap pauseBitmap;
    Bitmap fullscreenBitmap;
    Bitmap exitFullscreenBitmap;
    StringBuilder formatBuilder;
    Formatter formatter;
    private Handler progressHandler;
    private Runnable progressRunnable;

    /**
     * Fields are assigned after the private constructor has called MediaController's constructor.
     * displayHelper and the four bitmaps must be ready before createControlsView, which uses both.
     */
    public UZMediaController(Context context, FullscreenListener fullscreenListener, TutorialResources resources) {
        this(context, true);
        this.displayHelper = new DimensionConverter(context);
        this.fullscreenListener = fullscreenListener;
        this.context = context;
        this.fullscreen = false;
        this.resources = resources;
        // Each icon is decoded from the matching TutorialResources value together with an inline
        // encoded image string passed alongside it.
        playBitmap = BitmapUtils.decodeBase64Bitmap(resources.getPlayResource(),
                "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAD8AAABFCAYAAAD95j54AAAAAXNSR0IArs4c6QAABTpJREFUeAHtm3toHEUcx3OPpKeJJliUYlBJQIlSERUFDShq3iT+oUYKlhoFo6AoimnaBu2BFotWrVpQKZX4jG0qSRvyPmkrRuojEB8hrU2TgkFU1IvvmFwSP3PNhL1jve7t7d4+roHJzM7sTubz/f3mN7OTu6ys0z+ZqYBHYldXV6+IRCI7uV65uLj4cigU6pdtbs2X4cvLyyuAVgKHPB5P0+Dg4Ihb4b0SDNBzZHkpLyMfLisre7OiouKCuDZXXC7Dq9HgCaJ93cLCwrd4xlaEyFe7z6l1CeEVUAGEaOb6OCI8Ul9fn6Noc2xRK7wEFMFwezgcHsML7qS8HDPkDU7Kk4WXbMUUdhMLDpNukJVOy/XCRzmx/LXEg0NMhX2IUJJR8BIWEW4lfYMIr9XU1KyS9XbPU7K8Eg54H+n+2dnZY8SDzXhCrrLdjmXD4BVweZSDTIdxBGhkZfAp2mxVNANeAq5CgNenp6e/RoQ6WWmn3Ez4KCdT4VJE2E88OFhVVXVNRsFLWES4kRenTxGhDU8okvVW5qZbPg7OgwhrSEcIii9UVlbGv0/E3W7uZbrhozTAi+3xo/Pz88fxgqaGhoaAuZjqvVsCrxhKAfHg2ampqaNMh7WIktbtstXwUocLAX8bAYZJt8hKs3O7wEvOKxEhRDzoJV0uK83K7QYvOas4XBnBC96ora0tlJVG53aFz8IDvKR7ZmZmjiHCFs4Yz84YeAXoGYiwiT3COFPhocbGxmxFW0pF21o+ngoBzqXulcnJyVH2B7fHt+u5dgy8hEOEi9kf7MULPmGPcL2s15M7Dl4BeR17hCHiwQecIVyiqNdcdDJ8FBJPuI0zhFFE2IEnnKeZnBsdD78E60eEB/EEERRb6urqztQiglvgJetZFJ4WyyNecG8wGEzIl7BR9ui0HC84Hy/YNTQ09CUiVP/f+F0JL2ERYTUi9BAPPmR5vErWy9zV8BISEW5mefyCePAOK8NFst4vCxmQi9flu+bm5u5AhBeLi4ufzCT4qH3xghUUNkxMTEQywu1VvHqRurGMg+dVeZh0E588eS9j3B7gE7h8y8DAQBtlYXnX7PBUPPtkFaBh0uN+v79EWFuCi1bXWh7If+HbkZOTs6W7uzt8UorY326EFy7d5vP5Wvr6+k7E4sZeuQ3+gNfrbWJeD8diql+5Ah4XHyWYNTOnu9Ux1WsdvdQB/T3pvoKCgiuSBRdyONXyfwD9XCAQeL6rq+tvdbueutZp8BGQdjKvg8zrn06Nl/gOJ8F3slZvIIIfTYykvdX28Lj3YYJZE3P6Y+1Y2u60LTzQ46SNuPdebSjJ32XHaP8zc/rhoqKiy8wEF1LZyfL/YOntzOutvb29vydvx+SfsBwe4AWG/RbQTwA9lTyC/icshQe8nz34eiL4V/oR9D9pCTzQI6T1zOlB/UNP/cm0BjyAv8PSd5eWll5tNbiQLl2W/w3wZwoLC19qbW2d6e9XfpUndQvq7cFUeIBnGdireXl5T3V0dPyid5BmPWcaPOB7OEXZyCnKhFmDT7Vfw+GB/kgcKODan6U6OLOfNwwe6CMMtpnv4e03e9BG9W9EtP8R8Ac4UFjtJHAhoG7LA/wXaVt+fv629vb2P42yRjr7SRoe4HleMXdlZ2dv7unp+SGdgzX6byUFD3jX0kHhmNEDsaI/rfCfAy6+VHzIikGa9TcTwgM8SdrEsrWbPPr/LbMGYkW/y9Eedx6XAwD0V9bqx4jgJezB33cjuGCN+XA/H94RXwFZmZub+25nZ+e0FON07kIF/gNgMMuQScW06gAAAABJRU5ErkJggg==");
        pauseBitmap = BitmapUtils.decodeBase64Bitmap(this.resources.getPauseResource(),
                "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAAAXNSR0IArs4c6QAAATtJREFUaAXtm7ENgzAURG0LZYrsQpWCNTJY1qBIxS6ZIrJE/CVEwRXxtyyK42iA0+f4d4+WOE3TPef8CiGM67reyrnLEWP8FqNlGIbnPM+fGtMzdkkWtgR99Axr4czPfLcya/KGM3ZJZZOxapv2IY+/Z7ZlozH1JnvcwuPvmT2+p+be/I3wpQ4FZsctwiJM1oA+aTKgEEeEoRIyQYTJgEIcEYZKyAQRJgMKcUQYKiETRJgMKMQRYaiETBBhMqAQR4ShEjJBhMmAQhwRhkrIBBEmAwpxRBgqIRNEmAwoxBFhqIRMEGEyoBBHhKESMkGEyYBCHBGGSsgEESYDCnFEGCohE0SYDCjEuR7h7YcqaKKX4PH3zLbsZ/5GeGl52PGMx98z61hhH12S/SpXkr97t2t+5mv+++v+XJyxyw8EDFtv7gaXeAAAAABJRU5ErkJggg==");
        fullscreenBitmap = BitmapUtils.decodeBase64Bitmap(this.resources.getFullscreenResource(),
                "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAD8AAAA/CAYAAABXXxDfAAAAAXNSR0IArs4c6QAABeZJREFUaAXtmmtoHFUUgLu78VHij0R8III1m1TE1hdi/ySKbbPJJmmaVJuKWkwqiI9CoH/sLyEIgiBCUSg0gtD6+pGatFKbd6wIQQ34ABFFk6CY+KAaY01Dkk3W74Sd7SbZ6d7Nnt25oR0Y5s6dO+ee75xznzPr1l0+Lk0L+GzGDoVCB9GvkbNAQc//kNFeVFT0Ymtr65zIy1MQmhUR5eXl+6LR6CvKwg+Ojo6eR+ZLItevLFxT3HZNYY4sDBp20tbC+3y+Lx0lla9XO/KshS8tLX0dA3Q7imbjai18S0tLJC8vrw4DnM4GuMi0Fl6U6+zsnCkoKNhF8pTcax9WwwtsW1vbbGFh4SMkT15y8I4BgsFgA02gQ9MA1nvegZWJCZ3gHu7VImDNwIsRBgcHb+KyWdIax5qBZ8Z3y8LCwhmgizXARcaagA+Hw7fS3j9B36AWuMixdm7vQFZUVBRFIpGPud/g5GldrfZ8VVVVMXNx8bg6uBjQWs+znN04NzcnHr9ZFM3GYaXnq6urbwP2DKcxuN/vf4F+4Ug6RrLO87Tx2/H4AOEuw5rpcaCnp+cQ7/iImHleet7kRas8Txu/Q4azdMDxeHNfX98hgcXzUdL7Sb6xpuDx+OZYr36jieKUiQK+H4+vAMUAzTxbNMjFZFnhecbxu/C2hPoNF1M24VkULz8H+OGEvCVJnh2gzGtLMrkh7ycnL+AkvLrSRu8h1Pup/zpDHaKUewbvtqYqPzIy0lNcXOwH+AHKcvH9xtk0PDx8Vt71dPdW2jih/ikevzYVyKKyPt8Cyj+NV98yKe+UqaysLMHAG9gcGWKP4F8n39Penl79WRRJB/wpwI86ypteu7u7JdTj4e6852mbp1N6F0WmHWXcrnhbhq/G1YC7yZR8T+GB+RywWs7zbkoKOM3iyd7e3nfcyqw231N4URqofiJgB5BTSSAi5D9B5/ZekmcZZ3na4SVqzzj/IB4+zZkfy49glMeIjuOJ5TTT1sALFBsWZXj6QwwgHxb24vF2TVjrZTU0NFzD0GQ0AmQKk1XPM4EpRcFmPHkML36UqbLa72cNnjYcYmIhO63rpcfmuo/O7W1tgEzkZWV6S9iGHfCYcjLFrCspKfmZqeU3mSis+a46PKFeTZjLx4X419CYwhJlOzHArxjgK02I1cpShSfUa1GkHfirXBTy8WwnX1/GWXRk6xO0S9Urs9XaPKFeNz8/30YVV6ysZmkOTUAWKCWM4aNLn+T2TmWGx/j8sCm44OH9qfz8/PjqKrfIF2pbXNXV1NQEZ2dnXyU7iGInysrKXpbv4xeKuacI9d10bu9TwnSFKD8GVXd0dPzlLjU3T3xMKgITExPfUZ3smDrHCdrlHuevJSdz+RXwRwGXBYcp+DmmrGHCfXC5LC/u/ZOTkxupOBFc9Kjnr6XjGOZKN6UI9ceJElmSGoHTxiXMK2wBFy5/IBBYL4nlh/TKRMQH7Las6LkZzvYCc4wypqPFP3g8xCzvs+X1eHmfqsPbwTZTR6IBCPVGFD5qCo6RJjhD7KZ84SVosrpThiyQVRjgZFNTU/34+LiE+pucqYy2WBfQf4vHAfd8TF8VvLwEbOXY2NgQ103cms4NpDcvB/xrkWHjYeRBURxw+SPCFPwsO6XbWMhYCy5MKcNeCqVzEOp/cm7v6ur6Np33vChr7HlD5f7A41sZzqwHFx5Nz/9O57aVjwLfGxrK82IqnifMx/H4Q3h8zYCL5VXgkVNHG//Bc1emqYAKPCPB4fr6+oI06/a8uAo8FPdPTU31sTos9JwoDQW04GUecN/MzEx/rrad02B0LaoGH6vhXpa4A7W1tabf2l0Vy8UDbXiJgLunp6cHWAxdnwuATOpQh48pcyeLoVPsBmnOIzLhTPquHyXlNw/1gwjYwl/SW9QFKwpkUub/hUnKgqLMuCja/7n4jYWJAB8Qptmvk89J2zT1w6BH2LlJ698ZzfpNZMWXqOzQyJJVTtOtqaTy8XaUqe6PzPiGkha4nGmHBf4HnDQB+K0Tf/wAAAAASUVORK5CYII=");
        exitFullscreenBitmap = BitmapUtils.decodeBase64Bitmap(this.resources.getExitFullscreenResource(),
                "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAAAXNSR0IArs4c6QAAA19JREFUaAXd2j2LE0EYB3B3EwiXRLzOwtYrrNVGFESSqBBDSgux8ETsFT/E4QdQwUZs7EIImOTgEBQt7rRVuGtF7E6SGAIh8f/ETJgku8/ubDa3MzOw7Pvs/ObZyU5m1zllWapWq5u9Xu8NWFupVOpBs9n8IhMdecX0ZcJ2u902HJenlo7rurfa7fZnYbMG7IEVxjm0FWAGu4Q2Hjxts7vj8fiS0PnMO+l0+qbRYAXspA4cx/nh+tSG9ptVsVPQYWIRLhQKZ1CIHdT6Ncy/bmxsPK3X67/D1HRE7H4+ny8lGeGXwD1C27uA6V6/3/9ULpfPBYFXwdZqtePEwIjsHRkH9PnBYPCBQ6+KpeslBgYwK4NpmUNHwaJSD+g2psiKayUGFgVYnHuho2JzuVxRxtK1kvzRGi9i5XVE5yiTyVzHsxNd416Y5+zsdIqsF5YOSM+O0mxBRBrt+hjLQZ0KufT7wM7dxvJObcFUSELLhQ1ankbWF0vna9eGg1B++7nbWD7HCnBYLMGNB6tgjQerYo0GR8EaDUbhN4fDYY4QKsnYNiye01zf26sijAUTJgraaHAUtPFgVbQVYBldqVTO0rpfsgZMQGrTGDl57oel7YmB8RwdcAVbYd9F7tzEwCjUHlewqPsQ5Y/cuUmCHyLK7+OKNPL5C+g7TM84MDviQUOpyOgFMqig5pbGoLiMvfZNcXt4wbXdarV+eR2z7m1BEd4B9G4cWIIgnwym26PR6PW6YX75s2BEhAbJ15FurCPTMHmyYETjW5hMVI+hSKueE9fxLDibzT5BlI/iupgO+bBgetdDQ6U2oVkwRaTRaPy0CR0Itg0dCmwTOjTYFrQSmND0rgezP7RsYlICS2/x2H8kOldEaLCEVXmxpZ09FNgWLNV+INgmbCDYNiwLjoJFF/RA926o5y0dFUufGejeDV0Cr4KlD0h073vPgVfFUhuhpDN6Bo4L+5/Mo9HOacAtkTQBx40VEibSdXHMSc/ddWEFhND4cPQqovoW03dsf4Uhnsdi/0nPnWKxWEcB5r575AqBQvt+9MWdp8s+uqW3whbGdCw5XSC2Me8EoW3AknHy5qFUKl3B4HgT66e94LZgZ2Ba8EPbhJ0De6Ftwy6BBRq/2vTu5xB94/uL3xvTMSanf14fHxJosqhNAAAAAElFTkSuQmCC");
    }

    /**
     * Passes true as the fast-forward flag to MediaController; only the public constructor reaches
     * it.
     */
    private UZMediaController(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }

    /**
     * Wires listeners only if the controls have already been built, since initialize needs the
     * buttons and seek bar.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (controlsLayout != null)
            initialize();
    }



    /**
     * Removing the pending hideRunnable first keeps a single hide loop running and restarts the
     * 4-second countdown. show() then fades the bar up to 0.8 alpha, refreshes the play icon and
     * restarts the progress loop.
     */
    @Override
    public void show() {
        mainHandler.removeCallbacks(hideRunnable);
        mainHandler.postDelayed(hideRunnable, 4000);
        controlsLayout.animate().alpha(.8f).setDuration(300);
        updatePlayIcon();
        startProgressUpdates();
    }

    /**
     * The timeout is ignored, so every show uses the same 4000 ms hide cycle.
     */
    @Override
    public void show(int timeOut) {
        show();
    }

    /**
     * Only fades to zero alpha; the views stay in the layout and still receive touches.
     */
    @Override
    public void hide() {
        controlsLayout.animate().alpha(0f).setDuration(300);
    }

    /**
     * The check is on alpha, so a bar that is partway through fading out still counts as showing.
     */
    @Override
    public boolean isShowing() {
        return controlsLayout.getAlpha() > 0;
    }

    /**
     * Consumes every touch, which brings the bar back and resets the hide timer.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        show();
        return true;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        show();
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With no player, every key is consumed and nothing happens.
        if (player == null) return true;
        int keyCode = event.getKeyCode();
        // Only the first ACTION_DOWN counts, so a held key or its key-up never toggles playback
        // twice.
        final boolean uniqueDown = event.getRepeatCount() == 0
                && event.getAction() == KeyEvent.ACTION_DOWN;

        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_SPACE) {
            if (uniqueDown) {
                // For example, a space press while playing pauses the video and shows the bar, and
                // a second space press starts it again.
                togglePlayback();
                show();
                if (playButton != null) {
                    playButton.requestFocus();
                }
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            if (uniqueDown && !player.isPlaying()) {
                player.start();
                updatePlayIcon();
                show();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            if (uniqueDown && player.isPlaying()) {
                player.pause();
                updatePlayIcon();
                show();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
            // don't show the controls for volume adjustment
            return super.dispatchKeyEvent(event);
        } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            // Back and Menu leave fullscreen if active, and the key is consumed either way, so it
            // never reaches super.
            if (uniqueDown) {
                if (isFullscreen()){
                    setFullscreen(false);
                }
            }
            return true;
        }

        // Any key not handled above shows the bar and then goes to MediaController's default
        // handling.
        show();
        return super.dispatchKeyEvent(event);
    }

    /**
     * Sets up the click and seek listeners, the formatter used by formatTime and the progress
     * handler and runnable. It runs again after releaseProgressUpdates, which is the only way to
     * get a working progress loop back.
     */
    private void initialize() {
        if (playButton != null) {
            playButton.requestFocus();
            playButton.setOnClickListener(playClickListener);
        }
        if (fullscreenButton != null){
            fullscreenButton.requestFocus();
            fullscreenButton.setOnClickListener(fullscreenClickListener);
        }

        if (progressBar != null) {
            if (progressBar instanceof SeekBar) {
                SeekBar seeker = (SeekBar) progressBar;
                seeker.setOnSeekBarChangeListener(seekListener);
            }
            // The bar works on a 0–1000 scale, and every position is converted to and from it as a
            // fraction of duration times 1000.
            progressBar.setMax(1000);
        }
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        progressHandler = new Handler(Looper.getMainLooper());
        // Reposts itself every 1000 ms only while playing and not dragging. Once playback pauses
        // or a drag starts the loop stops, until startProgressUpdates posts it again.
        progressRunnable =  new Runnable() {
            @Override
            public void run() {
                if (!dragging && player.isPlaying()) {
                    updateProgress();
                    progressHandler.postDelayed(progressRunnable, 1000);
                }
            }
        };
    }

    private View.OnClickListener playClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            togglePlayback();
            show();
        }
    };

    private void togglePlayback() {
        if (pendingAction != null) {
            pendingAction.run();
            pendingAction = null;
        } else if (player.isPlaying()) {
            player.pause();
            updatePlayIcon();
        } else {
            player.start();
            updatePlayIcon();
        }
    }

    private View.OnClickListener fullscreenClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toggleFullscreen();
            show();
        }
    };

    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {

        // Stored on the listener, so it carries the playing state from the start of a drag to its
        // end.
        Boolean wasPlaying = false;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
            if (player == null) {
                return;
            }
            // Positions set by updateProgress also fire this callback, and acting on them would
            // cause seeks nobody asked for.
            if (!fromuser) {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return;
            }

            long duration = player.getDuration();
            // Maps the 0–1000 thumb position to milliseconds. With a duration of 60000, progress
            // 500 gives 30000, and progress 1000 gives 60000.
            long newPosition = (duration * progress) / 1000L;
            // Keeps the seek at least one second before the end; for example, 60000 becomes 59000
            // when the duration is 60000.
            newPosition = Math.min(duration - 1000L, newPosition);
            player.seekTo((int)newPosition);
            updateProgress();
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // Cancels any fade in progress and forces the bar visible, so it cannot disappear
            // under the user's finger during a drag.
            controlsLayout.animate().cancel();
            controlsLayout.setAlpha(0.8f);
            dragging = true;
            wasPlaying = player.isPlaying();
            // Playback is paused during the drag, and dragging stays true so the icon keeps
            // showing its state from before the drag.
            player.pause();
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            dragging = false;
            updateProgress();
            // Resumes only if the video was playing when the drag began, then calls show() to
            // restart the hide timer and the progress loop.
            if(wasPlaying) {
                player.start();
                updatePlayIcon();
            }
            show();
        }
    };

    /**
     * Sets the bar and label from a position the caller supplies, not the player's current one.
     * Position 45000 of 90000 gives progress 500 and the label "00:45". It calls MediaController's
     * own hide before this class's show. initialize must have run, because formatTime uses its
     * formatter.
     */
    public void updateProgressAt(int position) {
        super.hide();
        if (player.getDuration() > 0) {
            long pos = 1000L * position / player.getDuration();
            progressBar.setProgress((int) pos);

            if (timeLabel != null && player.getDuration() > 0)
                timeLabel.setText(formatTime(player.getDuration()-position));
        }
        show();
    }

    public void updatePlayIcon() {
        // Any missing view or player skips the update, and so does a drag, since the video is
        // paused on purpose during one.
        if (controlsLayout == null || playButton == null || player == null || dragging ) return;
        if (player.isPlaying()) {
            playButton.setImageBitmap(pauseBitmap);
        } else {
            playButton.setImageBitmap(playBitmap);
        }
    }

    /**
     * Chooses the exit-fullscreen icon while fullscreen is true and the enter-fullscreen icon
     * otherwise.
     */
    public void updateFullscreenIcon() {
        if (controlsLayout == null || fullscreenButton == null || player == null ) return;
        if (fullscreen) {
            fullscreenButton.setImageBitmap(exitFullscreenBitmap);
        } else {
            fullscreenButton.setImageBitmap(fullscreenBitmap);
        }
    }

    /**
     * Also restarts the progress loop, since the layout may be rebuilt when switching between
     * fullscreen and normal view.
     */
    public void toggleFullscreen() {
        setFullscreen(!fullscreen);
        startProgressUpdates();
    }

    /**
     * Stops both loops and drops the progress handler and runnable. After this,
     * startProgressUpdates does nothing until initialize runs again, and the bar ends hidden.
     */
    public void releaseProgressUpdates() {
        mainHandler.removeCallbacks(hideRunnable);
        if (progressHandler != null) {
            progressHandler.removeCallbacks(progressRunnable);
            progressHandler = null;
            progressRunnable = null;
        }
        hide();
    }

    /**
     * Calls that repeat the current state, or come with no player or listener, are ignored. The
     * field changes before the listener is told, so isFullscreen already returns the new value
     * inside onFullscreenChanged.
     */
    public void setFullscreen(boolean fs) {
        if (player != null && fullscreenListener != null && fs != fullscreen) {
            this.fullscreen = fs;
            updatePlayIcon();
            fullscreenListener.onFullscreenChanged(fs);
            updateFullscreenIcon();
        }
    }


    /**
     * Runs the progress runnable immediately rather than after a second. It does nothing if any
     * view or the player is missing, or after releaseProgressUpdates.
     */
    private void startProgressUpdates() {
        if (controlsLayout != null && playButton != null && player != null && progressBar != null) {
            if (progressHandler != null) {
                progressHandler.post(progressRunnable);
            }
        }
    }

    /**
     * Builds the bar from left to right: the play button, a seek bar that takes the remaining
     * width, a 50 dp time label and the fullscreen button. It then calls initialize to wire
     * listeners. It starts at 0.8 alpha, so the bar is visible before the first show.
     */
    public LinearLayout createControlsView() {
        controlsLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        controlsLayout.setLayoutParams(layoutParams);
        controlsLayout.setBackgroundColor(Color.WHITE);
        controlsLayout.setAlpha(.8f);

        // A single 50 dp square params object is shared by both icon buttons.
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(displayHelper.dpToPx( 50),displayHelper.dpToPx( 50));
        imageLayoutParams.gravity = Gravity.CENTER;

        playButton = new ImageView(context);
        playButton.setImageBitmap(playBitmap);
        playButton.setLayoutParams(imageLayoutParams);
        playButton.setPadding( displayHelper.dpToPx( 10),displayHelper.dpToPx( 10),displayHelper.dpToPx( 10),displayHelper.dpToPx( 10));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageBitmap(fullscreenBitmap);
        fullscreenButton.setLayoutParams(imageLayoutParams);
        fullscreenButton.setPadding( displayHelper.dpToPx( 10),displayHelper.dpToPx( 10),displayHelper.dpToPx( 10),displayHelper.dpToPx( 10));

        // Built as a SeekBar, so initialize attaches seekListener and the user can drag to seek.
        progressBar = new SeekBar(context);
        LinearLayout.LayoutParams progressLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressLayoutParams.gravity = Gravity.CENTER;
        progressLayoutParams.weight = 1;
        progressBar.setLayoutParams(progressLayoutParams);
        
        timeLabel = new TextView(context);

        LinearLayout.LayoutParams timeLabelLayout = new LinearLayout.LayoutParams( displayHelper.dpToPx(50),ViewGroup.LayoutParams.WRAP_CONTENT);
        timeLabelLayout.gravity = Gravity.CENTER;
        timeLabel.setLayoutParams(timeLabelLayout);
        timeLabel.setGravity(Gravity.CENTER);
        timeLabel.setText("00:00");

        controlsLayout.addView(playButton);
        controlsLayout.addView(progressBar);
        controlsLayout.addView(timeLabel);
        controlsLayout.addView(fullscreenButton);
        initialize();
        return controlsLayout;
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
        updatePlayIcon();
    }

    /**
     * Returns the current position in ms, or 0 with no player. With position 30000 and duration
     * 120000 the bar gets 250 and the label "01:30". A duration of zero or less leaves the bar and
     * label as they are, which also avoids dividing by zero.
     */
    private int updateProgress() {
        if (player == null) {
            return 0;
        }

        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        int remaining = duration - position;
        if (progressBar != null && !dragging) {
            if (duration > 0) {
                long pos = 1000L * position / duration;
                progressBar.setProgress( (int) pos);
            }
            int percent = player.getBufferPercentage();
            // The buffer percentage (0–100) is multiplied by 10 to fit the bar's 0–1000 scale.
            progressBar.setSecondaryProgress(percent * 10);
        }

        if (timeLabel != null) {
            if (duration > 0) {
                timeLabel.setText(formatTime(remaining));
            }
        }

        return position;
    }

    /**
     * Splits milliseconds into h:mm:ss, or mm:ss under an hour. For 3725000 ms that is 3725 s,
     * giving "1:02:05"; 125000 ms gives "02:05". Fractions of a second are dropped.
     */
    private String formatTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours   = totalSeconds / 3600;

        // The Formatter appends to formatBuilder, so the builder is cleared before each call or
        // earlier results would pile up in front.
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Resets the bar to 0 and the label to "00:00". createControlsView must have run first,
     * because this method uses progressBar and timeLabel.
     */
    public void setPendingAction(Runnable action) {
        pendingAction = action;
        progressBar.setProgress(0);
        timeLabel.setText("00:00");
    }

    public boolean isFullscreen() {
        return fullscreen;
    }
}
