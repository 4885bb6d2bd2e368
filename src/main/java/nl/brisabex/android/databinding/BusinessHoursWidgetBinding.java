/*
 * Groups the three views of the business_hours_widget layout, an icon image and two text views,
 * into one object so callers use typed fields instead of repeated id lookups. inflate adds the
 * layout's views straight into a required parent and then passes that parent to bind, so the
 * parent becomes the binding's root. bind checks the ids one at a time and stops at the first one
 * that is absent.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class BusinessHoursWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView text;

  private BusinessHoursWidgetBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView link, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.link = link;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHoursWidgetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new BusinessHoursWidgetBinding(rootView, icon, link, text);
    }
    // Reached only through a break, because a full set of views returns inside the block. The
    // failing id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BusinessHoursWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.business_hours_widget, parent);
    return bind(parent);
  }
}
