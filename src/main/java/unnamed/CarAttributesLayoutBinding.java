/*
 * Binds the car attributes row layout to typed fields. Either inflate method builds the layout and
 * passes its root to bind. bind looks up each required child by resource id and returns a binding
 * only when all of them are found. A missing child ends the lookup with an exception that names
 * the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarAttributesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carAttributesContainerView;

  @NonNull
  public final ImageView previewCarCheckMarkMileageLogo;

  @NonNull
  public final TextView previewCarConstructionYear;

  @NonNull
  public final TextView previewCarKilometers;

  private CarAttributesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carAttributesContainerView,
      @NonNull ImageView previewCarCheckMarkMileageLogo,
      @NonNull TextView previewCarConstructionYear, @NonNull TextView previewCarKilometers) {
    this.rootView = rootView;
    this.carAttributesContainerView = carAttributesContainerView;
    this.previewCarCheckMarkMileageLogo = previewCarCheckMarkMileageLogo;
    this.previewCarConstructionYear = previewCarConstructionYear;
    this.previewCarKilometers = previewCarKilometers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarAttributesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarAttributesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root and not
    // the parent; attaching is done on the next lines instead. With attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(AdSearchResources.layout.ad_search_result_car_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarAttributesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early skips the return and reaches the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      // The root must itself be a LinearLayout or this cast throws ClassCastException. It is not
      // searched for, so the container field and rootView end up as the same object.
      LinearLayout carAttributesContainerView = (LinearLayout) rootView;

      // id is set before each lookup so that the error message after the block can name exactly
      // the child that was missing.
      id = AdSearchResources.id.preview_car_check_mark_mileage_logo;
      ImageView previewCarCheckMarkMileageLogo = ViewBindings.findChildViewById(rootView, id);
      if (previewCarCheckMarkMileageLogo == null) {
        break missingId;
      }

      id = AdSearchResources.id.preview_car_construction_year;
      TextView previewCarConstructionYear = ViewBindings.findChildViewById(rootView, id);
      if (previewCarConstructionYear == null) {
        break missingId;
      }

      id = AdSearchResources.id.preview_car_kilometers;
      TextView previewCarKilometers = ViewBindings.findChildViewById(rootView, id);
      if (previewCarKilometers == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, so every @NonNull field is
      // filled.
      return new CarAttributesLayoutBinding((LinearLayout) rootView, carAttributesContainerView,
          previewCarCheckMarkMileageLogo, previewCarConstructionYear, previewCarKilometers);
    }
    // getResourceName turns the numeric id back into its resource name for the message. For
    // example, if the kilometers view is absent, the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
