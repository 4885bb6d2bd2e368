/*
 * Holds typed references to the views of the submit_review layout so callers need not look them up
 * one by one. Callers either inflate the layout through one of the two inflate methods, which pass
 * the new root to bind, or call bind directly on a root they already have. bind looks up each
 * required child by id in a fixed order and hands them all to the private constructor. The first
 * id that is not found stops the lookup with an exception naming that id. The root must be a
 * FrameLayout, and it fills both the binding root and the submitReviewLayout field.
 */
package com.evtetec.android.feature.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ButteryProgressBar;
import com.evtetec.android.core.ui.view.CustomViewPager;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.core.ui.view.PageControl;
import com.evtetec.android.feature.reviews.R;

public final class SubmitReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewWithAspectRatio adImageView;

  @NonNull
  public final FrameLayout adImageViewFrameLayout;

  @NonNull
  public final TextView adTitleView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView moveNext;

  @NonNull
  public final PageControl pageControl;

  @NonNull
  public final ButteryProgressBar progressBar;

  @NonNull
  public final ConstraintLayout reviewInfoBlock;

  /**
   * Same object as rootView, because bind assigns the root itself here rather than looking up a
   * child view.
   */
  @NonNull
  public final FrameLayout submitReviewLayout;

  @NonNull
  public final CustomViewPager submitReviewViewPager;

  @NonNull
  public final TextView userNameTitleView;

  @NonNull
  public final TextView userNameView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private SubmitReviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewWithAspectRatio adImageView, @NonNull FrameLayout adImageViewFrameLayout,
      @NonNull TextView adTitleView, @NonNull View divider, @NonNull TextView moveNext,
      @NonNull PageControl pageControl, @NonNull ButteryProgressBar progressBar,
      @NonNull ConstraintLayout reviewInfoBlock, @NonNull FrameLayout submitReviewLayout,
      @NonNull CustomViewPager submitReviewViewPager, @NonNull TextView userNameTitleView,
      @NonNull TextView userNameView) {
    this.rootView = rootView;
    this.adImageView = adImageView;
    this.adImageViewFrameLayout = adImageViewFrameLayout;
    this.adTitleView = adTitleView;
    this.divider = divider;
    this.moveNext = moveNext;
    this.pageControl = pageControl;
    this.progressBar = progressBar;
    this.reviewInfoBlock = reviewInfoBlock;
    this.submitReviewLayout = submitReviewLayout;
    this.submitReviewViewPager = submitReviewViewPager;
    this.userNameTitleView = userNameTitleView;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view afterwards so that the returned root is the inflated layout
    // rather than the parent, while parent still supplies layout params; when attachToParent is
    // true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.submit_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitReviewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break out of the labeled block the failing id
    // is still known for the error message.
    int id;
    missingId: {
      id = R.id.adImageView;
      ImageViewWithAspectRatio adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.adImageViewFrameLayout;
      FrameLayout adImageViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adImageViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.adTitleView;
      TextView adTitleView = ViewBindings.findChildViewById(rootView, id);
      if (adTitleView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.moveNext;
      TextView moveNext = ViewBindings.findChildViewById(rootView, id);
      if (moveNext == null) {
        break missingId;
      }

      id = R.id.pageControl;
      PageControl pageControl = ViewBindings.findChildViewById(rootView, id);
      if (pageControl == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ButteryProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reviewInfoBlock;
      ConstraintLayout reviewInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (reviewInfoBlock == null) {
        break missingId;
      }

      // No lookup for this field: the root itself is used, and the cast throws ClassCastException
      // if the root is not a FrameLayout.
      FrameLayout submitReviewLayout = (FrameLayout) rootView;

      id = R.id.submitReviewViewPager;
      CustomViewPager submitReviewViewPager = ViewBindings.findChildViewById(rootView, id);
      if (submitReviewViewPager == null) {
        break missingId;
      }

      id = R.id.userNameTitleView;
      TextView userNameTitleView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTitleView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded; the root is cast again for the
      // rootView field.
      return new SubmitReviewBinding((FrameLayout) rootView, adImageView, adImageViewFrameLayout,
          adTitleView, divider, moveNext, pageControl, progressBar, reviewInfoBlock,
          submitReviewLayout, submitReviewViewPager, userNameTitleView, userNameView);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, so the exception
    // names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
