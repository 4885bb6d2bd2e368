/*
 * Wraps the text input dialog layout, rooted in a ScrollView, in typed references to its edit
 * field, its TextInputLayout wrapper, a title and a message view. inflate builds the view tree and
 * hands it to bind, which resolves the four children in order and either returns the holder or
 * throws naming the first missing id.
 */
package com.evtetec.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetec.android.core.ui.R;

public final class TextInputDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView inputTextTitle;

  @NonNull
  public final TextView messageTextView;

  private TextInputDialogBinding(@NonNull ScrollView rootView, @NonNull EditText input,
      @NonNull TextInputLayout inputLayout, @NonNull TextView inputTextTitle,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.input = input;
    this.inputLayout = inputLayout;
    this.inputTextTitle = inputTextTitle;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_input_dialog, parent, false);
    // Requires a non-null parent; attaching before bind does not affect the lookups, which only
    // search below the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each missing-child check jumps past the constructor with id set to that child, e.g. a layout
    // lacking messageTextView reports R.id.messageTextView after the other three succeed.
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputTextTitle;
      TextView inputTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTextTitle == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException for any other root type.
      return new TextInputDialogBinding((ScrollView) rootView, input, inputLayout, inputTextTitle,
          messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
