/*
 * Builds a full-screen tooltip overlay with three parts: a dimming black backdrop, a white rounded
 * bubble holding a styled title and two bulleted items from the ImageProvider, and a
 * right-pointing arrow beside a 60dp icon placed at the chat head's vertical position. The
 * constructor builds the views and the text once. The inner bubble sizes itself when measured and
 * places itself when laid out, and it records two distances that hide() reuses. Callers run show()
 * to animate the overlay in and hide() to animate it out, optionally finishing the host activity
 * afterwards.
 */
package com.zalviria.sdk.task;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviria.sdk.ImageProvider;
import com.zalviria.sdk.utils.DimensionConverter;

import unnamed.RefreshableView;

public class TooltipView extends FrameLayout implements RefreshableView {

	/**
	 * Bubble that forces its own width when measured and centres itself on the arrow when laid
	 * out, writing hiddenTranslation and translationOffset on the enclosing view.
	 */
	public class TooltipBubble extends LinearLayout {

		/**
		 * False after a layout pass that moved or resized the bubble and true after one that did
		 * not; onDraw draws only when it is true.
		 */
		private boolean laidOut;

		public TooltipBubble(final Context context) {
			super(context);
		}

		@Override
		public void onDraw(final Canvas canvas) {
			// Only draw once a layout pass has settled the bubble position
			if (!laidOut) {
				// Asks for another pass instead of drawing; once a pass finds the bubble unchanged
				// it sets laidOut, and the next draw goes ahead.
				requestLayout();
			} else {
				super.onDraw(canvas);
			}
		}

		/**
		 * On a changed pass, sets a top margin that centres the bubble on the arrow, lifting it so
		 * its bottom stays at least 15dp above the screen bottom.
		 */
		@Override
		public void onLayout(final boolean changed, final int l, final int t,
				final int r, final int b) {

			final LinearLayout.LayoutParams lp;

			if (changed) {
				laidOut = false;

				final int statusBarHeight = screenInfo.getStatusBarHeight();
				final int screenHeight = screenInfo.getScreenBounds().height()
						- statusBarHeight;
				// Y of the icon's centre inside the overlay: the arrow row's top margin (chat head
				// y minus status bar) plus half the 60dp icon.
				final int arrowYPos = resolveOffset() - statusBarHeight + (dimens.dpToPx(60) / 2);
				// Shift the bubble up if it would run past the bottom of the screen
				final int overflow = arrowYPos + getHeight() / 2 - screenHeight
						+ dimens.dpToPx(15);
				// Example with dpToPx as identity: chat head y 1000, status bar 50 and screen
				// height 1200 give screenHeight 1150 and arrowYPos 980; a 400px bubble gives
				// overflow 980 + 200 - 1150 + 15 = 45, so newPos is -45, while a negative overflow
				// leaves it 0.
				final int newPos = overflow > 0 ? -overflow : 0;
				// Stored as the positive lift, 45 in the example, which hide() slides the bubble
				// down by.
				setTranslationOffset(-newPos);
				lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.gravity = Gravity.TOP;
				// Centres the bubble on arrowYPos, then lifts it by the overflow: -45 + 980 - 200
				// = 735, so the bubble ends at 1135, 15px above the bottom.
				lp.setMargins(0, newPos
						+ (arrowYPos - getHeight() / 2), 0, 0);
				bubble.setLayoutParams(lp);
			} else {
				laidOut = true;
			}
			super.onLayout(changed, l, t, r, b);
		}

		/**
		 * Forces an exact width of the smaller of 400dp and screen width minus 91dp, keeping the
		 * given height spec; a 1080px screen with dpToPx as identity gives 989, so 400 wins.
		 */
		@Override
		public void onMeasure(final int widthMeasureSpec,
				final int heightMeasureSpec) {
			final int maxWidth = dimens.dpToPx(400);
			final int minWidth = screenInfo.getScreenBounds().width() - dimens.dpToPx(91);
			final int targetWidth = minWidth > maxWidth ? maxWidth : minWidth;
			final int newWidth = View.MeasureSpec.makeMeasureSpec(targetWidth,
					View.MeasureSpec.EXACTLY);
			// 45% of that width becomes the x offset hide() slides the bubble to, 180 for 400.
			setHiddenTranslation(targetWidth * 45 / 100);
			super.onMeasure(newWidth, heightMeasureSpec);
		}
	}

