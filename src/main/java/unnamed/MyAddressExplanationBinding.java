/*
 * Inflates the address explanation layout and wraps its required content child in a nested
 * binding, exposing the inflated root view. Both inflate overloads end in bind, which looks up the
 * content view and fails at once if it is absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class MyAddressExplanationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MyAddressExplanationBinding2 content;

  @NonNull
  public static MyAddressExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches below only on request; attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(AddressResources.LayoutResources.my_address_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private MyAddressExplanationBinding(@NonNull View rootView,
      @NonNull MyAddressExplanationBinding2 content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressExplanationBinding bind(@NonNull View rootView) {
    View content = ViewBindings.findChildViewById(rootView, AddressResources.IdResources.content);
    if (content == null) {
      // Throws with the resource name of the missing ID, so a layout lacking the content view
      // fails at bind time rather than later.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(AddressResources.IdResources.content)));
    }
    MyAddressExplanationBinding2 binding_content = MyAddressExplanationBinding2.bind(content);

    return new MyAddressExplanationBinding(rootView, binding_content);
  }
}
