/*
 * Binds the buyer-protection overview action section: a title row, detail text, two action
 * buttons, a button for the package-sent action, a terms text and a footer container. inflate
 * produces the root and passes it to bind. bind treats the root itself as the action layout and
 * looks up the eight other views by id in a fixed order. It builds the holder only if all eight
 * are found; otherwise it throws naming the first id missing.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.p2ppayments.R;

public final class BuyerProtectionOverviewActionComponentBinding implements ViewBinding {
  /**
   * Holds the same object as actionLayout, since bind casts the root once for each of them.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so changes through actionLayout affect
   * getRoot's view.
   */
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final MaterialButton firstActionView;

  /**
   * Typed as LinearLayoutCompat, not a text view, so the view under footerTextView must be that
   * container type.
   */
  @NonNull
  public final LinearLayoutCompat footerTextView;

  @NonNull
  public final MaterialButton iHaveSentThePackageButton;

  @NonNull
  public final TextView obpTermsAndConditionsWidget;

  @NonNull
  public final MaterialButton secondActionView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  private BuyerProtectionOverviewActionComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionLayout, @NonNull TextView detailView,
      @NonNull MaterialButton firstActionView, @NonNull LinearLayoutCompat footerTextView,
      @NonNull MaterialButton iHaveSentThePackageButton,
      @NonNull TextView obpTermsAndConditionsWidget, @NonNull MaterialButton secondActionView,
      @NonNull TextView title, @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.detailView = detailView;
    this.firstActionView = firstActionView;
    this.footerTextView = footerTextView;
    this.iHaveSentThePackageButton = iHaveSentThePackageButton;
    this.obpTermsAndConditionsWidget = obpTermsAndConditionsWidget;
    this.secondActionView = secondActionView;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyerProtectionOverviewActionComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyerProtectionOverviewActionComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is added below only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.buyer_protection_overview_action_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyerProtectionOverviewActionComponentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the first missing view is reported by its name.
    int id;
    // Every failed lookup breaks to the code after this block, so the return is reached only when
    // all eight views are found.
    missingId: {
      // The root cast comes first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id lookup happens.
      final ConstraintLayout actionLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are absent, the message names the
      // earliest one in this sequence.
      id = R.id.detailView;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.firstActionView;
      MaterialButton firstActionView = ViewBindings.findChildViewById(rootView, id);
      if (firstActionView == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      LinearLayoutCompat footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      // The action button for the package-sent step is found like the other buttons and has no
      // separate fallback.
      id = R.id.iHaveSentThePackageButton;
      MaterialButton iHaveSentThePackageButton = ViewBindings.findChildViewById(rootView, id);
      if (iHaveSentThePackageButton == null) {
        break missingId;
      }

      id = R.id.obpTermsAndConditionsWidget;
      TextView obpTermsAndConditionsWidget = ViewBindings.findChildViewById(rootView, id);
      if (obpTermsAndConditionsWidget == null) {
        break missingId;
      }

      id = R.id.secondActionView;
      MaterialButton secondActionView = ViewBindings.findChildViewById(rootView, id);
      if (secondActionView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is passed twice, cast once more here and once as actionLayout, so both fields
      // hold the same ConstraintLayout.
      return new BuyerProtectionOverviewActionComponentBinding((ConstraintLayout) rootView,
          actionLayout, detailView, firstActionView, footerTextView, iHaveSentThePackageButton,
          obpTermsAndConditionsWidget, secondActionView, title, titleLayout);
    }
    // Example: if titleLayout alone is absent, all seven earlier lookups pass, id holds
    // R.id.titleLayout, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