	private Activity activity;
	private LinearLayout backdrop;
	private LinearLayout bubble;
	private TriangleView arrow;
	private TextView messageText;
	private LinearLayout arrowContainer;
	private ImageView iconView;
	private ImageProvider tooltipData;
	private com.zalviria.sdk.chatheads.ChatHeadsController positionProvider;
	private DimensionConverter dimens;
	private com.zalviria.sdk.utils.ScreenInfo screenInfo;
	private int hiddenTranslation;
	private int translationOffset;
	/**
	 * Chat head y read once by resolveOffset; -1 means not yet read.
	 */
	private int cachedOffset;

	public TooltipView(final Activity activity, final ImageProvider tooltipData,
			final DimensionConverter dimensionConverter,
			final com.zalviria.sdk.chatheads.ChatHeadsController positionProvider,
			final com.zalviria.sdk.utils.ScreenInfo screenInfo) {

		super(activity);
		this.activity = activity;
		this.tooltipData = tooltipData;
		dimens = dimensionConverter;
		this.positionProvider = positionProvider;
		this.screenInfo = screenInfo;
		// The int field would otherwise start at 0 and resolveOffset would never query the
		// controller; createView, which runs next, depends on it, and createText needs the
		// messageText it creates.
		cachedOffset = -1;
		createView();
		createText();
	}

	/**
	 * Backdrop first, then a top-right row of bubble, arrow and icon; the arrow row's top margin
	 * lines the icon up with the chat head.
	 */
	private void createView() {
		final float r;
		final ShapeDrawable bShape;
		final LinearLayout.LayoutParams backdropParams;
		final LinearLayout.LayoutParams bubbleParams;
		final FrameLayout.LayoutParams selfParams;
		final ViewGroup.LayoutParams iconViewParams;
		final ViewGroup.MarginLayoutParams arrowParams;
		final int statusBarHeight = screenInfo.getStatusBarHeight();
		final int position = resolveOffset();
		final LinearLayout container;

		cachedOffset = resolveOffset();

		selfParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);

		setLayoutParams(selfParams);

		backdrop = new LinearLayout(activity);
		backdropParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		backdrop.setLayoutParams(backdropParams);
		// Drawn opaque, but show() and hide() move its alpha between 0 and 0.4 to dim what lies
		// under the overlay.
		backdrop.setBackgroundColor(Color.BLACK);
		addView(backdrop);

		container = new LinearLayout(activity);
		container.setOrientation(LinearLayout.HORIZONTAL);
		container.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		container.setGravity(Gravity.RIGHT | Gravity.TOP);
		r = dimens.dpToPx(4);
		bShape = new ShapeDrawable(new RoundRectShape(new float[] { r, r, r, r,
				r, r, r, r }, null, null));
		bShape.getPaint().setColor(Color.WHITE);
		bShape.getPaint().setStyle(Paint.Style.FILL);
		bubble = new TooltipBubble(activity);
		bubbleParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		bubbleParams.gravity = Gravity.CENTER_VERTICAL;
		bubble.setBackground(bShape);
		bubble.setLayoutParams(bubbleParams);
		messageText = new TextView(activity);
		final int leftMargin = dimens.dpToPx(15);
		final int rightMargin = dimens.dpToPx(18);
		messageText.setPadding(leftMargin, leftMargin, leftMargin, rightMargin);
		messageText
				.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
		bubble.addView(messageText);
		container.addView(bubble);
		// White like the bubble so the arrow reads as part of it; 11x20dp fits the right-pointing
		// path.
		arrow = new TriangleView(activity, dimens, Color.WHITE);
		final ViewGroup.LayoutParams arrowlp = new ViewGroup.LayoutParams(
				dimens.dpToPx(11), dimens.dpToPx(20));
		arrow.setLayoutParams(arrowlp);
		arrow.setArrowDirection(TriangleView.ARROW_RIGHT);
		arrow.setPadding(0, 0, 10, 0);
		iconView = new ImageView(activity);
		iconViewParams = new ViewGroup.LayoutParams(dimens.dpToPx(60),
				dimens.dpToPx(60));
		
