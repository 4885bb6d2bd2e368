/*
 * Binds the barcode_prompt_bottom_sheet_copy layout. inflate builds the view tree, and bind finds
 * a message TextView and two MaterialButtons below the root. It stores them, along with the
 * LinearLayout root, in final fields. bind either returns a binding with every field non-null or
 * throws.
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

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class BarcodePromptBottomSheetCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  private BarcodePromptBottomSheetCopyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.message = message;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodePromptBottomSheetCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root is returned on its own, and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodePromptBottomSheetCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barcode_prompt_bottom_sheet_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodePromptBottomSheetCopyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order message, primaryButton, secondaryButton. Only the first absent id
    // is reported, because the first break skips the rest.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new BarcodePromptBottomSheetCopyBinding((LinearLayout) rootView, message,
          primaryButton, secondaryButton);
    }
    // getResourceName gives the full package:type/entry name, so the message names exactly which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
