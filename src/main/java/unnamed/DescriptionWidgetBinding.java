/*
 * Binds the description widget layout. inflate creates the layout and hands its root to bind,
 * which looks up the close-suggestions image, the description text field, the input layout and the
 * suggestions container by id. bind fails on the first view it cannot find. Callers reach the
 * views through the public final fields and the root through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class DescriptionWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeSuggestions;
    @NonNull
    public final EditText descriptionValue;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final LinearLayout suggestions;

    @NonNull
    public static DescriptionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and nothing attached, so the caller must add the root to a
      // hierarchy itself.
      return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DescriptionWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false makes inflate return the layout's own root rather than
      // the parent, which is what bind expects. The parent still supplies layout parameters.
      View root = inflater.inflate(com.evtetec.android.feature.textinput.SyiResources.Layouts.description_widget, parent, false);
      if (attachToParent) {
        // Passing attachToParent as true with a null parent throws NullPointerException here.
        parent.addView(root);
      }
      return bind(root);
    }

    private DescriptionWidgetBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView closeSuggestions, @NonNull EditText descriptionValue,
        @NonNull TextInputLayout inputLayout, @NonNull LinearLayout suggestions) {
      this.rootView = rootView;
      this.closeSuggestions = closeSuggestions;
      this.descriptionValue = descriptionValue;
      this.inputLayout = inputLayout;
      this.suggestions = suggestions;
    }

    @NonNull
    public static DescriptionWidgetBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is missing.
      int id;
      missingId: {
        id = com.evtetec.android.feature.textinput.SyiResources.Ids.closeSuggestions;
        // Views are looked up in a fixed order, so the error names the first missing view in that
        // order.
        ImageView closeSuggestions = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeSuggestions == null) {
          break missingId;
        }

        id = com.evtetec.android.feature.textinput.SyiResources.Ids.descriptionValue;
        EditText descriptionValue = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (descriptionValue == null) {
          break missingId;
        }

        id = com.evtetec.android.feature.textinput.SyiResources.Ids.inputLayout;
        TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
        if (inputLayout == null) {
          break missingId;
        }

        id = com.evtetec.android.feature.textinput.SyiResources.Ids.suggestions;
        LinearLayout suggestions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (suggestions == null) {
          break missingId;
        }

        // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
        return new DescriptionWidgetBinding((LinearLayout) rootView, closeSuggestions,
            descriptionValue, inputLayout, suggestions);
      }
      // Turns the numeric id into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
