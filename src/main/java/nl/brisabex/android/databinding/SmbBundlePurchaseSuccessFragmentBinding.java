/*
 * Holds typed references to three views of smb_bundle_purchase_success_fragment and its
 * ConstraintLayout root. Both inflate overloads create the layout and pass its root to bind, which
 * looks up each child by ID and builds the binding, or throws naming the first ID it could not
 * find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

/**
 * Binding for smb_bundle_purchase_success_fragment, the page shown after a bundle was bought.
 */
public final class SmbBundlePurchaseSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView smbBundleSuccessBullet2;

  @NonNull
  public final TextView smbBundleSuccessBullet2Text;

  @NonNull
  public final Button smbBundleSuccessButton;

  private SmbBundlePurchaseSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView smbBundleSuccessBullet2, @NonNull TextView smbBundleSuccessBullet2Text,
      @NonNull Button smbBundleSuccessButton) {
    this.rootView = rootView;
    this.smbBundleSuccessBullet2 = smbBundleSuccessBullet2;
    this.smbBundleSuccessBullet2Text = smbBundleSuccessBullet2Text;
    this.smbBundleSuccessButton = smbBundleSuccessButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmbBundlePurchaseSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmbBundlePurchaseSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false; the parent is still used to build layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.smb_bundle_purchase_success_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmbBundlePurchaseSuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block with id still holding the ID that failed, so the
    // error names that view.
    missingId: {
      id = R.id.smbBundleSuccessBullet2;
      ImageView smbBundleSuccessBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleSuccessBullet2 == null) {
        break missingId;
      }

      id = R.id.smbBundleSuccessBullet2Text;
      TextView smbBundleSuccessBullet2Text = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleSuccessBullet2Text == null) {
        break missingId;
      }

      id = R.id.smbBundleSuccessButton;
      Button smbBundleSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleSuccessButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new SmbBundlePurchaseSuccessFragmentBinding((ConstraintLayout) rootView,
          smbBundleSuccessBullet2, smbBundleSuccessBullet2Text, smbBundleSuccessButton);
    }
    // Turns the numeric ID into its resource name so the message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
