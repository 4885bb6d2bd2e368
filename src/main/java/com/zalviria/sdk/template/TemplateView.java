/*
 * Builds a themed screen template in code: a white root holding a coloured title header, a
 * swappable content area and a bar with a primary and a secondary button, laid out for tablet,
 * phone portrait or phone landscape. The constructor builds the views with initViews and then
 * adapts them with updateLayout, and both read the theme, dimension converter and screen info
 * given to it. Public setters store flags such as showButtonContainer, singleButtonMode and the
 * enabled states first, then apply them through runOnMainThread. Views run together:
 * updateButtonStates combines the flags, and setExpanded animates the content between its normal
 * bounds and the full root while fading the header and buttons.
 */
package com.zalviria.sdk.template;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalviria.sdk.checklist.ChecklistData;
import com.zalviria.sdk.uploadbar.components.ButtonsContainer;
import com.zalviria.sdk.uploadbar.components.VisibilityAnimator;
import com.zalviria.sdk.utils.ColorUtils;
import com.zalviria.sdk.utils.DimensionConverter;
import com.zalviria.sdk.utils.ScreenInfo;

/**
 * A FrameLayout whose only child is rootLayout. The relative-layout rules refer to siblings by the
 * fixed ids 101 to 105 and CONTENT_LAYOUT_ID, so any id change must be mirrored in every addRule
 * that names it.
 */
public class TemplateView extends FrameLayout {

    /**
     * Read at click time, so it may be set or replaced at any point; while it is null, clicks do
     * nothing.
     */
    private ActionsCallback actionsCallback;
    private final DimensionConverter dimensions;
    private final ScreenInfo deviceInfo;
    private RelativeLayout rootLayout;
    private RelativeLayout contentLayout;
    private ViewGroup header;
    private TextView titleView;
    private ButtonsContainer buttonsContainer;
    private Button primaryButton;
    private Button secondaryButton;
    /**
     * When true, updateButtonStates disables the secondary button and setSingleButtonMode hides
     * it.
     */
    private boolean singleButtonMode = false;
    /**
     * Mirrors the last setShowButtonContainer value. When false, both buttons are disabled and
     * setExpanded keeps the bar at alpha 0 or GONE.
     */
    private boolean showButtonContainer = true;
    private boolean actionButtonEnabled = true;
    private boolean secondaryButtonEnabled = true;

    private View viewContent;
    /**
     * True only while the current viewContent is an ExpandableView and setExpanded(true, ...) was
     * the last request; resolveContentParams branches on it first.
     */
    private boolean expanded = false;
    private ChecklistData theme;

    private static final int CONTENT_LAYOUT_ID = 483921;
    private static final int BUTTONS_CONTAINER_ID = 104;

    /**
     * theme, dimensions and deviceInfo must be assigned before initViews, because header, button
     * and layout construction all read them. updateLayout then needs the header and button
     * container that initViews creates.
     */
    public TemplateView(Context context, ChecklistData theme, DimensionConverter dimensions, ScreenInfo deviceInfo) {
        super(context);
        this.dimensions = dimensions;
        this.deviceInfo = deviceInfo;
        this.theme = theme;
        setId(100);
        initViews();
        updateLayout();
    }

    private RelativeLayout createContentLayout() {
        RelativeLayout content = new RelativeLayout(getContext());
        content.setId(CONTENT_LAYOUT_ID);
        return content;
    }

    /**
     * The header is 48dp tall and pinned to the top of the root. Its id 103 is what the phone
     * content params use in their BELOW rule. updateLayoutForOrientation later changes its height.
     */
    private ViewGroup createHeader() {
        FrameLayout headerContainer = new FrameLayout(getContext());
        headerContainer.setId(103);
        headerContainer.setBackgroundColor(theme.getHeaderColor());

        int headerHeight = dimensions.dpToPx(48);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, headerHeight);

        headerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        headerContainer.setLayoutParams(headerParams);

        titleView = new TextView(getContext());
        titleView.setTextColor(theme.getTextColor());
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        int UZ_NAV_TITLE_ID = 105;
        titleView.setId(UZ_NAV_TITLE_ID);

        headerContainer.addView(titleView);

