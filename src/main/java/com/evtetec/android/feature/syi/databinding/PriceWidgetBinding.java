/*
 * Gives typed access to the seven views of the price_widget layout. inflate adds the layout's
 * views straight into a caller-supplied parent and then hands that parent to bind, so the parent
 * itself becomes the binding's root rather than a view created from the layout. bind resolves
 * every child by its resource ID and either builds the binding or throws, so a returned instance
 * never holds a null view.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;
import com.evtetec.android.feature.syi.price.PriceInputWidget;

public final class PriceWidgetBinding implements ViewBinding {
  /**
   * Holds whatever view bind was called with; when built through inflate this is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View disabledCover;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  @NonNull
  public final PriceInputWidget priceInputWidget;

  @NonNull
  public final FrameLayout priceTypeBlock;

  @NonNull
  public final TextView priceTypes;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private PriceWidgetBinding(@NonNull View rootView, @NonNull LinearLayout content,
      @NonNull View disabledCover, @NonNull TextView error, @NonNull TextView hint,
      @NonNull PriceInputWidget priceInputWidget, @NonNull FrameLayout priceTypeBlock,
      @NonNull TextView priceTypes) {
    this.rootView = rootView;
    this.content = content;
    this.disabledCover = disabledCover;
    this.error = error;
    this.hint = hint;
    this.priceInputWidget = priceInputWidget;
    this.priceTypeBlock = priceTypeBlock;
    this.priceTypes = priceTypes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached directly to it; a null parent fails
    // here with the message parent instead of later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the inflated views to parent, so
    // no separate addView is needed and the return value is ignored.
    inflater.inflate(R.layout.price_widget, parent);
    // Binding on parent works because the new views now sit under it.
    return bind(parent);
  }

  @NonNull
  public static PriceWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id holding the ID whose lookup failed. Example: if content and disabledCover
    // are found but error is not, id equals R.id.error and the message names that resource.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.disabledCover;
      View disabledCover = ViewBindings.findChildViewById(rootView, id);
      if (disabledCover == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.priceInputWidget;
      PriceInputWidget priceInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (priceInputWidget == null) {
        break missingId;
      }

      id = R.id.priceTypeBlock;
      FrameLayout priceTypeBlock = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeBlock == null) {
        break missingId;
      }

      id = R.id.priceTypes;
      TextView priceTypes = ViewBindings.findChildViewById(rootView, id);
      if (priceTypes == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new PriceWidgetBinding(rootView, content, disabledCover, error, hint, priceInputWidget,
          priceTypeBlock, priceTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
