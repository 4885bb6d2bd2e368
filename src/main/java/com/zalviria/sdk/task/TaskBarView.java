/*
 * Builds a floating task bar: a fixed-width container holds a close icon, a triangular arrow and a
 * rounded bar. The bar has a colored divider strip on its left and, on its right, a content area
 * for the caller above a row holding an optional quit button and an optional face-time preview.
 * The constructor builds the views in a fixed order from the TaskBarState colors and flags, and
 * prepares two sets of arrow and bar layout params. After each layout that changes, a one-shot
 * pre-draw listener picks the set for the current orientation and resizes the container. Close and
 * quit taps go to the TaskBarListener, and the preview is driven through the state's
 * faceTimeManager.
 */
package com.zalviria.sdk.task;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalviria.sdk.ImageProvider;
import com.zalviria.sdk.facetime.FaceTimeFloating;
import com.zalviria.sdk.utils.DimensionConverter;
import com.zalviria.sdk.utils.ScreenInfo;

public class TaskBarView extends LinearLayout {

    /**
     * These IDs let the container's RelativeLayout rules place views relative to the close icon
     * and the arrow, so they must differ from each other.
     */
    private static final int TASK_BAR_VIEW_ID = 1001;
    private static final int TASK_BAR_ARROW_VIEW_ID = 1002;
    private static final int TASK_BAR_DIVIDER_VIEW_ID = 1003;

    private Context context;

    private RelativeLayout container;
    private View divider;
    private LinearLayout bar;
    private LinearLayout contentWrapper;
    private LinearLayout contentArea;
    private LinearLayout row;
    private TriangleView arrow;
    private ImageView closeIcon;
    private Button quitButton;
    private FaceTimeFloating faceTimeView;

    private RelativeLayout.LayoutParams arrowPortraitParams;
    private RelativeLayout.LayoutParams barPortraitParams;
    private RelativeLayout.LayoutParams arrowLandscapeParams;
    private RelativeLayout.LayoutParams barLandscapeParams;

    TaskBarState state;
    DimensionConverter dimens;
    ScreenInfo screen;
    ImageProvider imageProvider;

    private TaskBarListener listener;

    public TaskBarView(Context context,
                       TaskBarState state,
                       ImageProvider imageProvider,
                       DimensionConverter dimens,
                       ScreenInfo screen) {

        super(context);

        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.state = state;
        this.dimens = dimens;
        this.screen = screen;
        this.imageProvider = imageProvider;
        this.context = context;
        this.setBackgroundColor(Color.TRANSPARENT);
        this.setPadding(this.dimens.dpToPx(10), this.dimens.dpToPx(10), this.dimens.dpToPx(10), this.dimens.dpToPx(10));

        // Order matters: the container must exist before the close icon, arrow and bar go into it.
        // The bar must exist before the divider and content wrapper go into it, and the divider is
        // added first so it sits at the bar's left edge.
        addContainer();
        addCloseIcon();
        addArrow();
        addBar();
        addDivider();
        addContentArea();


        // The row is created before the quit button and preview because both add themselves to it;
        // it is added to the wrapper after contentArea, so it sits below it.
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);


        if (!state.isQuitHidden()) {
            addQuitButton();
        }

        // Entered when either feature is on, but addFaceTime still adds nothing unless the
        // matching preview flag is also set.
        if (state.isRecordingEnabled() || state.isLiveStreamEnabled()) {
            addFaceTime();
        }

        contentWrapper.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Side-by-side layout: an 11x20 dp arrow sits left of the close icon, and the bar sits
        // left of the arrow.
        arrowPortraitParams = new RelativeLayout.LayoutParams(dimens.dpToPx(11), dimens.dpToPx(20));
        // Centres the 20 dp arrow against the 38 dp close icon; if dpToPx doubled values, this
        // gives 76 / 2 - 40 / 2 = 18 px.
        int margin = dimens.dpToPx(48 - 10) / 2 - dimens.dpToPx(20) / 2;
        arrowPortraitParams.setMargins(0, margin, dimens.dpToPx(10), 0);
        arrowPortraitParams.addRule(RelativeLayout.LEFT_OF, TASK_BAR_VIEW_ID);

        barPortraitParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barPortraitParams.addRule(RelativeLayout.LEFT_OF, TASK_BAR_ARROW_VIEW_ID);
        barPortraitParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Stacked layout: a 20x11 dp arrow sits below the close icon, and the same offset as a
        // right margin centres it under the icon. The bar sits below the arrow. The arrow params
        // match those used when the arrow is first added.
        arrowLandscapeParams = new RelativeLayout.LayoutParams(dimens.dpToPx(20), dimens.dpToPx(11));
        arrowLandscapeParams.setMargins(0, dimens.dpToPx(10), margin, 0);
        arrowLandscapeParams.addRule(RelativeLayout.BELOW, TASK_BAR_VIEW_ID);
        arrowLandscapeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        barLandscapeParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barLandscapeParams.addRule(RelativeLayout.BELOW, TASK_BAR_ARROW_VIEW_ID);
        barLandscapeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    private void addContainer() {
        container = new RelativeLayout(context);

        // Width comes from getBarWidth at construction; the pre-draw listener recomputes it after
        // layout changes, such as a rotation.
        LayoutParams containerLP = createBarLayoutParams();
        addView(container, containerLP);
    }

    private void addCloseIcon() {
        closeIcon = new ImageView(context);
        closeIcon.setId(TASK_BAR_VIEW_ID);

        Resources res = context.getResources();

        // StateListDrawable uses the first entry whose states match, so the empty-state default
        // must be added last; pressed and focused both show the pressed image.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed},
                new BitmapDrawable(res, imageProvider.getCloseIconPressed()));
        states.addState(new int[]{android.R.attr.state_focused},
                new BitmapDrawable(res, imageProvider.getCloseIconPressed()));
        states.addState(new int[]{},
                new BitmapDrawable(res, imageProvider.getCloseIcon()));

        closeIcon.setImageDrawable(states);
        closeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped while no listener is set.
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

