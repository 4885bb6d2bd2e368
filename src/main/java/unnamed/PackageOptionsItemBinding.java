/*
 * Holds typed references to the four child views of the package options item layout, whose root is
 * a ConstraintLayout. inflate builds the view tree and hands its root to bind. bind looks up each
 * child by ID in a fixed order and stops at the first missing one, then throws with that ID's
 * resource name. The one-argument inflate is shorthand for having no parent and not attaching.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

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

   @NonNull
   public static PackageOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Having no parent means the root receives no layout params from a parent container.
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static PackageOptionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates without attaching and adds the view afterwards, so bind receives the
      // layout root rather than the parent; parent must be non-null whenever attachToParent is
      // true.
      View root = inflater.inflate(com.evtetec.android.feature.textinput.R.layout.package_options_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private PackageOptionsItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView packageSizeText,
         @NonNull AppCompatImageView packageTypeIcon, @NonNull AppCompatTextView packageTypeText,
         @NonNull AppCompatRadioButton radioButton) {
      this.rootView = rootView;
      this.packageSizeText = packageSizeText;
      this.packageTypeIcon = packageTypeIcon;
      this.packageTypeText = packageTypeText;
      this.radioButton = radioButton;
   }

   @NonNull
   public static PackageOptionsItemBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so when a child is missing it still holds that
      // child's ID. For example, if packageTypeText is absent, id names packageTypeText and the
      // radioButton lookup never runs.
      int id = com.evtetec.android.feature.textinput.R.id.packageSizeText;
      AppCompatTextView packageSizeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (packageSizeText != null) {
         id = com.evtetec.android.feature.textinput.R.id.packageTypeIcon;
         AppCompatImageView packageTypeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
         if (packageTypeIcon != null) {
            id = com.evtetec.android.feature.textinput.R.id.packageTypeText;
            AppCompatTextView packageTypeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (packageTypeText != null) {
               id = com.evtetec.android.feature.textinput.R.id.radioButton;
               AppCompatRadioButton radioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
               if (radioButton != null) {
                  // The cast requires the bound root view itself to be a ConstraintLayout.
                  return new PackageOptionsItemBinding((ConstraintLayout) rootView, packageSizeText, packageTypeIcon, packageTypeText, radioButton);
               }
            }
         }
      }

      // Only reached when a lookup returned null; the resource name makes the message identify the
      // missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