        return headerContainer;
    }

    /**
     * Decision order: expanded fills the root whatever the device; otherwise tablets get a fixed
     * square and phones pick by orientation. For example, with dpToPx scaling by 2, a collapsed
     * tablet gets an 800 by 800 pixel box centred in the root.
     */
    private RelativeLayout.LayoutParams resolveContentParams() {
        RelativeLayout.LayoutParams params;
        if (expanded) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            if (isTablet()) {
                params = createCompactParams();
            } else {
                if (isPortrait()) {
                    params = createPortraitContentParams();
                } else {
                    params = createLandscapeContentParams();
                }
            }
        }
        return params;
    }

    /**
     * Fixed 400dp by 400dp box centred in the root with margins reset to zero. The tablet button
     * bar is positioned relative to it, so resizing it moves the buttons too.
     */
    private RelativeLayout.LayoutParams createCompactParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dimensions.dpToPx(400),
                dimensions.dpToPx(400));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.setMargins(0, 0, 0, 0);
        return params;
    }

    /**
     * Fills the width minus 20dp on each side and sits vertically between the header (id 103) and
     * the button bar (BUTTONS_CONTAINER_ID). The BELOW and ABOVE rules bound the box, so
     * CENTER_IN_PARENT only matters if they are removed, as setExpanded does when expanding.
     */
    private RelativeLayout.LayoutParams createLandscapeContentParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.setMargins(dimensions.dpToPx(20), dimensions.dpToPx(0), dimensions.dpToPx(20), dimensions.dpToPx(0));

        params.addRule(RelativeLayout.BELOW, 103);
        params.addRule(RelativeLayout.ABOVE, BUTTONS_CONTAINER_ID);
        return params;
    }

    /**
     * Produces the same rules and margins as the landscape variant: 20dp side margins, below the
     * header and above the button bar.
     */
    private RelativeLayout.LayoutParams createPortraitContentParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.setMargins(dimensions.dpToPx(20), dimensions.dpToPx(0), dimensions.dpToPx(20), dimensions.dpToPx(0));
        params.addRule(RelativeLayout.BELOW, 103);
        params.addRule(RelativeLayout.ABOVE, BUTTONS_CONTAINER_ID);

        return params;
    }

    /**
     * Both buttons get 40dp height and weight 1 so they share space equally when the container
     * lays them out in a row. The create calls also store the buttons in primaryButton and
     * secondaryButton, which the setters and updateButtonStates use later.
     */
    private ButtonsContainer createButtonsContainer(ViewGroup container) {
        int buttonHeight = dimensions.dpToPx(40);
        Button secondaryButtonView = createSecondaryButton(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                buttonHeight,
                1.0f
        ));
        Button primaryButtonView = createPrimaryButton(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                buttonHeight,
                1.0f
        ));

        buttonsContainer = new ButtonsContainer(getContext(), dimensions, primaryButtonView, secondaryButtonView);
        buttonsContainer.setId(BUTTONS_CONTAINER_ID);

        RelativeLayout.LayoutParams params;
        // Tablets put the buttons side by side in a 400dp wide bar directly below the given
        // container, centred horizontally. Phones stack them in a full-width bar pinned to the
        // bottom with 20dp margins on the sides and bottom.
        if (isTablet()) {
            buttonsContainer.setOrientation(LinearLayout.HORIZONTAL);
            params = new RelativeLayout.LayoutParams(dimensions.dpToPx(400), ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, container.getId());
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            buttonsContainer.setOrientation(LinearLayout.VERTICAL);
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.setMargins(dimensions.dpToPx(20), 0, dimensions.dpToPx(20), dimensions.dpToPx(20));
        }

        buttonsContainer.setLayoutParams(params);
        // The bar starts fully transparent and stays invisible until a visibility animation or
        // setExpanded raises its alpha.
        buttonsContainer.setAlpha(0.0f);

        return buttonsContainer;
    }

    /**
     * Children are added in this order: content, header, button bar. Later children draw on top,
     * so the header and buttons overlap the content. The content rules name the header and bar
     * ids, which RelativeLayout resolves among its children at layout time, so adding them
     * afterwards still works.
     */
    private void initViews() {
        rootLayout = new RelativeLayout(getContext());
        rootLayout.setBackgroundColor(Color.WHITE);

        contentLayout = createContentLayout();
        contentLayout.setLayoutParams(resolveContentParams());
        rootLayout.addView(contentLayout);


        header = createHeader();
        rootLayout.addView(header);

        buttonsContainer = createButtonsContainer(contentLayout);
        rootLayout.addView(buttonsContainer);

        addView(rootLayout, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
    }

    /**
     * The first matching state wins: enabled views get c, and everything else (disabled) gets the
     * faded variant from ColorUtils.fade with 0.15.
     */
    private ColorStateList createTextColorList(int c) {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] colors = new int[]{
                c,
                ColorUtils.fade(c, 0.15f)
        };

        return new ColorStateList(states, colors);
    }

    /**
     * The stroke width of 4 is in raw pixels and is not passed through dimensions, so it stays the
     * same physical pixel count on every density.
     */
    private GradientDrawable createStrokedDrawable(int fillColor, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setStroke(4, strokeColor);
        return drawable;
    }

    /**
     * StateListDrawable uses the first state set that matches, so pressed is checked before
     * enabled. The WILD_CARD entry must stay last because it matches every state and acts as the
     * disabled fallback.
     */
    private StateListDrawable createButtonBackground(Drawable normalDrawable, Drawable pressedDrawable, Drawable disabledDrawable) {
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        bg.addState(new int[]{android.R.attr.state_enabled}, normalDrawable);
        bg.addState(StateSet.WILD_CARD, disabledDrawable);
        return bg;
    }

    /**
     * The pressed fill is the action colour darkened with 0.80, and the disabled fill and border
     * are faded with 0.15. Unlike the secondary button, the text colour is a single colour rather
     * than a state list.
     */
    private Button createPrimaryButton(LinearLayout.LayoutParams params) {
        GradientDrawable normalDrawable = createStrokedDrawable(theme.getActionButtonColor(), theme.getActionButtonBorderColor());
        GradientDrawable pressedDrawable = createStrokedDrawable(ColorUtils.darken(theme.getActionButtonColor(), 0.80f), theme.getActionButtonBorderColor());
        GradientDrawable disabledDrawable = createStrokedDrawable(ColorUtils.fade(theme.getActionButtonColor(), 0.15f), ColorUtils.fade(theme.getActionButtonBorderColor(), 0.15f));

        primaryButton = new Button(getContext(), null, android.R.attr.buttonBarButtonStyle);

        primaryButton.setTextSize(17);
        primaryButton.setLayoutParams(params);
        primaryButton.setTextColor(theme.getTextColor());

        StateListDrawable bg = createButtonBackground(normalDrawable, pressedDrawable, disabledDrawable);
        primaryButton.setBackground(bg);
        primaryButton.setAllCaps(false);
        primaryButton.setId(101);
        // Keeps the horizontal padding from buttonBarButtonStyle and replaces only the top and
        // bottom padding with 8dp.
        primaryButton.setPadding(primaryButton.getPaddingLeft(), dimensions.dpToPx(8),
                primaryButton.getPaddingRight(), dimensions.dpToPx(8));
        primaryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionsCallback != null) {
                    actionsCallback.onPrimaryAction();
                }
            }
        });

        return primaryButton;
    }

    /**
     * The disabled state fades only the fill; the border keeps the full secondary border colour.
     * The text uses createTextColorList so it fades when disabled.
     */
    private Button createSecondaryButton(LinearLayout.LayoutParams params) {
        GradientDrawable normalDrawable = createStrokedDrawable(theme.getSecondaryButtonColor(), theme.getSecondaryButtonBorderColor());
        GradientDrawable pressedDrawable = createStrokedDrawable(ColorUtils.darken(theme.getSecondaryButtonColor(), 0.80f), theme.getSecondaryButtonBorderColor());
        GradientDrawable disabledDrawable = createStrokedDrawable(ColorUtils.fade(theme.getSecondaryButtonColor(), 0.15f), theme.getSecondaryButtonBorderColor());

        secondaryButton = new Button(getContext(), null, android.R.attr.buttonBarButtonStyle);
        secondaryButton.setTextSize(17);
        secondaryButton.setTextColor(createTextColorList(theme.getSecondaryButtonTextColor()));
        secondaryButton.setLayoutParams(params);
        StateListDrawable bg = createButtonBackground(normalDrawable, pressedDrawable, disabledDrawable);
        secondaryButton.setBackground(bg);
        secondaryButton.setId(102);
        secondaryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionsCallback != null) {
                    actionsCallback.onSecondaryAction();
                }
            }
        });
        secondaryButton.setAllCaps(false);
        secondaryButton.setPadding(secondaryButton.getPaddingLeft(), dimensions.dpToPx(8),
                secondaryButton.getPaddingRight(), dimensions.dpToPx(8));

        return secondaryButton;
    }

    public void setActionsCallback(ActionsCallback cb) {
        this.actionsCallback = cb;
    }

    /**
     * The title, button text and enabled setters may be called from any thread; the view change
     * itself goes through runOnMainThread.
     */
    public void setNavigationTitle(final String title) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                titleView.setText(title);
            }
        });
    }

    public void setActionButtonText(final String text) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                primaryButton.setText(text);
            }
        });
    }

    public void setSecondaryButtonText(final String text) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                secondaryButton.setText(text);
            }
        });
    }

    /**
     * The flag is stored on the caller's thread before posting, so the posted updateButtonStates
     * reads the latest value even if several calls queue up.
     */
    public void setActionButtonEnabled(boolean enabled) {
        actionButtonEnabled = enabled;
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                updateButtonStates();
            }
        });
    }

    public void setSecondaryButtonEnabled(boolean enabled) {
        secondaryButtonEnabled = enabled;
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                updateButtonStates();
            }
        });
    }

    /**
     * Primary is enabled only when the bar is shown and actionButtonEnabled is set. Secondary
     * additionally requires that single-button mode is off. For example, with singleButtonMode
     * true the secondary stays disabled even if secondaryButtonEnabled is true.
     */
    private void updateButtonStates() {
        primaryButton.setEnabled(showButtonContainer && actionButtonEnabled);
        secondaryButton.setEnabled(showButtonContainer && !singleButtonMode && secondaryButtonEnabled);
    }

    /**
     * The field is replaced right away on the caller's thread, while views are swapped later on
     * the main thread. Both locals are captured so the posted work uses the values from this call.
     */
    public void setViewContent(final View viewContent, final boolean animated) {
        final View previousViewContent = this.viewContent;
        final View newViewContent = viewContent;
        this.viewContent = viewContent;

        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // An expandable view being replaced is first collapsed without animation, which
                // restores the normal content bounds and header and button visibility before the
                // swap.
                if (previousViewContent instanceof ExpandableView) {
                    setExpanded(false, false);
                }

                if (!animated) {
                    contentLayout.removeView(previousViewContent);
                    if (viewContent != null) {
                        // Clearing the listener before cancel matters. If this view was being
                        // faded out by an earlier animated swap, that listener's end or cancel
                        // callback would remove it from contentLayout again right after it is
                        // re-added.
                        viewContent.animate().setListener(null).cancel();
                        viewContent.setAlpha(1f);
                        // A view can have only one parent, and addView throws if it still has one,
                        // so the view is detached from wherever it currently sits, including
                        // contentLayout itself.
                        ViewGroup parent = (ViewGroup) viewContent.getParent();
                        if (parent != null) {
                            parent.removeView(viewContent);
                        }
                        contentLayout.addView(viewContent);

                        // After addView the child's params are RelativeLayout.LayoutParams,
                        // because addView converts or creates them when needed. That makes the
                        // cast valid. Centring keeps a view smaller than the content area in the
                        // middle.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewContent.getLayoutParams();
                        params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    }
                } else {
                    // Fade out the previous content and fade in the new one
                    if (previousViewContent != null) {
                        // The old view stays attached while it fades and is removed when the fade
                        // ends or is cancelled. A later swap that cancels this fade therefore also
                        // removes it.
                        previousViewContent.animate().alpha(0f).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                contentLayout.removeView(previousViewContent);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                contentLayout.removeView(previousViewContent);
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                    }

                    if (newViewContent != null) {
                        // Starting at alpha 0 before attaching avoids a frame at full opacity
                        // before the fade-in begins.
                        newViewContent.setAlpha(0f);

                        ViewGroup parent = (ViewGroup) viewContent.getParent();
                        if (parent != null) {
                            parent.removeView(viewContent);
                        }

                        contentLayout.addView(viewContent);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewContent.getLayoutParams();
                        params.addRule(RelativeLayout.CENTER_IN_PARENT);

                        // Replacing the listener with null stops a pending fade-out listener from
                        // this view's earlier removal from detaching it once the fade-in takes
                        // over its animator.
                        newViewContent.animate().setListener(null).alpha(1f);
                    }
                }
            }
        });

    }

    /**
     * Tablets keep the layout chosen at construction, and only phones re-apply
     * orientation-dependent sizes. Resizable content is then notified.
     */
    public void updateLayout() {
        if (!deviceInfo.isTablet()) {
            updateLayoutForOrientation();
        }

        if (viewContent instanceof ResizableView) {
            ((ResizableView) viewContent).onLayoutUpdated();
        }

        // Single mode is applied to the container only on tablets or phone landscape. In phone
        // portrait this evaluates to false, matching updateLayoutForOrientation, so both stacked
        // buttons keep their slots.
        boolean useSingleMode = (deviceInfo.isTablet() || !isPortrait()) && singleButtonMode;
        buttonsContainer.setUseSingleMode(useSingleMode);
    }

    /**
     * Portrait stacks the buttons with a 48dp header. Landscape puts them in a row and shrinks the
     * header to 35dp to save vertical space. Content params are rebuilt last so they reflect the
     * current orientation.
     */
    private void updateLayoutForOrientation() {
        if (isPortrait()) {
            buttonsContainer.setOrientation(LinearLayout.VERTICAL);
            buttonsContainer.setUseSingleMode(false);
            header.getLayoutParams().height = dimensions.dpToPx(48);
        } else {
            buttonsContainer.setOrientation(LinearLayout.HORIZONTAL);
            header.getLayoutParams().height = dimensions.dpToPx(35);
        }

        contentLayout.setLayoutParams(resolveContentParams());
    }

    /**
     * Any orientation other than portrait, including undefined, is treated as landscape by the
     * layout code.
     */
    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public boolean isTablet() {
        return deviceInfo.isTablet();
    }

    /**
     * Button enabling is refreshed before the show or hide animation is applied, so the buttons
     * are disabled as soon as hiding begins.
     */
    public void setShowButtonContainer(final boolean value, final boolean animate) {
        showButtonContainer = value;

        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                updateButtonStates();

                VisibilityAnimator groupView = new VisibilityAnimator(buttonsContainer, animate);
                if (value) {
                    groupView.show();
                } else {
                    groupView.hide();
                }
                groupView.apply();
            }
        });
    }

    /**
     * Besides the animator request, the secondary button's visibility is set directly here: GONE
     * in single mode and VISIBLE otherwise. This decides whether the layout reserves space for it.
     */
    public void setSingleButtonMode(final boolean value, final boolean animate) {
        singleButtonMode = value;

        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                updateButtonStates();

                buttonsContainer.setUseSingleMode(value);
                VisibilityAnimator primaryButtonHandler = new VisibilityAnimator(primaryButton, animate);
                VisibilityAnimator secondaryButtonHandler = new VisibilityAnimator(secondaryButton, animate);

                if (value) {
                    primaryButtonHandler.show();
                    secondaryButtonHandler.hide();

                    secondaryButton.setVisibility(View.GONE);
                } else {
                    primaryButtonHandler.show();
                    secondaryButtonHandler.show();

                    secondaryButton.setVisibility(View.VISIBLE);
                }

                primaryButtonHandler.apply();
                secondaryButtonHandler.apply();
            }
        });
    }

    /**
     * The expanded value is accepted only for an ExpandableView, so requests with other content
     * always end up collapsed. currentValue keeps the old state so that a call with no change
     * skips the animation.
     */
    public void setExpanded(final boolean value, final boolean animated) {
        final boolean currentValue = expanded;
        expanded = value && (viewContent instanceof ExpandableView);

        if (viewContent instanceof ExpandableView) {
            ExpandableView expandableView = (ExpandableView) viewContent;
            expandableView.prepareExpansion(expanded);

            if (expanded) {
                // Dropping the header and bar bounds lets the content grow over the whole root
                // during the animation. These params also serve as initParams below.
                final RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                contentParams.removeRule(RelativeLayout.BELOW);
                contentParams.removeRule(RelativeLayout.ABOVE);
            }
        }

        // Raising the content above the header and button bar keeps the growing content on top
        // while they fade.
        contentLayout.bringToFront();

        final float targetAlpha = expanded ? 0f : 1f;
        final int visibility = expanded ? View.GONE : View.VISIBLE;

        // This is the immediate path: final params, visibility and finishExpansion are applied in
        // one step. A hidden bar stays GONE whatever the expansion state.
        if (!animated || currentValue == expanded) {
            contentLayout.setLayoutParams(resolveContentParams());
            buttonsContainer.setVisibility(showButtonContainer ? visibility : View.GONE);
            header.setVisibility(visibility);

            if (viewContent instanceof ExpandableView) {
                ExpandableView expandableView = (ExpandableView) viewContent;
                expandableView.finishExpansion(expanded);
            }
        } else {
            // The fade starts from the alpha that matches the current visibility, and the view is
            // made VISIBLE so the fade can be seen. A hidden button bar stays at alpha 0.
            buttonsContainer.setAlpha(buttonsContainer.getVisibility() == View.GONE || !showButtonContainer ? 0f : 1f);
            buttonsContainer.setVisibility(View.VISIBLE);
            header.setAlpha(header.getVisibility() != View.GONE ? 1f : 0f);
            header.setVisibility(View.VISIBLE);

            // Both cases describe the collapsed bounds: the current params with the BELOW and
            // ABOVE rules just removed when expanding, or freshly resolved collapsed params when
            // collapsing. MATCH_PARENT stands for the root's measured size, which is 0 if the root
            // has not been measured yet.
            RelativeLayout.LayoutParams initParams = expanded ?
                    (RelativeLayout.LayoutParams) contentLayout.getLayoutParams() : resolveContentParams();
            int originalHeight = rootLayout.getMeasuredHeight();
            int originalWidth = rootLayout.getMeasuredWidth();
            final int initialHeight = initParams.height == LayoutParams.MATCH_PARENT ? originalHeight : initParams.height;
            final int initialWidth = initParams.width == LayoutParams.MATCH_PARENT ? originalWidth : initParams.width;


            // Margins must be read here, before setMargins(0, ...) below, because when expanding
            // con and initParams are the same object. Example: a phone root 1080 wide with 60
            // pixel side margins gives startingWidth 960 and widthChange 120.
            final int marginVertical = initParams.bottomMargin + initParams.topMargin;
            final int marginHorizontal = initParams.leftMargin + initParams.rightMargin;
            final int startingHeight = initialHeight - marginVertical;
            final int startingWidth = initialWidth - marginHorizontal;
            final int heightChange = originalHeight - startingHeight;
            final int widthChange = originalWidth - startingWidth;

            RelativeLayout.LayoutParams con = ((RelativeLayout.LayoutParams) contentLayout.getLayoutParams());
            // Margins are cleared so that the explicit pixel width and height set on each frame
            // are the full content size.
            con.setMargins(0, 0, 0, 0);

            // Resizes the content between its normal bounds and the full root size
            Animation a = new Animation() {
                @Override
                public void applyTransformation(float interpolatedTime, Transformation t) {
                    // The last frame replaces the animated pixel sizes with the resolved params.
                    // When expanding, it hides the header and bar. When collapsing, it raises them
                    // above the content again. It then lets the content finish.
                    if(interpolatedTime == 1f) {
                        contentLayout.setLayoutParams(resolveContentParams());
                        if(expanded) {
                            header.setVisibility(View.GONE);
                            buttonsContainer.setVisibility(View.GONE);
                        } else {
                            header.bringToFront();
                            buttonsContainer.bringToFront();
                        }

                        if(viewContent instanceof ExpandableView) {
                            ExpandableView expandableView = (ExpandableView) viewContent;
                            expandableView.finishExpansion(expanded);
                        }
                    } else {
                        // The factor runs from 0 to 1 when expanding and from 1 to 0 when
                        // collapsing. In the phone example at interpolatedTime 0.5, the width is
                        // 960 plus 60, which is 1020 pixels.
                        float expandingFactor = expanded ? interpolatedTime : 1f - interpolatedTime;
                        int currentHeight = startingHeight + (int) (heightChange * expandingFactor);
                        int currentWidth = startingWidth + (int) (widthChange * expandingFactor);

                        contentLayout.getLayoutParams().height = currentHeight;
                        contentLayout.getLayoutParams().width = currentWidth;
                        contentLayout.requestLayout();

                        if (viewContent instanceof ExpandableView) {
                            ExpandableView expandableView = (ExpandableView) viewContent;
                            expandableView.updateExpansion(currentHeight, currentWidth, expandingFactor);
                        }

                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            a.setDuration(300);
            contentLayout.startAnimation(a);

            // The header and bar fades run in parallel with the 300ms resize. A hidden bar fades
            // to 0 even when collapsing.
            buttonsContainer.animate().setDuration(300).alpha(showButtonContainer ? targetAlpha : 0f);
            header.animate().setDuration(300).alpha(targetAlpha);
        }
    }

    /**
     * When the context is an Activity, the work goes through runOnUiThread, which runs it at once
     * if already on the UI thread and posts it otherwise. With any other context, it runs
     * synchronously on the calling thread. The return value reports which path was taken.
     */
    private boolean runOnMainThread(Runnable r) {
        if (getContext() != null && getContext() instanceof Activity) {
            ((Activity) getContext()).runOnUiThread(r);
            return true;
        }

        r.run();
        return false;
    }
}
