/*
 * Holds typed references to the sales_rep_widget layout: name and title TextViews and a
 * CircleImageView picture, inside a RelativeLayout root. The inflate overloads inflate the layout
 * and call bind, which can also be used directly on an already inflated view. bind requires all
 * three children and throws a NullPointerException naming the first missing ID, checked in the
 * order name, picture, title.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import nl.brisabex.android.R;

public final class SalesRepWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView picture;

  @NonNull
  public final TextView title;

  private SalesRepWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull CircleImageView picture, @NonNull TextView title) {
    this.rootView = rootView;
    this.name = name;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesRepWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesRepWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sales_rep_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesRepWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      CircleImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type throws ClassCastException, but only
      // after all three children were found.
      return new SalesRepWidgetBinding((RelativeLayout) rootView, name, picture, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
