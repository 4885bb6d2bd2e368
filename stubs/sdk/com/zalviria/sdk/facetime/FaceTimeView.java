package com.zalviria.sdk.facetime;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * base of the face-time strips (phone, tablet, floating). It keeps what they lay out: the camera frame,
 * the avatar shown while only audio is recorded, and the audio level bar. active turns on the bar (audio),
 * expanded the frame (video).
 */
public abstract class FaceTimeView extends LinearLayout {

    protected final Context context;
    protected final boolean active;
    protected final boolean expanded;
    protected final boolean showBar;
    protected final boolean showFrame;
    protected final FrameLayout frame;
    protected ImageView avatar;
    protected LinearLayout bar;
    protected FrameLayout barFill;

    public FaceTimeView(Context context, boolean active, boolean expanded) {
        super(context);
        this.context = context;
        this.active = active;
        this.expanded = expanded;
        this.showBar = active;
        this.showFrame = expanded;
        this.frame = new FrameLayout(context);
    }

    public abstract void initLayout();

    public abstract void buildExpandedLayout();

    public abstract void buildCollapsedLayout();

    public abstract void buildMinimalLayout();

    /** Creates the avatar that stands in the frame's place while no video is shown. */
    public void initViews() {
        avatar = new ImageView(context);
        avatar.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    /** Shows the camera's preview in the frame (the floating task bar hands it over). */
    public void setTextureView(TextureView textureView) {
        frame.removeAllViews();
        frame.addView(textureView);
    }

    /** The collapsed strips show the avatar as well. */
    public void initCollapsedViews() {
        initViews();
    }
}
