/*
 * Wraps one inflated bundle-list item so callers reach its child views through typed fields
 * instead of repeated lookups. Both inflate overloads build the item from its layout resource and
 * hand the result to bind. bind finds each required child by ID and throws, naming the missing ID,
 * if one is absent. The root must be a CardView, and it serves as both rootView and container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.evtetec.android.feature.textinput.Resources2;
import com.evtetec.android.feature.textinput.Resources2.Ids;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * Contains the layout for one entry of the bundle list.
 */
public final class BundleListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final CardView container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView highlight;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public static BundleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root rather than the parent, which bind
    // needs. The parent still supplies layout parameters for that root.
    View root = inflater.inflate(Resources2.Layouts.bundle_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  private BundleListItemBinding(@NonNull CardView rootView, @NonNull FrameLayout background,
      @NonNull AppCompatImageView checkbox, @NonNull CardView container,
      @NonNull LinearLayout content, @NonNull TextView highlight, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.checkbox = checkbox;
    this.container = container;
    this.content = content;
    this.highlight = highlight;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static BundleListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before the null check, so a break leaves id holding the
    // first missing view. Lookups run in a fixed order: background, checkbox, content, highlight,
    // price, title.
    missingId: {
      id = Ids.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = Ids.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // container is the root itself, not a child lookup. A root that is not a CardView throws
      // ClassCastException here, after background and checkbox have already been found.
      CardView container = (CardView) rootView;

      id = Ids.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = Ids.highlight;
      TextView highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      id = Ids.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = Ids.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BundleListItemBinding((CardView) rootView, background, checkbox, container, content,
          highlight, price, title);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
