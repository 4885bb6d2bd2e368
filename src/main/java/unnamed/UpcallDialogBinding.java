/*
 * Gives typed access to the six TextViews of the upcall_dialog layout. inflate creates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind finds each TextView by ID in a
 * fixed order and fails on the first missing one with a NullPointerException that names its
 * resource. Only then does it cast the root to LinearLayout.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.NotNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class UpcallDialogBinding implements ViewBinding {
   @NotNull
   private final LinearLayout rootView;
   @NotNull
   public final TextView codeLabel;
   @NotNull
   public final TextView codeValue;
   @NotNull
   public final TextView explanation;
   @NotNull
   public final TextView phoneNumberLabel;
   @NotNull
   public final TextView phoneNumberValue;
   @NotNull
   public final TextView restrictionText;

   @NotNull
   public static UpcallDialogBinding inflate(@NotNull LayoutInflater inflater) {
      // No parent and no attachment: the root gets no layout params from a parent.
      return inflate(inflater, null, false);
   }

   @Override
   @NotNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NotNull
   public static UpcallDialogBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so bind receives the dialog's own root rather than the parent; when
      // attachToParent is true, parent must not be null.
      View root = inflater.inflate(ResourceIds.LayoutResources.upcall_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private UpcallDialogBinding(@NotNull LinearLayout rootView, @NotNull TextView codeLabel, @NotNull TextView codeValue, @NotNull TextView explanation, @NotNull TextView phoneNumberLabel, @NotNull TextView phoneNumberValue, @NotNull TextView restrictionText) {
      this.rootView = rootView;
      this.codeLabel = codeLabel;
      this.codeValue = codeValue;
      this.explanation = explanation;
      this.phoneNumberLabel = phoneNumberLabel;
      this.phoneNumberValue = phoneNumberValue;
      this.restrictionText = restrictionText;
   }

   @NotNull
   public static UpcallDialogBinding bind(@NotNull View rootView) {
      // id is overwritten before each lookup, so the failure path names the first view that was
      // not found.
      int id = ResourceIds.IdResources.codeLabel;
      TextView codeLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (codeLabel != null) {
         id = ResourceIds.IdResources.codeValue;
         TextView codeValue = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (codeValue != null) {
            id = ResourceIds.IdResources.explanation;
            TextView explanation = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (explanation != null) {
               id = ResourceIds.IdResources.phoneNumberLabel;
               TextView phoneNumberLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (phoneNumberLabel != null) {
                  id = ResourceIds.IdResources.phoneNumberValue;
                  TextView phoneNumberValue = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (phoneNumberValue != null) {
                     id = ResourceIds.IdResources.restrictionText;
                     TextView restrictionText = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (restrictionText != null) {
                        // The root cast happens only after all six children are found, so a
                        // missing child is reported before a wrong root type would raise
                        // ClassCastException.
                        return new UpcallDialogBinding((LinearLayout)rootView, codeLabel, codeValue, explanation, phoneNumberLabel, phoneNumberValue, restrictionText);
                     }
                  }
               }
            }
         }
      }

      // Reached only after a null lookup: if phoneNumberLabel is absent, the message names
      // phoneNumberLabel and the later views are never searched.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
