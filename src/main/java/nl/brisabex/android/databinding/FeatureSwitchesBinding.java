/*
 * Binds the feature_switches layout, a ScrollView root with a single required LinearLayout child
 * named switches. inflate builds the tree and passes it to bind, which looks up that child and
 * throws a NullPointerException carrying its resource name when it is absent.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class FeatureSwitchesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout switches;

  private FeatureSwitchesBinding(@NonNull ScrollView rootView, @NonNull LinearLayout switches) {
    this.rootView = rootView;
    this.switches = switches;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSwitchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSwitchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.feature_switches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSwitchesBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labelled block, and the id is turned into a name only on
    // failure.
    int id = R.id.switches;
    LinearLayout switches = ViewBindings.findChildViewById(rootView, id);
    if (switches == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    }

    // The cast runs after the lookup, so a missing switches child is reported before a root that
    // is not a ScrollView would raise ClassCastException.
    return new FeatureSwitchesBinding((ScrollView) rootView, switches);
  }
}
