/*
 * Wraps a FrameLayout root holding two required views: a ScrollView, attributesListOuter, and a
 * LinearLayout, attributesList. inflate builds the tree and bind resolves the two ids in that
 * order, throwing for the first one it cannot find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AttributesContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout attributesList;

  @NonNull
  public final ScrollView attributesListOuter;

  private AttributesContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout attributesList, @NonNull ScrollView attributesListOuter) {
    this.rootView = rootView;
    this.attributesList = attributesList;
    this.attributesListOuter = attributesListOuter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, when non-null, shapes only the layout params until addView
    // runs.
    View root = inflater.inflate(R.layout.attributes_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributesContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // attributesList is resolved before attributesListOuter, so if both are absent the error
      // names attributesList.
      id = R.id.attributesList;
      LinearLayout attributesList = ViewBindings.findChildViewById(rootView, id);
      if (attributesList == null) {
        break missingId;
      }

      id = R.id.attributesListOuter;
      ScrollView attributesListOuter = ViewBindings.findChildViewById(rootView, id);
      if (attributesListOuter == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws ClassCastException here, after
      // both lookups succeed.
      return new AttributesContainerBinding((FrameLayout) rootView, attributesList,
          attributesListOuter);
    }
    // The NullPointerException carries the resource name, so logs show which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
