/*
 * Builds a fixed-height horizontal media bar on top of FaceTimeView, picking one of four layouts
 * in the constructor from the video and audio flags. Every layout starts from layoutBase, then
 * sizes a media view and may add a narrow container holding a coloured bar frame. All sizes come
 * from the three getters in dp, converted with DensityUtils.dpToPx at each use.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class MediaBarView extends FaceTimeView {

    public MediaBarView(Context context, boolean includeVideo, boolean includeAudio) {
        super(context, includeVideo, includeAudio);

        // Both flags give layoutSideBySide; video alone fetches the bitmap and uses
        // layoutStackedVideoAudio; audio alone runs layoutVideoOnly, which sizes textureView;
        // neither keeps only the base layout.
        if (includeVideo && includeAudio) {
            layoutSideBySide();
        } else if (includeVideo) {
            getBitmapImage();
            layoutStackedVideoAudio();
        } else if (includeAudio) {
            layoutVideoOnly();
        } else {
            layoutBase();
            // INVISIBLE hides the bar but keeps its 36 dp height reserved in the parent, unlike
            // GONE.
            this.setVisibility(INVISIBLE);
        }
    }

    // Layout for the media bar when both video and audio are present
    public void layoutSideBySide() {
        layoutBase();

        textureView.setLayoutParams(new FrameLayout.LayoutParams(
                DensityUtils.dpToPx(getVideoWidth()), LayoutParams.MATCH_PARENT
        ));

        barContainer = new LinearLayout(context);
        barContainer.setLayoutParams(new LinearLayout.LayoutParams(
                DensityUtils.dpToPx(getAudioWidth()), LayoutParams.MATCH_PARENT
        ));
        barContainer.setOrientation(LinearLayout.HORIZONTAL);
        barContainer.setGravity(Gravity.BOTTOM);
        barContainer.setBackgroundColor(0xffe7e7e7);
        // With 1 dp of left padding the 6 dp container leaves 5 dp of content width for the 6
        // dp-wide barFrame.
        barContainer.setPadding(DensityUtils.dpToPx(1), 0, 0, 0);

        barFrame = new FrameLayout(context);
        barFrame.setLayoutParams(new FrameLayout.LayoutParams(
                DensityUtils.dpToPx(getAudioWidth()), LayoutParams.MATCH_PARENT
        ));
        barFrame.setBackgroundColor(0xff5dbc9c);

        barContainer.addView(barFrame);
        addView(barContainer);
    }

    // Layout for the media bar when only video is present
    public void layoutStackedVideoAudio() {
        layoutBase();

        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                DensityUtils.dpToPx(getVideoWidth()), LayoutParams.MATCH_PARENT
        ));

        barContainer = new LinearLayout(context);
        barContainer.setLayoutParams(new LinearLayout.LayoutParams(
                DensityUtils.dpToPx(getAudioWidth()), LayoutParams.MATCH_PARENT
        ));
        barContainer.setOrientation(LinearLayout.VERTICAL);
        barContainer.setGravity(Gravity.BOTTOM);
        barContainer.setBackgroundColor(0xffe7e7e7);

        barFrame = new FrameLayout(context);
        barFrame.setLayoutParams(new FrameLayout.LayoutParams(
                DensityUtils.dpToPx(getAudioWidth()), LayoutParams.MATCH_PARENT
        ));
        barFrame.setBackgroundColor(0xff5dbc9c);

        // 1 dp on every side leaves 4 dp of the 6 dp width and 34 dp of the 36 dp height for
        // barFrame.
        barContainer.setPadding(DensityUtils.dpToPx(1), DensityUtils.dpToPx(1),
                DensityUtils.dpToPx(1), DensityUtils.dpToPx(1));

        barContainer.addView(barFrame);
        // imageView is added before barContainer, so in the horizontal row the image sits left of
        // the bar.
        addView(imageView);
        addView(barContainer);
    }

    // Layout for the media bar when only audio is present
    public void layoutVideoOnly() {
        layoutBase();

        textureView.setLayoutParams(new FrameLayout.LayoutParams(
                DensityUtils.dpToPx(getVideoWidth()), LayoutParams.MATCH_PARENT
        ));

        // Padding is on this view itself: 1 dp on each side leaves 34 dp of the 36 dp height for
        // content.
        setPadding(DensityUtils.dpToPx(1), DensityUtils.dpToPx(1),
                DensityUtils.dpToPx(1), DensityUtils.dpToPx(1));
    }

    /**
     * Sets the base layout of the media bar
     */
    public void layoutBase() {
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(getTotalHeight())
        ));
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.LEFT);
        setBackgroundColor(0xffe7e7e7);
    }

    /**
     * @return total height of the media bar
     */
    public int getTotalHeight() {
        // These getters are read during construction, so a subclass override runs before that
        // subclass's own fields are initialized and must not rely on them.
        return 36;
    }

    /**
     * @return width to display the video
     */
    public int getVideoWidth() {
        return 36;
    }

    /**
     * @return width to display the audio
     */
    public int getAudioWidth() {
        return 6;
    }
}
