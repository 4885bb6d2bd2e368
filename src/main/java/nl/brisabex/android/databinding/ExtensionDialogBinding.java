/*
 * Binds the extension_dialog layout to a body text, a title text and a benefits layout, and also
 * exposes the root LinearLayout a second time as extensionDialogLayout. inflate creates the tree
 * detached and attaches it to parent only on request before calling bind. bind searches children
 * for three ids in order, takes the dialog layout from the root itself, and throws naming the
 * first absent id.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ExtensionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extensionBody;

  /**
   * This holds the same object as rootView, so getRoot() and this field can be used
   * interchangeably.
   */
  @NonNull
  public final LinearLayout extensionDialogLayout;

  @NonNull
  public final TextView extensionTitle;

  @NonNull
  public final LinearLayout paidExtensionBenefits;

  private ExtensionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView extensionBody, @NonNull LinearLayout extensionDialogLayout,
      @NonNull TextView extensionTitle, @NonNull LinearLayout paidExtensionBenefits) {
    this.rootView = rootView;
    this.extensionBody = extensionBody;
    this.extensionDialogLayout = extensionDialogLayout;
    this.extensionTitle = extensionTitle;
    this.paidExtensionBenefits = paidExtensionBenefits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtensionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtensionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the call returns the layout's root. A true attachToParent with null
    // parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.extension_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtensionDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The search order is extensionBody, extensionTitle, paidExtensionBenefits. The root-level
    // layout sits between them without a lookup, so it can never be the id reported.
    missingId: {
      id = R.id.extensionBody;
      TextView extensionBody = ViewBindings.findChildViewById(rootView, id);
      if (extensionBody == null) {
        break missingId;
      }

      // The dialog layout is the root itself, and findChildViewById searches only below the root,
      // so the root is cast directly instead of looked up. This cast throws ClassCastException if
      // the root is not a LinearLayout, before the remaining lookups run.
      LinearLayout extensionDialogLayout = (LinearLayout) rootView;

      id = R.id.extensionTitle;
      TextView extensionTitle = ViewBindings.findChildViewById(rootView, id);
      if (extensionTitle == null) {
        break missingId;
      }

      id = R.id.paidExtensionBenefits;
      LinearLayout paidExtensionBenefits = ViewBindings.findChildViewById(rootView, id);
      if (paidExtensionBenefits == null) {
        break missingId;
      }

      // rootView is cast again for the root field. The earlier cast already succeeded, so this one
      // cannot fail.
      return new ExtensionDialogBinding((LinearLayout) rootView, extensionBody,
          extensionDialogLayout, extensionTitle, paidExtensionBenefits);
    }
    // id is never set for the root-level layout, so the name here always belongs to one of the
    // three searched children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