		iconView.setLayoutParams(iconViewParams);	
		iconView.setImageBitmap(tooltipData.getIconBitmap());
		iconView.setBackgroundColor(Color.TRANSPARENT);
		arrowContainer = new LinearLayout(activity);
		arrowContainer.setOrientation(LinearLayout.HORIZONTAL);
		arrowParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		arrowParams.setMargins(0, position - statusBarHeight, 0, 0);
		arrowContainer.setLayoutParams(arrowParams);
		arrowContainer.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		arrowContainer.addView(arrow);
		arrowContainer.addView(iconView);
		container.addView(arrowContainer);
		addView(container);
	}

	/**
	 * Joins title, blank line, bullet item, blank line, bullet item, then makes the title bold at
	 * 15dp and each bullet 12dp in the accent colour; the rest is 12sp dark grey.
	 */
	private void createText() {
		final String spacer = "\n\n";
		final String bullet = "●";
		final String space = " ";
		final int titleEnd;
		final StringBuilder textBuilder;
		final int firstItem;
		final SpannableString msg;
		final int textSize = dimens.dpToPx(15);
		final int textSize2 = dimens.dpToPx(12);

		textBuilder = new StringBuilder();
		textBuilder.append(tooltipData.getTooltipTitle());
		// The first bullet sits two characters past this, after the two newlines; the second
		// likewise sits at firstItem + 2.
		titleEnd = textBuilder.length();
		textBuilder.append(spacer).append(bullet).append(space)
				.append(tooltipData.getTooltipFirstItem());
		firstItem = textBuilder.length();
		textBuilder.append(spacer).append(bullet).append(space)
				.append(tooltipData.getTooltipSecondItem());
		messageText.setTextColor(0xFF3A3B3D);
		messageText.setTextSize(12);
		msg = new SpannableString(textBuilder.toString());
		// Example: title "Tips" gives titleEnd 4, so the title spans cover [0,4) and the first
		// bullet's spans cover [6,7).
		msg.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,
				titleEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		msg.setSpan(new AbsoluteSizeSpan(textSize), 0, titleEnd,
				Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		// Style the bullet characters
		msg.setSpan(new AbsoluteSizeSpan(textSize2), titleEnd + 2,
				titleEnd + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		msg.setSpan(new ForegroundColorSpan(tooltipData.getAccentColor()),
				titleEnd + 2, titleEnd + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		msg.setSpan(new AbsoluteSizeSpan(textSize2), firstItem + 2,
				firstItem + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		msg.setSpan(new ForegroundColorSpan(tooltipData.getAccentColor()),
				firstItem + 2, firstItem + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		messageText.setText(msg);
	}

	/**
	 * Queries the controller only while the cache is negative, so after the first read the overlay
	 * keeps that position even if the chat head moves; a negative reading is not kept and is
	 * queried again on the next call.
	 */
	private int resolveOffset() {
		if (cachedOffset < 0) {
			cachedOffset = positionProvider.getChatHeadY();
		}
		return cachedOffset;
	}

	private void setHiddenTranslation(final int t) {
		hiddenTranslation = t;
	}

	private void setTranslationOffset(final int offset) {
		translationOffset = offset;
	}

	/**
	 * Starting pose for show(): bubble 400px to the right, squashed to 10% width and 20% height,
	 * and every part transparent.
	 */
	private void applyHiddenState() {
		bubble.setTranslationX(400);
		bubble.setScaleX(0.1f);
		bubble.setScaleY(0.2f);
		bubble.setAlpha(0);
		messageText.setAlpha(0);
		backdrop.setAlpha(0);
		arrow.setAlpha(0);
	}

	private void applyVisibleState() {
		bubble.setTranslationX(0);
		bubble.setTranslationY(0);
		bubble.setScaleX(1);
		bubble.setScaleY(1);
		bubble.setAlpha(1);
		messageText.setAlpha(1);
		backdrop.setAlpha(0.4f);
		arrow.setAlpha(1);
	}

	/**
	 * Passing 0, 0 right after finish suppresses the window transition, so only the overlay's own
	 * animation is seen.
	 */
	private void finishActivity() {
		activity.finish();
		activity.overridePendingTransition(0, 0);
	}

	/**
	 * Runs two 300ms stages: backdrop, bubble width, alpha and x, and arrow together; when the
	 * arrow stage ends, bubble height and y, then the text. A cancelled stage snaps to the visible
	 * pose.
	 */
	public void show() {

		applyHiddenState();

		backdrop.animate().alpha(0.4f).setDuration(300);
		bubble.animate().scaleX(1).alpha(1).translationX(0).setDuration(300);
		arrow.animate()
				.alpha(1)
				.setDuration(300)
				.setListener(new Animator.AnimatorListener() {

					@Override
					public void onAnimationCancel(final Animator arg0) {
						applyVisibleState();
					}

					@Override
					public void onAnimationEnd(final Animator arg0) {
						bubble.animate()
								.scaleY(1).translationY(0)
								.setDuration(300);
						messageText
								.animate()
								.alpha(1)
								.setDuration(300)
								.setListener(new Animator.AnimatorListener() {

									@Override
									public void onAnimationCancel(
											final Animator arg0) {
										applyVisibleState();
									}

									@Override
									public void onAnimationEnd(
											final Animator arg0) {
									}

									@Override
									public void onAnimationRepeat(
											Animator arg0) {
									}

									@Override
									public void onAnimationStart(
											Animator arg0) {
									}

								});
					}

					@Override
					public void onAnimationRepeat(final Animator arg0) {
					}

					@Override
					public void onAnimationStart(final Animator arg0) {
					}

				});
	}

	/**
	 * Reverses show() from the visible pose: the bubble shrinks vertically and drops while the
	 * text fades, then it collapses toward hiddenTranslation as backdrop and arrow fade. With
	 * finish true the activity ends when the arrow fade ends or either stage is cancelled.
	 */
	public void hide(final boolean finish) {
		applyVisibleState();
		// Moves down by the lift computed in onLayout, 45px in that example.
		bubble.animate().scaleY(0.2f).translationYBy(translationOffset)
				.setDuration(300);
		messageText.animate().alpha(0)
				.setDuration(300)
				.setListener(new Animator.AnimatorListener() {

					@Override
					public void onAnimationCancel(final Animator arg0) {
						applyHiddenState();
						if (finish) {
							finishActivity();
						}
					}

					@Override
					public void onAnimationEnd(final Animator arg0) {
						bubble.animate()
								.scaleX(0.1f).alpha(0)
								.translationX(hiddenTranslation)
								.setDuration(300);
						backdrop.animate()
								.alpha(0).setDuration(300);
						arrow.animate().alpha(0).setDuration(300)
								.setListener(new Animator.AnimatorListener() {

									@Override
									public void onAnimationCancel(
											final Animator arg0) {
										if (finish) {
											finishActivity();
										}
									}

									@Override
									public void onAnimationEnd(
											final Animator arg0) {
										if (finish) {
											finishActivity();
										}
									}

									@Override
									public void onAnimationRepeat(
											final Animator arg0) {
									}

									@Override
									public void onAnimationStart(
											final Animator arg0) {
									}
								});
					}

					@Override
					public void onAnimationRepeat(final Animator arg0) {
					}

					@Override
					public void onAnimationStart(final Animator arg0) {
					}

				});

	}

	@Override
	public View getView() {
		return this;
	}

	/**
	 * Only schedules a redraw of this view; nothing is rebuilt.
	 */
	@Override
	public void refresh() {
		invalidate();
	}
}
