/*
 * Builds and drives a screen shell: a title bar on top, a swappable content area, and a bottom bar
 * holding an action button and a secondary button. The constructor sets default flags, builds the
 * view tree and then sizes it for the device; refresh reapplies that sizing later. Public setters
 * store their flags at once and post the view work through postToUi, where updateButtonStates
 * derives each button's enabled state from those flags. setContentView hands content swaps to
 * ContentSwapper, and setFullscreen animates the content area between its windowed size and the
 * full root while fading the bars.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class NavigationBarLayout extends FrameLayout implements RefreshableView {
   /**
    * Read on every layout decision (tablet or phone, portrait or landscape) in buildLayout,
    * updateLayout, setLoadingState and getContentContainerLayoutParams.
    */
   public final DeviceUtils screenSize;

   public final CardTheme colors;

   public RelativeLayout rootLayout;

   public FrameLayout titleBar;

   public RelativeLayout contentContainer;

   public BottomActionBar bottomBar;

   public TextView titleText;

   /**
    * Set at once by setContentView, before the posted swap runs; setFullscreen and updateLayout
    * test it for FullscreenAware and LayoutAdjustable.
    */
   public View currentContent;

   /**
    * While true, updateButtonStates disables the secondary button.
    */
   public boolean loading;

   /**
    * When false, updateButtonStates disables both buttons, and setFullscreen fades the bottom bar
    * to 0 whatever its target.
    */
   public boolean actionsVisible;

   public boolean actionEnabled;

   public boolean secondaryEnabled;

   /**
    * True only if the content was FullscreenAware when setFullscreen last ran; it also selects the
    * full-size branch of getContentContainerLayoutParams.
    */
   public boolean fullscreen;

   public Button actionButton;

   public Button secondaryButton;

   public ActionsCallback actionsCallback;

   /**
    * Called by updateLayout on phones only, after the container's params are reapplied.
    */
   public LayoutAdjustable orientationCallback;

   @Override public @NotNull View getView() {
      return this;
   }

   public void setActionButtonEnabled(boolean enabled) {
      // The flag is stored on the calling thread, so any queued updateButtonStates reads the
      // latest value; the buttons themselves are touched only inside postToUi.
      this.actionEnabled = enabled;
      this.postToUi(new Runnable() {
         @Override
         public final void run() {
            NavigationBarLayout.updateButtonStates(NavigationBarLayout.this);
         }
      });
   }

   public void setActionButtonText(final String text) {
      this.postToUi(new Runnable() {
         @Override
         public final void run() {
            actionButton.setText(text);
         }
      });
   }

   public void setActionsCallback(ActionsCallback callback) {
      this.actionsCallback = callback;
   }

   public void setNavigationTitle(final String title) {
      this.postToUi(new Runnable() {
         @Override
         public final void run() {
            titleText.setText(title);
         }
      });
   }

   public void setSecondaryButtonEnabled(boolean enabled) {
      this.secondaryEnabled = enabled;
      this.postToUi(new Runnable() {
         @Override
         public final void run() {
            NavigationBarLayout.updateButtonStates(NavigationBarLayout.this);
         }
      });
   }

   public void setSecondaryButtonText(final String text) {
      this.postToUi(new Runnable() {
         @Override
         public final void run() {
            secondaryButton.setText(text);
         }
      });
   }

   public void setSecondaryButtonVisible(boolean isVisible) {
      // Unlike the other setters this touches the view directly rather than through postToUi, so
      // the caller must already be on the UI thread.
      this.secondaryButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
   }

   public void setUpdateOrientationMobileCallback(LayoutAdjustable callback) {
      this.orientationCallback = callback;
   }

   public NavigationBarLayout(Context context, CardTheme colors, DeviceUtils screenSize) {
      super(context);
      // fullscreen must be false before buildLayout runs, so that getContentContainerLayoutParams
      // returns the windowed params.
      this.loading = false;
      this.actionsVisible = true;
      this.actionEnabled = true;
      this.secondaryEnabled = true;
      this.fullscreen = false;
      this.screenSize = screenSize;
      this.colors = colors;
      this.setId(100);
      // buildLayout must come first: updateLayout dereferences bottomBar, titleBar and
      // contentContainer, which it creates.
      this.buildLayout();
      this.updateLayout();
   }

   public static GradientDrawable createStrokedDrawable(int fillColor, int strokeColor) {
      GradientDrawable drawable = new GradientDrawable();
      drawable.setColor(fillColor);
      // The stroke width of 4 is in raw pixels; it does not go through dpToPx like the other
      // sizes.
      drawable.setStroke(4, strokeColor);
      return drawable;
   }

   public static RelativeLayout.LayoutParams layoutParamsOf(NavigationBarLayout navigationBarLayout) {
      // Static bridge that lets the anonymous Animation in setFullscreen reach the private params
      // builder; its result follows the current fullscreen flag.
      return navigationBarLayout.getContentContainerLayoutParams();
   }

   public final void setLoadingState(final boolean isLoading, final boolean animated) {
      this.loading = isLoading;
      this.postToUi(new Runnable() {
         @Override
         public final void run() {
            updateButtonStates(NavigationBarLayout.this);
            // Same rule as in updateLayout: single mode applies while loading on a tablet or a
            // landscape phone, never on a portrait phone.
            bottomBar.setUseSingleMode(isLoading && (screenSize.isTablet() || !screenSize.isPortrait()));
            boolean localAnimated = animated;
            FadeVisibilityController actionController = new FadeVisibilityController(actionButton, localAnimated);
            FadeVisibilityController secondaryController = new FadeVisibilityController(secondaryButton, localAnimated);
            // The action button stays visible in both branches; only the secondary button is
            // hidden (GONE) while loading.
            if (isLoading) {
               actionController.visible = true;
               secondaryController.visible = false;
               secondaryButton.setVisibility(View.GONE);
            }
            else {
               actionController.visible = true;
               secondaryController.visible = true;
               secondaryButton.setVisibility(View.VISIBLE);
            }
            actionController.updateAlpha();
            secondaryController.updateAlpha();
         }
      });
   }

   @Override
   public final void refresh() {
      this.updateLayout();
   }

   public final void setActionsVisible(final boolean visible, final boolean animate) {
      this.actionsVisible = visible;
      this.postToUi(new Runnable() {
         @Override
         public final void run() {
            updateButtonStates(NavigationBarLayout.this);
            FadeVisibilityController controller;
            if (visible) {
               controller = new FadeVisibilityController(bottomBar, animate);
               controller.visible = true;
               controller.updateAlpha();
            }
            else {
               controller = new FadeVisibilityController(bottomBar, animate);
               controller.visible = false;
               controller.updateAlpha();
            }
         }
      });
   }

   public final void updateLayout() {
      // Tablets skip this block, because their bar orientation and container size are fixed in
      // buildLayout and getContentContainerLayoutParams.
      if (!this.screenSize.isTablet()) {
         if (this.screenSize.isPortrait()) {
            this.bottomBar.setOrientation(LinearLayout.VERTICAL);
            this.bottomBar.setUseSingleMode(false);
            // Portrait phones get a vertical bar and a 48dp title; landscape phones get a
            // horizontal bar and a 35dp title.
            this.titleBar.getLayoutParams().height = DensityUtils.dpToPx(48);
         }
         else {
            this.bottomBar.setOrientation(LinearLayout.HORIZONTAL);
            this.titleBar.getLayoutParams().height = DensityUtils.dpToPx(35);
         }
         // A fresh params object is built from the current fullscreen flag and replaces whatever
         // the container held.
         this.contentContainer.setLayoutParams(this.getContentContainerLayoutParams());
         LayoutAdjustable callback = this.orientationCallback;
         if (callback != null) {
            callback.adjustLayout();
         }
      }

      View content = this.currentContent;
      // Content that implements LayoutAdjustable is told to adapt on every device type, tablets
      // included.
      if (content instanceof LayoutAdjustable) {
         ((LayoutAdjustable)this.currentContent).adjustLayout();
      }

      // Single-button mode only while loading, and never on a portrait phone
      boolean useSingleMode = !(!this.screenSize.isTablet() && this.screenSize.isPortrait() || !this.loading);
      // Traced cases: a loading tablet gives true, a loading landscape phone gives true, a
      // portrait phone gives false, and any device that is not loading gives false.
      this.bottomBar.setUseSingleMode(useSingleMode);
   }

   public final void setContentView(View newContent, boolean animate) {
      View oldContent = this.currentContent;
      // The field changes before the posted swap runs, so a setFullscreen called right after
      // already sees the new content.
      this.currentContent = newContent;
      this.postToUi(new ContentSwapper(this, oldContent, animate, newContent));
   }

   public final void buildLayout() {
      // Children are added as content, title, then bottom bar, so the bars draw above the content
      // until bringToFront reorders them.
      this.rootLayout = new RelativeLayout(this.getContext());
      this.rootLayout.setBackgroundColor(Color.WHITE);
      RelativeLayout contentLayout = new RelativeLayout(this.getContext());
      // On tablets the bottom bar is placed BELOW this id.
      contentLayout.setId(483921);
      this.contentContainer = contentLayout;
      contentLayout.setLayoutParams(this.getContentContainerLayoutParams());
      this.rootLayout.addView(this.contentContainer);
      FrameLayout titleLayout = new FrameLayout(this.getContext());
      titleLayout.setId(103);
      titleLayout.setBackgroundColor(this.colors.titleBarBackgroundColor);
      // Starts at 48dp; updateLayout lowers it to 35dp on landscape phones.
      RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(48));
      titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      titleLayout.setLayoutParams(titleParams);
      this.titleText = new TextView(this.getContext());
      this.titleText.setTextColor(this.colors.titleTextColor);
      this.titleText.setTextSize(17.0F);
      this.titleText.setTextAppearance(AppResources.style.UZDefaultFont);
      // The title is bold and centred both ways.
      this.titleText.setTypeface(this.titleText.getTypeface(), Typeface.BOLD);
      this.titleText.setGravity(Gravity.CENTER);
      this.titleText.setId(105);
      titleLayout.addView(this.titleText);
      this.titleBar = titleLayout;
      this.rootLayout.addView(titleLayout);
      View parent = this.contentContainer;
      int buttonHeight = DensityUtils.dpToPx(40);

      LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, buttonHeight);
      params1.weight = 1.0F;

      CardTheme theme1 = this.colors;
      GradientDrawable secondaryNormal = createStrokedDrawable(theme1.secondaryBackgroundColor, theme1.secondaryBorderColor);

      int secondaryBase = this.colors.secondaryBackgroundColor;
      // The pressed shade scales each RGB channel by 0.8 and keeps alpha; for example, a red
      // channel of 200 becomes 160.
      int secondaryPressed = Color.argb(
              Color.alpha(secondaryBase),
              Math.max((int)((float)Color.red(secondaryBase) * 0.8F), 0),
              Math.max((int)((float)Color.green(secondaryBase) * 0.8F), 0),
              Math.max((int)((float)Color.blue(secondaryBase) * 0.8F), 0)
      );
      GradientDrawable secondaryPressedDrawable = createStrokedDrawable(secondaryPressed, this.colors.secondaryBorderColor);

      // 15% alpha for the disabled state
      int secondaryBaseWithAlpha = Color.argb(
              (int)38.25F,
              Color.red(this.colors.secondaryBackgroundColor),
              Color.green(this.colors.secondaryBackgroundColor),
              Color.blue(this.colors.secondaryBackgroundColor)
      );
      // (int)38.25 truncates to an alpha of 38 out of 255; the secondary button's disabled border
      // keeps its full colour.
      GradientDrawable secondaryDisabled = createStrokedDrawable(secondaryBaseWithAlpha, this.colors.secondaryBorderColor);

      this.secondaryButton = new Button(this.getContext(), null, android.R.attr.buttonBarButtonStyle);
      this.secondaryButton.setTextSize(17.0F);

      // Enabled text uses the theme colour; disabled text uses the same RGB at alpha 38.
      ColorStateList textColorStateList = new ColorStateList(
              new int[][]{ {android.R.attr.state_enabled}, {-android.R.attr.state_enabled} },
              new int[]{
                      this.colors.secondaryTextColor,
                      Color.argb((int)38.25F, Color.red(this.colors.secondaryTextColor), Color.green(this.colors.secondaryTextColor), Color.blue(this.colors.secondaryTextColor))
              }
      );
      this.secondaryButton.setTextColor(textColorStateList);

      this.secondaryButton.setLayoutParams(params1);

      // StateListDrawable uses the first entry that matches, so pressed is checked before enabled,
      // and the wildcard catches every disabled state.
      StateListDrawable secondaryDrawable = new StateListDrawable();
      secondaryDrawable.addState(new int[]{android.R.attr.state_pressed}, secondaryPressedDrawable);
      secondaryDrawable.addState(new int[]{android.R.attr.state_enabled}, secondaryNormal);
      secondaryDrawable.addState(StateSet.WILD_CARD, secondaryDisabled);
      this.secondaryButton.setBackground(secondaryDrawable);

      this.secondaryButton.setId(102);
      this.secondaryButton.setOnClickListener(new PresenterClickListener(this));
      this.secondaryButton.setAllCaps(false);
      // Keeps the style's horizontal padding and sets 8dp top and bottom.
      this.secondaryButton.setPadding(
              this.secondaryButton.getPaddingLeft(),
              DensityUtils.dpToPx(8),
              this.secondaryButton.getPaddingRight(),
              DensityUtils.dpToPx(8)
      );
      Button secondaryButton = this.secondaryButton;

      LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, buttonHeight);
      params2.weight = 1.0F;

      CardTheme theme2 = this.colors;
      GradientDrawable actionNormal = createStrokedDrawable(theme2.actionBackgroundColor, theme2.actionBorderColor);

      int actionBase = this.colors.actionBackgroundColor;
      int actionPressed = Color.argb(
              Color.alpha(actionBase),
              Math.max((int)((float)Color.red(actionBase) * 0.8F), 0),
              Math.max((int)((float)Color.green(actionBase) * 0.8F), 0),
              Math.max((int)((float)Color.blue(actionBase) * 0.8F), 0)
      );
      GradientDrawable actionPressedDrawable = createStrokedDrawable(actionPressed, this.colors.actionBorderColor);

      int actionDisabled = Color.argb(
              (int)38.25F,
              Color.red(this.colors.actionBackgroundColor),
              Color.green(this.colors.actionBackgroundColor),
              Color.blue(this.colors.actionBackgroundColor)
      );
      // Unlike the secondary button, the disabled action background also fades its border to alpha
      // 38.
      GradientDrawable actionDisabledDrawable = createStrokedDrawable(
              actionDisabled,
              Color.argb(
                      (int)38.25F,
                      Color.red(this.colors.actionBorderColor),
                      Color.green(this.colors.actionBorderColor),
                      Color.blue(this.colors.actionBorderColor)
              )
      );

      this.actionButton = new Button(this.getContext(), null, android.R.attr.buttonBarButtonStyle);
      this.actionButton.setTextSize(17.0F);
      this.actionButton.setLayoutParams(params2);
      // A single text colour with no disabled variant, unlike the secondary button.
      this.actionButton.setTextColor(this.colors.actionTextColor);

      StateListDrawable actionStates = new StateListDrawable();
      actionStates.addState(new int[]{android.R.attr.state_pressed}, actionPressedDrawable);
      actionStates.addState(new int[]{android.R.attr.state_enabled}, actionNormal);
      actionStates.addState(StateSet.WILD_CARD, actionDisabledDrawable);
      this.actionButton.setBackground(actionStates);

      this.actionButton.setAllCaps(false);
      this.actionButton.setId(101);

      this.actionButton.setPadding(
              this.actionButton.getPaddingLeft(),
              DensityUtils.dpToPx(8),
              this.actionButton.getPaddingRight(),
              DensityUtils.dpToPx(8)
      );
      this.actionButton.setOnClickListener(new ActionClickListener(this));
      Button actionButton = this.actionButton;
      this.bottomBar = new BottomActionBar(this.getContext(), actionButton, secondaryButton);
      BottomActionBar bottomBar = this.bottomBar;
      bottomBar.setId(104);
      RelativeLayout.LayoutParams barParams;
      // Only this initial orientation and placement apply on tablets, because updateLayout changes
      // the bar only on phones.
      if (this.screenSize.isTablet()) {
         this.bottomBar.setOrientation(LinearLayout.HORIZONTAL);
         // On tablets the bar is 400dp wide, sits below the content and is centred horizontally.
         barParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(400), RelativeLayout.LayoutParams.WRAP_CONTENT);
         barParams.addRule(RelativeLayout.BELOW, parent.getId());
         barParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
      }
      else {
         this.bottomBar.setOrientation(LinearLayout.VERTICAL);
         barParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
         // On phones the bar is pinned to the bottom, with 20dp insets on the sides and bottom.
         barParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
         barParams.setMargins(DensityUtils.dpToPx(20), 0, DensityUtils.dpToPx(20), DensityUtils.dpToPx(20));
      }

      bottomBar.setLayoutParams(barParams);
      // The bar starts fully transparent and is not seen until something raises its alpha.
      bottomBar.setAlpha(0.0F);
      this.rootLayout.addView(this.bottomBar);
      this.addView(this.rootLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
   }

   public final void postToUi(Runnable action) {
      Context context = this.getContext();
      // runOnUiThread runs the action at once if the caller is already on the UI thread; otherwise
      // it queues the action there.
      if (context instanceof Activity) {
         ((Activity)context).runOnUiThread(action);
      }
      else {
         // With a non-Activity context the action runs synchronously on whatever thread called.
         action.run();
      }
   }

   public final void setFullscreen(final boolean fullscreen, final boolean animate) {
      boolean previousFullscreen = this.fullscreen;
      // A fullscreen request is ignored unless the current content is FullscreenAware; for
      // example, MediaWidget content being swapped out has already been reset through
      // ContentSwapper.
      this.fullscreen = fullscreen && this.currentContent instanceof FullscreenAware;

      // The content learns the new state before any layout change starts.
      if (this.currentContent instanceof FullscreenAware) {
         ((FullscreenAware)this.currentContent).setFullscreenState(this.fullscreen);
         if (this.fullscreen) {
            RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams)this.contentContainer.getLayoutParams();
            contentParams.removeRule(3);
            contentParams.removeRule(2);
         }
      }

      // The content is raised so that it draws over both bars while it grows.
      this.contentContainer.bringToFront();

      float targetAlpha = this.fullscreen ? 0.0F : 1.0F;
      int targetVisibility = this.fullscreen ? View.GONE : View.VISIBLE;

      // It animates only when the effective state really changes; repeated or ignored requests
      // take the immediate branch.
      if (animate && previousFullscreen != this.fullscreen) {
         // A bar hidden with GONE is made VISIBLE at alpha 0, and a shown bar at alpha 1, so the
         // fade below starts from what the user currently sees.
         this.bottomBar.setAlpha(this.bottomBar.getVisibility() == View.GONE ? 0.0F : 1.0F);
         this.bottomBar.setVisibility(View.VISIBLE);
         this.titleBar.setAlpha(this.titleBar.getVisibility() == View.GONE ? 0.0F : 1.0F);
         this.titleBar.setVisibility(View.VISIBLE);

         // Entering fullscreen starts from the container's present params; leaving uses the
         // windowed params, because the fullscreen flag is already false.
         final RelativeLayout.LayoutParams currentParams = this.fullscreen
                 ? (RelativeLayout.LayoutParams)this.contentContainer.getLayoutParams()
                 : getContentContainerLayoutParams();

         // Measured sizes come from the last layout pass and are 0 if the root has never been
         // measured.
         final int rootWidth = this.rootLayout.getMeasuredWidth();
         final int rootHeight = this.rootLayout.getMeasuredHeight();
         final int contentWidth = currentParams.width;
         final int contentHeight = currentParams.height;
         int targetHeight = contentHeight;
         if (contentHeight == RelativeLayout.LayoutParams.MATCH_PARENT) {
            targetHeight = rootHeight;
         }

         int targetWidth = contentWidth;
         if (contentWidth == RelativeLayout.LayoutParams.MATCH_PARENT) {
            targetWidth = rootWidth;
         }

         // For example, a 1080 px root with 60 px margins on each side gives startWidth 960 and
         // widthDelta 120. A MATCH_PARENT size resolves to the root size.
         final int startWidth = targetWidth - (currentParams.leftMargin + currentParams.rightMargin);
         final int startHeight = targetHeight - (currentParams.bottomMargin + currentParams.topMargin);
         final int heightDelta = rootHeight - startHeight;
         // Margins are zeroed next because the start sizes already exclude them and the animation
         // sets width and height directly.
         final int widthDelta = rootWidth - startWidth;

         ((RelativeLayout.LayoutParams)this.contentContainer.getLayoutParams()).setMargins(0, 0, 0, 0);

         Animation animation = new Animation() {
            @Override
            public final void applyTransformation(float interpolatedTime, Transformation t) {
               // On the last frame the proper params replace the animated sizes, the bars are
               // hidden or raised above the content, and the content is told the final state.
               if (interpolatedTime == 1.0F) {
                  NavigationBarLayout layout = NavigationBarLayout.this;
                  layout.contentContainer.setLayoutParams(layoutParamsOf(layout));
                  if (layout.fullscreen) {
                     layout.titleBar.setVisibility(View.GONE);
                     layout.bottomBar.setVisibility(View.GONE);
                  }
                  else {
                     layout.titleBar.bringToFront();
                     layout.bottomBar.bringToFront();
                  }

                  if (layout.currentContent instanceof FullscreenAware) {
                     ((FullscreenAware)layout.currentContent).onFullscreenChanged(layout.fullscreen);
                  }
               }
               else {
                  NavigationBarLayout layout = NavigationBarLayout.this;
                  if (!layout.fullscreen) {
                     // Leaving fullscreen reverses time so the size shrinks from the root size
                     // back to the start size: at t=0.25 the factor is 0.75, giving 960 + 90 =
                     // 1050 in the example above.
                     interpolatedTime = 1.0F - interpolatedTime;
                  }

                  // The int cast truncates, so intermediate sizes can fall up to 1 px short; the
                  // last frame replaces them.
                  final int newHeight = startHeight + (int)((float)heightDelta * interpolatedTime);
                  final int newWidth = startWidth + (int)((float)widthDelta * interpolatedTime);
                  layout.contentContainer.getLayoutParams().height = newHeight;
                  NavigationBarLayout.this.contentContainer.getLayoutParams().width = newWidth;

                  NavigationBarLayout.this.contentContainer.requestLayout();

                  if (NavigationBarLayout.this.currentContent instanceof FullscreenAware) {
                     ((FullscreenAware)NavigationBarLayout.this.currentContent).onSwapProgress(newHeight, interpolatedTime, newWidth);
                  }
               }
            }

            @Override
            public final boolean willChangeBounds() {
               return true;
            }
         };

         animation.setDuration(500L);
         this.contentContainer.startAnimation(animation);

         // The bars fade over the same 500 ms as the resize.
         this.bottomBar.animate().setDuration(500L).alpha(this.actionsVisible ? targetAlpha : 0.0F);
         this.titleBar.animate().setDuration(500L).alpha(targetAlpha);
      } else {
         // Immediate path: params, visibility and the content notification are applied without any
         // intermediate frames.
         this.contentContainer.setLayoutParams(this.getContentContainerLayoutParams());
         this.bottomBar.setVisibility(targetVisibility);
         this.titleBar.setVisibility(targetVisibility);

         if (this.currentContent instanceof FullscreenAware) {
            ((FullscreenAware)this.currentContent).onFullscreenChanged(this.fullscreen);
         }
      }
   }


   public static void updateButtonStates(NavigationBarLayout layout) {
      // The action button needs actionsVisible and actionEnabled; the secondary button also needs
      // loading to be false.
      layout.actionButton.setEnabled(layout.actionsVisible && layout.actionEnabled);
      layout.secondaryButton.setEnabled(layout.actionsVisible && !layout.loading && layout.secondaryEnabled);
   }

   private RelativeLayout.LayoutParams getContentContainerLayoutParams() {
      RelativeLayout.LayoutParams layoutParams;
      if (this.fullscreen) {
         layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
         layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
      } else if (this.screenSize.isTablet()) {
         // A tablet gets a 650dp square centred in the root, with no margins.
         layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(650), DensityUtils.dpToPx(650));
         layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
         layoutParams.setMargins(0, 0, 0, 0);
      } else if (this.screenSize.isPortrait()) {
         layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
         layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
         layoutParams.setMargins(DensityUtils.dpToPx(20), 0, DensityUtils.dpToPx(20), 0);
         layoutParams.addRule(RelativeLayout.BELOW, 103);
         layoutParams.addRule(RelativeLayout.ABOVE, 104);
      } else {
         layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
         layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
         layoutParams.setMargins(DensityUtils.dpToPx(20), 0, DensityUtils.dpToPx(20), 0);
         layoutParams.addRule(RelativeLayout.BELOW, 103);
         layoutParams.addRule(RelativeLayout.ABOVE, 104);
      }

      return layoutParams;
   }
}
