/*
 * Wraps the views of the ad attributes block layout in typed fields, so callers can reach them
 * without doing their own lookups. This binding can only inflate into an existing parent. The
 * layout's views are added straight into that parent, and the parent itself becomes the binding's
 * root. bind then looks up six required child views in a fixed order. It either builds the binding
 * from all of them or throws, naming the first one it could not find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AdAttributesBlockBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever view was handed to bind: the parent after inflate,
   * or any caller-supplied view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chooseAttributes;

  @NonNull
  public final LinearLayout vipAttributesClickRegion;

  @NonNull
  public final LinearLayout vipAttributesContainer;

  @NonNull
  public final LinearLayout vipAttributesSection;

  @NonNull
  public final ImageView vipAttributesSectionDisclosureView;

  @NonNull
  public final TextView vipAttributesSectionHead;

  private AdAttributesBlockBinding(@NonNull View rootView, @NonNull TextView chooseAttributes,
      @NonNull LinearLayout vipAttributesClickRegion,
      @NonNull LinearLayout vipAttributesContainer, @NonNull LinearLayout vipAttributesSection,
      @NonNull ImageView vipAttributesSectionDisclosureView,
      @NonNull TextView vipAttributesSectionHead) {
    this.rootView = rootView;
    this.chooseAttributes = chooseAttributes;
    this.vipAttributesClickRegion = vipAttributesClickRegion;
    this.vipAttributesContainer = vipAttributesContainer;
    this.vipAttributesSection = vipAttributesSection;
    this.vipAttributesSectionDisclosureView = vipAttributesSectionDisclosureView;
    this.vipAttributesSectionHead = vipAttributesSectionHead;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAttributesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the binding's root, so null is rejected here before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent itself, so
    // its result is not needed and bind searches parent.
    inflater.inflate(R.layout.ad_attributes_block, parent);
    return bind(parent);
  }

  @NonNull
  public static AdAttributesBlockBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it identifies the view that
    // was missing.
    int id;
    // The lookups run in a fixed order, and the first null jumps out of this labeled block. If
    // both chooseAttributes and vipAttributesSectionHead are absent, only chooseAttributes is
    // reported.
    missingId: {
      id = R.id.chooseAttributes;
      TextView chooseAttributes = ViewBindings.findChildViewById(rootView, id);
      if (chooseAttributes == null) {
        break missingId;
      }

      id = R.id.vipAttributesClickRegion;
      LinearLayout vipAttributesClickRegion = ViewBindings.findChildViewById(rootView, id);
      if (vipAttributesClickRegion == null) {
        break missingId;
      }

      id = R.id.vipAttributesContainer;
      LinearLayout vipAttributesContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipAttributesContainer == null) {
        break missingId;
      }

      id = R.id.vipAttributesSection;
      LinearLayout vipAttributesSection = ViewBindings.findChildViewById(rootView, id);
      if (vipAttributesSection == null) {
        break missingId;
      }

      id = R.id.vipAttributesSectionDisclosureView;
      ImageView vipAttributesSectionDisclosureView = ViewBindings.findChildViewById(rootView, id);
      if (vipAttributesSectionDisclosureView == null) {
        break missingId;
      }

      id = R.id.vipAttributesSectionHead;
      TextView vipAttributesSectionHead = ViewBindings.findChildViewById(rootView, id);
      if (vipAttributesSectionHead == null) {
        break missingId;
      }

      return new AdAttributesBlockBinding(rootView, chooseAttributes, vipAttributesClickRegion,
          vipAttributesContainer, vipAttributesSection, vipAttributesSectionDisclosureView,
          vipAttributesSectionHead);
    }
    // Reached only through a break, since a full match returns inside the block. The numeric id is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
