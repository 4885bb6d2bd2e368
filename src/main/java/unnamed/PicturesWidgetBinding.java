/*
 * View binding for a layout whose root is a LinearLayout holding a hint TextView, a RecyclerView
 * and a title TextView. Both inflate overloads end in bind, which looks up each required child by
 * id and builds the binding through the private constructor. If any child is missing, bind throws
 * NullPointerException naming that resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PicturesWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView picturesHintView;

  @NonNull
  public final RecyclerView picturesRecycler;

  @NonNull
  public final TextView picturesTitle;

  @NonNull
  public static PicturesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to generate layout params for the root.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself, so it can be handed
    // straight to bind.
    View root = inflater.inflate(com.evtetec.android.feature.textinput.Resources2.Layouts.pictures_widget, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private PicturesWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView picturesHintView, @NonNull RecyclerView picturesRecycler,
      @NonNull TextView picturesTitle) {
    this.rootView = rootView;
    this.picturesHintView = picturesHintView;
    this.picturesRecycler = picturesRecycler;
    this.picturesTitle = picturesTitle;
  }

  @NonNull
  public static PicturesWidgetBinding bind(@NonNull View view) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the error message can name it.
    missingId: {
      id = com.evtetec.android.feature.textinput.Resources2.Ids.picturesHintView;
      TextView picturesHintView = ViewBindings.findChildViewById(view, id);
      if (picturesHintView == null) {
        break missingId;
      }

      id = com.evtetec.android.feature.textinput.Resources2.Ids.picturesRecycler;
      RecyclerView picturesRecycler = ViewBindings.findChildViewById(view, id);
      if (picturesRecycler == null) {
        break missingId;
      }

      id = com.evtetec.android.feature.textinput.Resources2.Ids.picturesTitle;
      TextView picturesTitle = ViewBindings.findChildViewById(view, id);
      if (picturesTitle == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayout root, and any other view type
      // throws ClassCastException.
      return new PicturesWidgetBinding((LinearLayout) view, picturesHintView, picturesRecycler,
          picturesTitle);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
