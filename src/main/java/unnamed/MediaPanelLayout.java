/*
 * Chooses one of three panel arrangements from the audioOnly and videoOnly flags at construction.
 * Both flags true gives the square video layout with a narrow bar. Audio alone gives a column with
 * an image above a bar. Video alone gives a side texture view. Neither flag resets the panel and
 * hides it. Each build method starts with resetLayout, which makes this view a full-width,
 * 86dp-high horizontal row aligned to the end. It then sizes the imageView, textureView,
 * barContainer and barFrame used from FaceTimeView.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class MediaPanelLayout
        extends FaceTimeView {
    public MediaPanelLayout(
            Context context,
            boolean audioOnly,
            boolean videoOnly) {
        super(context, audioOnly, videoOnly);

        // The combined case is tested first so that neither single-flag branch can claim it.
        if (audioOnly && videoOnly) {
            getBitmapImage();
            buildVideoLayout();
        } else if (audioOnly) {
            getBitmapImageTabletAudio();
            buildAudioLayout();
        } else if (videoOnly) {
            getBitmapImage();
            buildSideLayout();
        } else {
            resetLayout();
            // INVISIBLE keeps the panel's 86dp row in the layout while showing nothing, unlike
            // GONE.
            setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds an 11dp-wide column at full height: a 22dp-tall image on top, and below it a bar
     * container filling the rest with a 1dp inset around the inner bar frame.
     */
    public final void buildAudioLayout() {
        resetLayout();

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                DensityUtils2.dpToPx(11),
                -1));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.TOP);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                -1,
                DensityUtils2.dpToPx(22));
        imageView.setLayoutParams(layoutParams);

        barContainer = new LinearLayout(context);
        barContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // A packed color int; the video layout uses the same value for its column and bar
        // container. barFrame's -10634084 is likewise shared by both layouts.
        barContainer.setBackgroundColor(-1579033);
        // BOTTOM gravity anchors the bar frame to the bottom of its container.
        barContainer.setGravity(Gravity.BOTTOM);
        barContainer.setPadding(
                DensityUtils2.dpToPx(1),
                DensityUtils2.dpToPx(1),
                DensityUtils2.dpToPx(1),
                DensityUtils2.dpToPx(1));

        barFrame = new FrameLayout(context);
        barFrame.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        barFrame.setBackgroundColor(-10634084);
        barContainer.addView(barFrame);

        linearLayout.addView(imageView);
        linearLayout.addView(barContainer);

        // The column is added to this panel, which resetLayout has made a horizontal row with END
        // gravity.
        addView(linearLayout);
    }

    /**
     * Builds an 86x86dp texture area with a 1dp panel padding. Beside it sits an 11x86dp bar
     * column whose 1dp left padding separates the bar from the video.
     */
    public final void buildVideoLayout() {
        resetLayout();
        setPadding(
                DensityUtils2.dpToPx(1),
                DensityUtils2.dpToPx(1),
                DensityUtils2.dpToPx(1),
                DensityUtils2.dpToPx(1));

        textureView.setLayoutParams(new FrameLayout.LayoutParams(
                DensityUtils2.dpToPx(86),
                DensityUtils2.dpToPx(86)));

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                DensityUtils2.dpToPx(11),
                DensityUtils2.dpToPx(86)));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.TOP);
        linearLayout.setBackgroundColor(-1579033);
        // Only the left side is padded here; the panel's own 1dp padding supplies the outer
        // border.
        linearLayout.setPadding(DensityUtils2.dpToPx(1), 0, 0, 0);

        barContainer = new LinearLayout(context);
        barContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        barContainer.setOrientation(LinearLayout.VERTICAL);
        barContainer.setGravity(Gravity.BOTTOM);
        barContainer.setBackgroundColor(-1579033);

        barFrame = new FrameLayout(context);
        barFrame.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        barFrame.setBackgroundColor(-10634084);
        barContainer.addView(barFrame);

        linearLayout.addView(barContainer);
        addView(linearLayout);
    }

    /**
     * The texture view is 86dp wide and fills the height. No bar views are created in this
     * arrangement.
     */
    public final void buildSideLayout() {
        resetLayout();
        textureView.setLayoutParams(new FrameLayout.LayoutParams(DensityUtils2.dpToPx(86), -1));
        setPadding(
                DensityUtils2.dpToPx(1),
                DensityUtils2.dpToPx(1),
                DensityUtils2.dpToPx(1),
                DensityUtils2.dpToPx(1));
    }

    /**
     * Sets only this view's params, orientation and gravity. Padding and existing children are
     * left unchanged, which is why each build method sets its own padding where needed.
     */
    public final void resetLayout() {
        setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtils2.dpToPx(86)));
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.END);
    }
}
