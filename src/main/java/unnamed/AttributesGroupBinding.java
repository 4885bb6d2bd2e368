/*
 * Binds a layout holding five attribute item views so that each can be reached as an
 * AttributeItemBinding. inflate attaches the layout to the given parent and then binds that parent
 * itself, so getRoot returns the parent rather than a new child view. bind looks up the five
 * children by id in a fixed order and wraps each one as soon as it is found. It builds the binding
 * only when all five exist and otherwise throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AttributesGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AttributeItemBinding attribute1;

  @NonNull
  public final AttributeItemBinding attribute2;

  @NonNull
  public final AttributeItemBinding attribute3;

  @NonNull
  public final AttributeItemBinding attribute4;

  @NonNull
  public final AttributeItemBinding attribute5;

  private AttributesGroupBinding(@NonNull View rootView, @NonNull AttributeItemBinding attribute1,
      @NonNull AttributeItemBinding attribute2, @NonNull AttributeItemBinding attribute3,
      @NonNull AttributeItemBinding attribute4, @NonNull AttributeItemBinding attribute5) {
    this.rootView = rootView;
    this.attribute1 = attribute1;
    this.attribute2 = attribute2;
    this.attribute3 = attribute3;
    this.attribute4 = attribute4;
    this.attribute5 = attribute5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here before inflate tries
    // to attach anything to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attachToRoot argument, the inflated views are added to parent,
    // so bind must look up the ids under parent.
    inflater.inflate(R.layout.item_lrp_attributes_group, parent);
    return bind(parent);
  }

  @NonNull
  public static AttributesGroupBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break skips the return and falls through to the throw, while id still holds the last id
    // tried; for example, if attribute1 and attribute2 are found but attribute3 is not, the
    // message names attribute3.
    missingId: {
      id = R.id.attribute1;
      View attribute1;
      attribute1 = ViewBindings.findChildViewById(rootView, id);
      if (attribute1 == null) {
        break missingId;
      }
      AttributeItemBinding binding_attribute1;
      binding_attribute1 = AttributeItemBinding.bind(attribute1);

      id = R.id.attribute2;
      View attribute2;
      attribute2 = ViewBindings.findChildViewById(rootView, id);
      if (attribute2 == null) {
        break missingId;
      }
      AttributeItemBinding binding_attribute2;
      binding_attribute2 = AttributeItemBinding.bind(attribute2);

      id = R.id.attribute3;
      View attribute3;
      attribute3 = ViewBindings.findChildViewById(rootView, id);
      if (attribute3 == null) {
        break missingId;
      }
      AttributeItemBinding binding_attribute3;
      binding_attribute3 = AttributeItemBinding.bind(attribute3);

      id = R.id.attribute4;
      View attribute4;
      attribute4 = ViewBindings.findChildViewById(rootView, id);
      if (attribute4 == null) {
        break missingId;
      }
      AttributeItemBinding binding_attribute4;
      binding_attribute4 = AttributeItemBinding.bind(attribute4);

      id = R.id.attribute5;
      View attribute5;
      attribute5 = ViewBindings.findChildViewById(rootView, id);
      if (attribute5 == null) {
        break missingId;
      }
      AttributeItemBinding binding_attribute5;
      binding_attribute5 = AttributeItemBinding.bind(attribute5);

      // Reached only when all five lookups succeeded, so no field of the binding is ever null.
      return new AttributesGroupBinding(rootView, binding_attribute1, binding_attribute2,
          binding_attribute3, binding_attribute4, binding_attribute5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
