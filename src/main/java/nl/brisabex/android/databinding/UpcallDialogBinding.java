/*
 * Binds the upcall dialog layout: a LinearLayout root with six required TextViews. Two pairs hold
 * the code and the phone number, each as a label and a value, and the other two hold an
 * explanation and a restriction text. inflate creates the view and delegates to bind, and bind can
 * also wrap a view already inflated elsewhere. The six lookups run in declaration order, and the
 * first missing one aborts the whole binding, so no partly filled instance is ever returned.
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

/**
 * LayoutFileName = upcall_dialog.xml
 */
public final class UpcallDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView codeValue;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final TextView phoneNumberValue;

  @NonNull
  public final TextView restrictionText;

  /**
   * Private, so every instance comes from bind after all six views were found.
   */
  private UpcallDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView codeLabel,
      @NonNull TextView codeValue, @NonNull TextView explanation,
      @NonNull TextView phoneNumberLabel, @NonNull TextView phoneNumberValue,
      @NonNull TextView restrictionText) {
    this.rootView = rootView;
    this.codeLabel = codeLabel;
    this.codeValue = codeValue;
    this.explanation = explanation;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneNumberValue = phoneNumberValue;
    this.restrictionText = restrictionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here. Attachment happens below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.upcall_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcallDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one shared error path. id is set before
    // every lookup so that path reports the view that was missing; for example, it names
    // restrictionText if only the last lookup returns null.
    missingId: {
      id = R.id.codeLabel;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.codeValue;
      TextView codeValue = ViewBindings.findChildViewById(rootView, id);
      if (codeValue == null) {
        break missingId;
      }

      id = R.id.explanation;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.phoneNumberLabel;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumberValue;
      TextView phoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberValue == null) {
        break missingId;
      }

      id = R.id.restrictionText;
      TextView restrictionText = ViewBindings.findChildViewById(rootView, id);
      if (restrictionText == null) {
        break missingId;
      }

      return new UpcallDialogBinding((LinearLayout) rootView, codeLabel, codeValue, explanation,
          phoneNumberLabel, phoneNumberValue, restrictionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
