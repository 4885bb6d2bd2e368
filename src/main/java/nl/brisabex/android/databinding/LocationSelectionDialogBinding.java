/*
 * Wraps the location_selection_dialog layout so callers reach its eleven public view fields
 * directly instead of through repeated id lookups. Either inflate overload builds the view tree
 * and hands its root to bind, which resolves every required child and throws if one is absent.
 * bind can also be called on a tree that was inflated elsewhere. The root must be a LinearLayout,
 * and it is stored twice: as the private root returned by getRoot and as the public layoutRoot.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import nl.brisabex.android.R;

public final class LocationSelectionDialogBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; it is kept private so the ViewBinding contract is met through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout locationInput;

  /**
   * Only the reference is stored; nothing in this class calls MapView methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView mapViewUnavailable;

  @NonNull
  public final AutoCompleteTextView postcode;

  @NonNull
  public final ImageView postcodeClear;

  @NonNull
  public final SeekBar radiusBar;

  @NonNull
  public final EditText radiusEditText;

  @NonNull
  public final TextView radiusTextSuffix;

  @NonNull
  public final Button submitButton;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor itself assigns without checks.
   */
  private LocationSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button clearButton, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout locationInput, @NonNull MapView mapView,
      @NonNull TextView mapViewUnavailable, @NonNull AutoCompleteTextView postcode,
      @NonNull ImageView postcodeClear, @NonNull SeekBar radiusBar,
      @NonNull EditText radiusEditText, @NonNull TextView radiusTextSuffix,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.layoutRoot = layoutRoot;
    this.locationInput = locationInput;
    this.mapView = mapView;
    this.mapViewUnavailable = mapViewUnavailable;
    this.postcode = postcode;
    this.postcodeClear = postcodeClear;
    this.radiusBar = radiusBar;
    this.radiusEditText = radiusEditText;
    this.radiusTextSuffix = radiusTextSuffix;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because with true LayoutInflater
    // would return the parent instead of the layout root, and bind needs the layout root. The
    // parent still supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.location_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSelectionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and id is reassigned before each one, so after a break it names
      // exactly the view that was not found. For example, if clearButton and postcode are both
      // absent, the exception reports clearButton because it is checked first.
      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot, so no lookup is needed. A root that is not a
      // LinearLayout fails here with ClassCastException rather than the missing-view exception.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.locationInput;
      LinearLayout locationInput = ViewBindings.findChildViewById(rootView, id);
      if (locationInput == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewUnavailable;
      TextView mapViewUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (mapViewUnavailable == null) {
        break missingId;
      }

      id = R.id.postcode;
      AutoCompleteTextView postcode = ViewBindings.findChildViewById(rootView, id);
      if (postcode == null) {
        break missingId;
      }

      id = R.id.postcodeClear;
      ImageView postcodeClear = ViewBindings.findChildViewById(rootView, id);
      if (postcodeClear == null) {
        break missingId;
      }

      id = R.id.radiusBar;
      SeekBar radiusBar = ViewBindings.findChildViewById(rootView, id);
      if (radiusBar == null) {
        break missingId;
      }

      id = R.id.radiusEditText;
      EditText radiusEditText = ViewBindings.findChildViewById(rootView, id);
      if (radiusEditText == null) {
        break missingId;
      }

      id = R.id.radiusTextSuffix;
      TextView radiusTextSuffix = ViewBindings.findChildViewById(rootView, id);
      if (radiusTextSuffix == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the same cast root is passed as both rootView
      // and layoutRoot.
      return new LocationSelectionDialogBinding((LinearLayout) rootView, clearButton, layoutRoot,
          locationInput, mapView, mapViewUnavailable, postcode, postcodeClear, radiusBar,
          radiusEditText, radiusTextSuffix, submitButton);
    }
    // getResourceName returns the qualified name, such as package:id/postcode, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
