/*
 * Gives typed access to a location section: a LinearLayout root with three LinearLayout groups,
 * four TextViews and a RelativeLayout. inflate builds the tree and passes it to bind, which checks
 * all eight children in a fixed order and builds the instance only when every one is present.
 * Callers get every view through the public final fields, each set once in the constructor.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class LocationBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sellerLocation;

  @NonNull
  public final TextView sellerLocationDistance;

  @NonNull
  public final TextView sellerLocationDistanceOnlyText;

  @NonNull
  public final TextView sellerLocationText;

  @NonNull
  public final LinearLayout sellerLocationTextOnly;

  @NonNull
  public final TextView sellerLocationTextOnlyText;

  @NonNull
  public final LinearLayout sellerLocationTruck;

  @NonNull
  public final RelativeLayout vipMapView;

  /**
   * Private: instances come only from bind, which has already checked that each argument was found
   * and is non-null.
   */
  private LocationBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sellerLocation, @NonNull TextView sellerLocationDistance,
      @NonNull TextView sellerLocationDistanceOnlyText, @NonNull TextView sellerLocationText,
      @NonNull LinearLayout sellerLocationTextOnly,
      @NonNull TextView sellerLocationTextOnlyText, @NonNull LinearLayout sellerLocationTruck,
      @NonNull RelativeLayout vipMapView) {
    this.rootView = rootView;
    this.sellerLocation = sellerLocation;
    this.sellerLocationDistance = sellerLocationDistance;
    this.sellerLocationDistanceOnlyText = sellerLocationDistanceOnlyText;
    this.sellerLocationText = sellerLocationText;
    this.sellerLocationTextOnly = sellerLocationTextOnly;
    this.sellerLocationTextOnlyText = sellerLocationTextOnlyText;
    this.sellerLocationTruck = sellerLocationTruck;
    this.vipMapView = vipMapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is always the block root that bind
    // expects; attaching happens by hand below when requested.
    View root = inflater.inflate(R.layout.location_block, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields; the first miss breaks out with id still set to that
    // view, so only one missing view is reported even if several are absent. For example, if
    // sellerLocationText and vipMapView are both missing, the message names sellerLocationText.
    missingId: {
      id = R.id.sellerLocation;
      LinearLayout sellerLocation = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocation == null) {
        break missingId;
      }

      id = R.id.sellerLocationDistance;
      TextView sellerLocationDistance = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocationDistance == null) {
        break missingId;
      }

      id = R.id.sellerLocationDistanceOnlyText;
      TextView sellerLocationDistanceOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocationDistanceOnlyText == null) {
        break missingId;
      }

      id = R.id.sellerLocationText;
      TextView sellerLocationText = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocationText == null) {
        break missingId;
      }

      id = R.id.sellerLocationTextOnly;
      LinearLayout sellerLocationTextOnly = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocationTextOnly == null) {
        break missingId;
      }

      id = R.id.sellerLocationTextOnlyText;
      TextView sellerLocationTextOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocationTextOnlyText == null) {
        break missingId;
      }

      id = R.id.sellerLocationTruck;
      LinearLayout sellerLocationTruck = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocationTruck == null) {
        break missingId;
      }

      id = R.id.vipMapView;
      RelativeLayout vipMapView = ViewBindings.findChildViewById(rootView, id);
      if (vipMapView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new LocationBlockBinding((LinearLayout) rootView, sellerLocation,
          sellerLocationDistance, sellerLocationDistanceOnlyText, sellerLocationText,
          sellerLocationTextOnly, sellerLocationTextOnlyText, sellerLocationTruck, vipMapView);
    }
    // getResourceName gives the qualified name, e.g. one ending in id/vipMapView when only that
    // last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
