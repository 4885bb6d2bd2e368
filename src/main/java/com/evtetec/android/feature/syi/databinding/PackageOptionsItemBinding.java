/*
 * Binds a list item layout with a ConstraintLayout root to four AppCompat widgets: two text views,
 * an icon image and a radio button. The inflate overloads create the view and call bind. bind
 * looks up packageSizeText, packageTypeIcon, packageTypeText and radioButton in that order. It
 * returns the holder only if all four exist and otherwise throws with the first missing id.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

/**
 * Type-safe Binding class for a named layout file.
 */
@SuppressWarnings("all")
public final class PackageOptionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView packageSizeText;

  @NonNull
  public final AppCompatImageView packageTypeIcon;

  @NonNull
  public final AppCompatTextView packageTypeText;

  @NonNull
  public final AppCompatRadioButton radioButton;

  /**
   * Private constructor fed by bind with four views that it has already confirmed are non-null.
   */
  private PackageOptionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView packageSizeText, @NonNull AppCompatImageView packageTypeIcon,
      @NonNull AppCompatTextView packageTypeText, @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.packageSizeText = packageSizeText;
    this.packageTypeIcon = packageTypeIcon;
    this.packageTypeText = packageTypeText;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when requested. In that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.package_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageOptionsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break reports the right view. For example, with
    // every view present except radioButton, the first three lookups succeed and the exception
    // names R.id.radioButton.
    missingId: {
      id = R.id.packageSizeText;
      AppCompatTextView packageSizeText = ViewBindings.findChildViewById(rootView, id);
      if (packageSizeText == null) {
        break missingId;
      }

      id = R.id.packageTypeIcon;
      AppCompatImageView packageTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (packageTypeIcon == null) {
        break missingId;
      }

      id = R.id.packageTypeText;
      AppCompatTextView packageTypeText = ViewBindings.findChildViewById(rootView, id);
      if (packageTypeText == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // The lookup result is cast by assignment. A view with this id that is not an
      // AppCompatRadioButton throws ClassCastException instead of being reported as missing.
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new PackageOptionsItemBinding((ConstraintLayout) rootView, packageSizeText,
          packageTypeIcon, packageTypeText, radioButton);
    }
    // Resolves the failed id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
