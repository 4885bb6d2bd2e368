/*
 * Binds the views of the smb_bundles_why_content layout: a ConstraintLayout holding three rows
 * named Easy, Effective and Personal, each with an icon, an icon background, a text and a subtext.
 * Callers either inflate the layout, which then calls bind, or pass an already inflated root
 * straight to bind. bind resolves all twelve child views before building the object, so a binding
 * either holds every view or is never created. Its fields do not change afterwards.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class SmbBundlesWhyContentBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; the twelve public fields are views
   * found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView smbBundlesWhyEasyIcon;

  @NonNull
  public final View smbBundlesWhyEasyIconBackground;

  @NonNull
  public final TextView smbBundlesWhyEasySubtext;

  @NonNull
  public final TextView smbBundlesWhyEasyText;

  @NonNull
  public final ImageView smbBundlesWhyEffectiveIcon;

  @NonNull
  public final View smbBundlesWhyEffectiveIconBackground;

  @NonNull
  public final TextView smbBundlesWhyEffectiveSubtext;

  @NonNull
  public final TextView smbBundlesWhyEffectiveText;

  @NonNull
  public final ImageView smbBundlesWhyPersonalIcon;

  @NonNull
  public final View smbBundlesWhyPersonalIconBackground;

  @NonNull
  public final TextView smbBundlesWhyPersonalSubtext;

  @NonNull
  public final TextView smbBundlesWhyPersonalText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SmbBundlesWhyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView smbBundlesWhyEasyIcon, @NonNull View smbBundlesWhyEasyIconBackground,
      @NonNull TextView smbBundlesWhyEasySubtext, @NonNull TextView smbBundlesWhyEasyText,
      @NonNull ImageView smbBundlesWhyEffectiveIcon,
      @NonNull View smbBundlesWhyEffectiveIconBackground,
      @NonNull TextView smbBundlesWhyEffectiveSubtext, @NonNull TextView smbBundlesWhyEffectiveText,
      @NonNull ImageView smbBundlesWhyPersonalIcon,
      @NonNull View smbBundlesWhyPersonalIconBackground,
      @NonNull TextView smbBundlesWhyPersonalSubtext, @NonNull TextView smbBundlesWhyPersonalText) {
    this.rootView = rootView;
    this.smbBundlesWhyEasyIcon = smbBundlesWhyEasyIcon;
    this.smbBundlesWhyEasyIconBackground = smbBundlesWhyEasyIconBackground;
    this.smbBundlesWhyEasySubtext = smbBundlesWhyEasySubtext;
    this.smbBundlesWhyEasyText = smbBundlesWhyEasyText;
    this.smbBundlesWhyEffectiveIcon = smbBundlesWhyEffectiveIcon;
    this.smbBundlesWhyEffectiveIconBackground = smbBundlesWhyEffectiveIconBackground;
    this.smbBundlesWhyEffectiveSubtext = smbBundlesWhyEffectiveSubtext;
    this.smbBundlesWhyEffectiveText = smbBundlesWhyEffectiveText;
    this.smbBundlesWhyPersonalIcon = smbBundlesWhyPersonalIcon;
    this.smbBundlesWhyPersonalIconBackground = smbBundlesWhyPersonalIconBackground;
    this.smbBundlesWhyPersonalSubtext = smbBundlesWhyPersonalSubtext;
    this.smbBundlesWhyPersonalText = smbBundlesWhyPersonalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmbBundlesWhyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view that is not yet placed in any parent: with no parent, no layout
    // parameters are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmbBundlesWhyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is this layout's
    // own root; with true, inflate would return parent instead. A non-null parent still supplies
    // layout parameters, and attachment happens separately through addView below.
    View root = inflater.inflate(R.layout.smb_bundles_why_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing view surfaces here as
    // the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static SmbBundlesWhyContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: every lookup first stores its resource ID in id, and any null result breaks
    // out. After the block, id therefore names the first missing view in this lookup order: the
    // Easy row, then Effective, then Personal.
    missingId: {
      id = R.id.smbBundlesWhyEasyIcon;
      ImageView smbBundlesWhyEasyIcon = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesWhyEasyIcon == null) {
        break missingId;
      }

      id = R.id.smbBundlesWhyEasyIconBackground;
      View smbBundlesWhyEasyIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesWhyEasyIconBackground == null) {
        break missingId;
      }

      id = R.id.smbBundlesWhyEasySubtext;
      TextView smbBundlesWhyEasySubtext = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesWhyEasySubtext == null) {
        break missingId;
      }

      id = R.id.smbBundlesWhyEasyText;
      TextView smbBundlesWhyEasyText = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesWhyEasyText == null) {
        break missingId;
      }

      id = R.id.smbBundlesWhyEffectiveIcon;
      ImageView smbBundlesWhyEffectiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesWhyEffectiveIcon == null) {
        break missingId;
      }

      id = R.id.smbBundlesWhyEffectiveIconBackground;
      View smbBundlesWhyEffectiveIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesWhyEffectiveIconBackground == null) {
        break missingId;
      }

      id = R.id.smbBundlesWhyEffectiveSubtext;
      TextView smbBundlesWhyEffectiveSubtext = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesWhyEffectiveSubtext == null) {
        break missingId;
      }

      id = R.id.smbBundlesWhyEffectiveText;
      TextView smbBundlesWhyEffectiveText = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesWhyEffectiveText == null) {
        break missingId;
      }

      id = R.id.smbBundlesWhyPersonalIcon;
      ImageView smbBundlesWhyPersonalIcon = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesWhyPersonalIcon == null) {
        break missingId;
      }

      id = R.id.smbBundlesWhyPersonalIconBackground;
      View smbBundlesWhyPersonalIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesWhyPersonalIconBackground == null) {
        break missingId;
      }

      id = R.id.smbBundlesWhyPersonalSubtext;
      TextView smbBundlesWhyPersonalSubtext = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesWhyPersonalSubtext == null) {
        break missingId;
      }

      id = R.id.smbBundlesWhyPersonalText;
      TextView smbBundlesWhyPersonalText = ViewBindings.findChildViewById(rootView, id);
      if (smbBundlesWhyPersonalText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SmbBundlesWhyContentBinding((ConstraintLayout) rootView, smbBundlesWhyEasyIcon,
          smbBundlesWhyEasyIconBackground, smbBundlesWhyEasySubtext, smbBundlesWhyEasyText,
          smbBundlesWhyEffectiveIcon, smbBundlesWhyEffectiveIconBackground,
          smbBundlesWhyEffectiveSubtext, smbBundlesWhyEffectiveText, smbBundlesWhyPersonalIcon,
          smbBundlesWhyPersonalIconBackground, smbBundlesWhyPersonalSubtext,
          smbBundlesWhyPersonalText);
    }
    // Turns the failing ID into its full resource name of the form package:id/entry. For example,
    // if the first lookup failed, the message ends in :id/smbBundlesWhyEasyIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
