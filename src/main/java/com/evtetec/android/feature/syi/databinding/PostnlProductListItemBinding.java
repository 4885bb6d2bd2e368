/*
 * Binds a product list row rooted at a RelativeLayout with description, price and title texts and
 * a RadioButton. bind resolves the four children by id and wraps them. inflate loads the row
 * layout, optionally attaches it and delegates to bind, so a row created either way exposes the
 * same fields.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class PostnlProductListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView title;

  private PostnlProductListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull TextView price, @NonNull RadioButton radioButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.price = price;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostnlProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostnlProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the row get layout parameters matching that
    // parent while leaving it detached.
    View root = inflater.inflate(R.layout.postnl_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostnlProductListItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run description, price, radioButton, title. If only title is absent, the three
    // earlier views are found and discarded before the exception names title.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // The RadioButton is bound like the texts; nothing here links it to a group, so any
      // exclusive selection across rows is outside this class.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new PostnlProductListItemBinding((RelativeLayout) rootView, description, price,
          radioButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
