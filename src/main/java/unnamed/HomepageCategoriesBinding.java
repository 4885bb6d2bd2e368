/*
 * View binding for the homepage categories layout. inflate builds the view tree from that layout
 * and passes it to bind. bind looks up each required child by ID and wraps them, together with a
 * nested HomepageButtonsBinding, in one immutable holder. Callers reach the children through the
 * public final fields and the root through getRoot. If any child is missing, bind throws a
 * NullPointerException naming the first ID it could not find, checking IDs in field order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class HomepageCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView browseButton;

  @NonNull
  public final ImageView carsButton;

  @NonNull
  public final ImageView furnitureButton;

  @NonNull
  public final LinearLayout genericL1View;

  @NonNull
  public final LinearLayout highlightedCategoriesRow;

  /**
   * Nested binding built by HomepageButtonsBinding.bind from the child view with this ID, not the
   * raw view itself.
   */
  @NonNull
  public final HomepageButtonsBinding homepageButtons;

  private HomepageCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView browseButton, @NonNull ImageView carsButton,
      @NonNull ImageView furnitureButton, @NonNull LinearLayout genericL1View,
      @NonNull LinearLayout highlightedCategoriesRow,
      @NonNull HomepageButtonsBinding homepageButtons) {
    this.rootView = rootView;
    this.browseButton = browseButton;
    this.carsButton = carsButton;
    this.furnitureButton = furnitureButton;
    this.genericL1View = genericL1View;
    this.highlightedCategoriesRow = highlightedCategoriesRow;
    this.homepageButtons = homepageButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. The layout params still
    // come from parent, but the view is added separately below.
    View root = inflater.inflate(ResourceIds11.LayoutResources.homepage_categories_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just tried,
    // so the error below names exactly that view. IDs after the failing one are never looked up.
    missingId: {
      id = ResourceIds11.IdResources.browseButton;
      TextView browseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (browseButton == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.carsButton;
      ImageView carsButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carsButton == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.furnitureButton;
      ImageView furnitureButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (furnitureButton == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.genericL1View;
      LinearLayout genericL1View = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (genericL1View == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.highlightedCategoriesRow;
      LinearLayout highlightedCategoriesRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (highlightedCategoriesRow == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.homepageButtons;
      View homepageButtons = ViewBindings.findChildViewById(rootView, id);
      if (homepageButtons == null) {
        break missingId;
      }
      HomepageButtonsBinding binding_homepageButtons = HomepageButtonsBinding.bind(homepageButtons);

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new HomepageCategoriesBinding((LinearLayout) rootView, browseButton, carsButton,
          furnitureButton, genericL1View, highlightedCategoriesRow, binding_homepageButtons);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
