/*
 * Binds the SMB bundle features layout, whose ConstraintLayout root holds a recycler view and a
 * title text view. Inflating goes through bind, which looks up both ids and either returns a fully
 * populated binding or throws.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class FragmentSmbBundleFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView smbBundleFeaturesRecyclerView;

  @NonNull
  public final TextView smbBundleFeaturesTitle;

  private FragmentSmbBundleFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView smbBundleFeaturesRecyclerView,
      @NonNull TextView smbBundleFeaturesTitle) {
    this.rootView = rootView;
    this.smbBundleFeaturesRecyclerView = smbBundleFeaturesRecyclerView;
    this.smbBundleFeaturesTitle = smbBundleFeaturesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmbBundleFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent and false. The root then comes back unattached
   * and with no layout params drawn from its layout attributes.
   */
  @NonNull
  public static FragmentSmbBundleFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A non-null parent is required only when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_smb_bundle_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmbBundleFeaturesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.smbBundleFeaturesRecyclerView;
      RecyclerView smbBundleFeaturesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleFeaturesRecyclerView == null) {
        break missingId;
      }

      id = R.id.smbBundleFeaturesTitle;
      TextView smbBundleFeaturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleFeaturesTitle == null) {
        break missingId;
      }

      // The root cast makes bind throw ClassCastException for a root that is not a
      // ConstraintLayout, even when both children are present.
      return new FragmentSmbBundleFeaturesBinding((ConstraintLayout) rootView,
          smbBundleFeaturesRecyclerView, smbBundleFeaturesTitle);
    }
    // If the recycler view is missing, the title is never looked up. id stays
    // R.id.smbBundleFeaturesRecyclerView, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