        // The 38 dp icon is pinned top-right, and the arrow and bar are placed relative to it
        // through the ID rules.
        RelativeLayout.LayoutParams closeLP = new RelativeLayout.LayoutParams(dimens.dpToPx(48 - 10), dimens.dpToPx(48 - 10));
        closeLP.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        container.addView(closeIcon, closeLP);
    }

    private void addArrow() {
        // The arrow is painted in the bar color so it reads as part of the bar.
        arrow = new TriangleView(context, this.dimens, this.state.getBarColor());
        arrow.setId(TASK_BAR_ARROW_VIEW_ID);

        RelativeLayout.LayoutParams arrowLP = new RelativeLayout.LayoutParams(dimens.dpToPx(20), dimens.dpToPx(11));
        int margin = dimens.dpToPx(48 - 10) / 2 - dimens.dpToPx(20) / 2;
        arrowLP.setMargins(0, dimens.dpToPx(10), margin, 0);
        arrowLP.addRule(RelativeLayout.BELOW, TASK_BAR_VIEW_ID);
        arrowLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        container.addView(arrow, arrowLP);

    }

    private void addBar() {
        bar = new LinearLayout(context);
        bar.setBackground(createRoundedBackground());
        bar.setOrientation(LinearLayout.HORIZONTAL);

        // Starts under the arrow, as in the stacked layout, and wraps its content until the
        // pre-draw listener applies the MATCH_PARENT params.
        RelativeLayout.LayoutParams barLP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        barLP.addRule(RelativeLayout.BELOW, TASK_BAR_ARROW_VIEW_ID);
        barLP.addRule(RelativeLayout.CENTER_IN_PARENT);

        container.addView(bar, barLP);
    }

    private void addDivider() {
        divider = new View(context);
        divider.setBackground(this.createArrowBackground());
        divider.setId(TASK_BAR_DIVIDER_VIEW_ID);

        // Fixed at 20 dp wide and stretched to the bar's height; weight 0 leaves the spare width
        // to the content wrapper.
        LayoutParams dividerLP = new LinearLayout.LayoutParams(dimens.dpToPx(20), LayoutParams.MATCH_PARENT);

        dividerLP.weight = 0;

        bar.addView(divider, dividerLP);

        // Setting a click listener, even a null one, makes the bar clickable, so taps on it are
        // consumed instead of reaching views beneath.
        this.bar.setOnClickListener(null);
    }

    private void addContentArea() {
        contentWrapper = new LinearLayout(context);
        contentWrapper.setOrientation(LinearLayout.VERTICAL);

        LayoutParams crLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        crLP.setMargins(dimens.dpToPx(10), dimens.dpToPx(10), dimens.dpToPx(10), dimens.dpToPx(10));
        // Weight 1 gives the wrapper all the bar width left after the divider, and the 10 dp
        // margins inset the content from the bar's edges.
        crLP.weight = 1;

        // Handed to callers through getContentArea.
        contentArea = new LinearLayout(context);

        LayoutParams caLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        caLP.weight = 1;

        contentArea.setOrientation(LinearLayout.VERTICAL);
        contentWrapper.addView(contentArea, caLP);

        bar.addView(contentWrapper, crLP);
    }

    private void addQuitButton() {

        quitButton = new Button(context);
        quitButton.setBackground(null);
        quitButton.setText("Quit");
        quitButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        quitButton.setTextColor(Color.parseColor("#8c8c8c"));
        quitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onQuit();
                }
            }
        });

        LayoutParams quitLP = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // The 25 dp right padding keeps the label away from the preview that may follow in the
        // row.
        quitButton.setPadding(0, dimens.dpToPx(8), dimens.dpToPx(25), dimens.dpToPx(2));

        row.addView(quitButton, quitLP);
    }

    private void addFaceTime() {

        // A preview is made only when a feature is both enabled and set to show its preview. For
        // example, recording enabled with its preview off and live stream disabled leaves
        // faceTimeView null.
        boolean faceTimeRecording = state.isRecordingEnabled() && state.showsRecordingPreview();
        boolean faceTimeLiveStream = state.isLiveStreamEnabled() && state.showsLiveStreamPreview();

        if (faceTimeRecording || faceTimeLiveStream) {
            faceTimeView = new FaceTimeFloating(context.getApplicationContext(), faceTimeRecording, faceTimeLiveStream);
            // The manager gets the view and refreshes it at once; the same refresh is used later
            // by hideFaceTime and on configuration changes.
            state.faceTimeManager.attach(faceTimeView);
            state.faceTimeManager.refresh(faceTimeView);

            // A full-width wrapper with right gravity pushes the preview to the right end of the
            // row, after the quit button.
            LinearLayout flApView = new LinearLayout(context);

            LayoutParams flApLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            flApLP.weight = 0;

            flApView.setGravity(Gravity.RIGHT);

            // Compact mode drops the 5 dp top margin and keeps only the 2 dp bottom one.
            if (state.isCompact()) {
                flApLP.setMargins(0, 0, 0, dimens.dpToPx(2));
            } else {
                flApLP.setMargins(0, dimens.dpToPx(5), 0, dimens.dpToPx(2));
            }

            flApView.addView(faceTimeView, faceTimeView.getLayoutParams());

            row.addView(flApView, flApLP);
        } else {
            faceTimeView = null;
        }

    }

    private ShapeDrawable createArrowBackground() {

        int corner = dimens.dpToPx(5);

        // Radii come in x,y pairs clockwise from top-left, so only the top-left and bottom-left
        // corners are rounded, matching the bar's rounded left edge where the divider sits.
        float[] outerRadii = new float[]{corner, corner, 0, 0, 0, 0, corner, corner};

        RoundRectShape rr = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable background = new ShapeDrawable(rr);
        background.getPaint().setColor(state.getDividerColor());
        background.getPaint().setStyle(Paint.Style.FILL);

        return background;
    }

    private ShapeDrawable createRoundedBackground() {

        int corner = dimens.dpToPx(6);

        // All four corners get the same 6 dp radius.
        float[] outerRadii = new float[]{corner, corner, corner, corner, corner, corner, corner, corner};

        RoundRectShape rr = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable background = new ShapeDrawable(rr);
        background.getPaint().setColor(state.getBarColor());
        background.getPaint().setStyle(Paint.Style.FILL);

        return background;
    }

    /**
     * Callers add their own views here; it lies inside the bar, above the row.
     */
    public LinearLayout getContentArea() {
        return this.contentArea;
    }

    private int getBarWidth() {
        // The width is capped at 400 dp, or 459 dp on a landscape phone, and leaves 10 dp each
        // side of the screen. At 1 px per dp on a 360 px wide screen, min(340, 400) gives 340.
        int barWidth = dimens.dpToPx(400);

        return Math.min(screen.getScreenBounds().width() - dimens.dpToPx(20),
                isLandscape() ? barWidth + dimens.dpToPx(59) : barWidth);
    }

    private boolean isLandscape() {
        // Tablets never count as landscape, so they keep the stacked layout and the narrower
        // width.
        return !screen.isTablet() && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private LinearLayout.LayoutParams createBarLayoutParams() {
        LayoutParams barWrapperLP = new LinearLayout.LayoutParams(getBarWidth(), LayoutParams.WRAP_CONTENT);
        barWrapperLP.gravity = Gravity.CENTER;

        return barWrapperLP;
    }

    public void removeFaceTime() {
        // Detaches only the preview and leaves its empty wrapper in the row; nulling the field
        // turns later hide and configuration calls into no-ops.
        if (null != faceTimeView) {
            if (faceTimeView.getParent() instanceof ViewGroup) {
                ((ViewGroup) faceTimeView.getParent()).removeView(faceTimeView);
            }
            faceTimeView = null;
        }
    }

    public void hideFaceTime() {
        if (null != faceTimeView) {
            // Visibility is left to the manager's refresh rather than set here.
            state.faceTimeManager.refresh(faceTimeView);
        }
    }

    public void hideFaceTimeTemporarily() {
        if (null != faceTimeView) {
            // INVISIBLE keeps the preview's space, so the row does not reflow.
            faceTimeView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (null != this.faceTimeView) {
            // Reapplies the manager's state to the preview after a configuration change such as a
            // rotation.
            state.faceTimeManager.refresh(this.faceTimeView);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only layouts that change register the listener, and it removes itself after one pass.
        if (changed) {
            this.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    // Places the arrow and the bar for the current orientation, then stops listening.
    private ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            // On a landscape phone the side-by-side params are applied with arrow direction 2;
            // otherwise the stacked ones are applied with direction 1.
            if (isLandscape()) {
                arrow.setArrowDirection(2);
                arrow.setLayoutParams(arrowPortraitParams);
                bar.setLayoutParams(barPortraitParams);
            } else {
                arrow.setArrowDirection(1);
                arrow.setLayoutParams(arrowLandscapeParams);
                bar.setLayoutParams(barLandscapeParams);
            }

            // Recomputed because getBarWidth depends on orientation and screen width.
            container.setLayoutParams(createBarLayoutParams());

            TaskBarView.this.getViewTreeObserver().removeOnPreDrawListener(this);

            // Returning false cancels this draw, so the next frame shows the views in their new
            // places.
            return false;
        }
    };

    public int[] getBounds() {
        int[] boundsArray = new int[2];
        this.container.getLocationOnScreen(boundsArray);
        // Returns screen x, screen y, width and height of the container; width and height are 0
        // until it has been laid out.
        return new int[]{boundsArray[0], boundsArray[1], this.container.getWidth(), this.container.getHeight()};
    }

    public void setTaskBarViewListener(TaskBarListener l) {
        listener = l;
    }

    /**
     * onClose fires from the close icon and onQuit from the quit button.
     */
    public static interface TaskBarListener {
        void onClose();

        void onQuit();
    }
}
