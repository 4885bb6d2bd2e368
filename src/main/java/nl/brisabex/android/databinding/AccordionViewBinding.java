/*
 * Keeps typed references to an accordion's description text, icon and title, looked up once by ID.
 * inflate puts the layout's views directly into the given parent and binds that parent, so getRoot
 * returns the parent rather than a new view.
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

public final class AccordionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView accordionDescription;

  @NonNull
  public final ImageView accordionIcon;

  @NonNull
  public final TextView accordionTitle;

  private AccordionViewBinding(@NonNull View rootView, @NonNull TextView accordionDescription,
      @NonNull ImageView accordionIcon, @NonNull TextView accordionTitle) {
    this.rootView = rootView;
    this.accordionDescription = accordionDescription;
    this.accordionIcon = accordionIcon;
    this.accordionTitle = accordionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccordionViewBinding bind(@NonNull View rootView) {
    // id holds the last ID tried. When a lookup returns null, the break leaves the block with id
    // naming that view, so the message reports only the first missing one.
    int id;
    missingId: {
      id = R.id.accordionDescription;
      TextView accordionDescription = ViewBindings.findChildViewById(rootView, id);
      if (accordionDescription == null) {
        break missingId;
      }

      id = R.id.accordionIcon;
      ImageView accordionIcon = ViewBindings.findChildViewById(rootView, id);
      if (accordionIcon == null) {
        break missingId;
      }

      id = R.id.accordionTitle;
      TextView accordionTitle = ViewBindings.findChildViewById(rootView, id);
      if (accordionTitle == null) {
        break missingId;
      }

      return new AccordionViewBinding(rootView, accordionDescription, accordionIcon,
          accordionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AccordionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating with a non-null root attaches the new views to parent, which is why parent is
    // required and is then passed to bind as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.accordion_view, parent);
    return bind(parent);
  }
}
