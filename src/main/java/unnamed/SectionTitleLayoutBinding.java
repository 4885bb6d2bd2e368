/*
 * Wraps the views of the section title layout: inflate builds the view tree, optionally adds it to
 * a parent, and passes it to bind, which looks up the divider and three text views by id and keeps
 * them in final fields. A missing child stops bind with a NullPointerException naming that id, so
 * a binding exists only when all four views were found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.R;

public final class SectionTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView helper;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final TextView optional;

  private SectionTitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView helper, @NonNull TextView inputTitle, @NonNull TextView optional) {
    this.rootView = rootView;
    this.divider = divider;
    this.helper = helper;
    this.inputTitle = inputTitle;
    this.optional = optional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself afterwards, so when attachToParent is
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.hz_section_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTitleLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found; only a complete lookup returns from inside it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.helper;
      TextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.optional;
      TextView optional = ViewBindings.findChildViewById(rootView, id);
      if (optional == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects the layout's own root view.
      return new SectionTitleLayoutBinding((ConstraintLayout) rootView, divider, helper,
          inputTitle, optional);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
