/*
 * Binds the amount_widget layout to typed fields for four children: an error text, an explanation,
 * the input field and a title. Unlike bindings with their own root, inflate adds the layout
 * directly into a required parent, then binds that parent, so the parent becomes the root. bind
 * checks the four children in order and throws naming the first one missing.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AmountWidgetBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind receives, with no cast; after inflate it
   * is the parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amountEntryError;

  @NonNull
  public final TextView amountEntryExplanation;

  @NonNull
  public final EditText amountEntryInput;

  @NonNull
  public final TextView amountEntryTitle;

  private AmountWidgetBinding(@NonNull View rootView, @NonNull TextView amountEntryError,
      @NonNull TextView amountEntryExplanation, @NonNull EditText amountEntryInput,
      @NonNull TextView amountEntryTitle) {
    this.rootView = rootView;
    this.amountEntryError = amountEntryError;
    this.amountEntryExplanation = amountEntryExplanation;
    this.amountEntryInput = amountEntryInput;
    this.amountEntryTitle = amountEntryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload and no attach flag: a parent is always needed because the layout's
   * views are added into it.
   */
  @NonNull
  public static AmountWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard so a null parent fails with a message naming parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent.
    inflater.inflate(R.layout.amount_widget, parent);
    // bind gets parent, not the inflated result, so the children are searched for beneath parent
    // and parent becomes getRoot.
    return bind(parent);
  }

  @NonNull
  public static AmountWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is error, explanation, input, title; the first null ends the block, so if the
    // input is missing the exception names amountEntryInput and the title is never searched for.
    missingId: {
      id = R.id.amountEntryError;
      TextView amountEntryError = ViewBindings.findChildViewById(rootView, id);
      if (amountEntryError == null) {
        break missingId;
      }

      id = R.id.amountEntryExplanation;
      TextView amountEntryExplanation = ViewBindings.findChildViewById(rootView, id);
      if (amountEntryExplanation == null) {
        break missingId;
      }

      id = R.id.amountEntryInput;
      EditText amountEntryInput = ViewBindings.findChildViewById(rootView, id);
      if (amountEntryInput == null) {
        break missingId;
      }

      id = R.id.amountEntryTitle;
      TextView amountEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountEntryTitle == null) {
        break missingId;
      }

      // No cast on the root, so any View type is accepted once all four children were found.
      return new AmountWidgetBinding(rootView, amountEntryError, amountEntryExplanation,
          amountEntryInput, amountEntryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
