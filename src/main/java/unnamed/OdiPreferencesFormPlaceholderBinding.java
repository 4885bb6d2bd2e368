/*
 * A view binding for the ODI preferences placeholder layout. inflate builds the layout and passes
 * it to bind. bind looks up the three child views by id and exposes them as fields, with the
 * ConstraintLayout as the root. If any child is missing, a NullPointerException names the first
 * missing view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import nl.brisabex.android.R;

public final class OdiPreferencesFormPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final MaterialButton updateViaWebsiteButton;

  private OdiPreferencesFormPlaceholderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessage,
      @NonNull TextView errorTitle,
      @NonNull MaterialButton updateViaWebsiteButton) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.updateViaWebsiteButton = updateViaWebsiteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdiPreferencesFormPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdiPreferencesFormPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done separately below. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_odi_preferences_form_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdiPreferencesFormPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view that was not found and breaks out. The order is
    // errorMessage, then errorTitle, then updateViaWebsiteButton, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.errorMessage;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.updateViaWebsiteButton;
      MaterialButton updateViaWebsiteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (updateViaWebsiteButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException.
      return new OdiPreferencesFormPlaceholderBinding((ConstraintLayout) rootView, errorMessage,
          errorTitle, updateViaWebsiteButton);
    }
    // This turns the numeric id into its resource name, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
