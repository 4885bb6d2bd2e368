package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

public final class SyiMultiAttributeInputBinding implements ViewBinding {
  @NonNull2
  private final CheckBox rootView;

  private SyiMultiAttributeInputBinding(@NonNull2 CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull2
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull2
  public static SyiMultiAttributeInputBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static SyiMultiAttributeInputBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually only when attachToParent is true. A null parent then
    // throws.
    View root = inflater.inflate(SyiR.layout.syi_multi_attribute_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static SyiMultiAttributeInputBinding bind(@NonNull2 View rootView) {
    // The error names the parameter, not a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child IDs are looked up. The root itself must be a CheckBox, or the cast throws.
    return new SyiMultiAttributeInputBinding((CheckBox) rootView);
  }
}
