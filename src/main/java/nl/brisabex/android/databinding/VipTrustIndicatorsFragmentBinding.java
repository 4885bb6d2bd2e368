/*
 * Wraps the vip_trust_indicators_fragment layout. The inflate overloads build the tree and pass it
 * to bind, which requires a LinearLayout with id indicators under the LinearLayout root and keeps
 * both. A missing child throws a NullPointerException naming the id, so a bad layout shows up at
 * binding rather than later.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipTrustIndicatorsFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout indicators;

    private VipTrustIndicatorsFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout indicators) {
        this.rootView = rootView;
        this.indicators = indicators;
    }

    @NonNull
    public static VipTrustIndicatorsFragmentBinding bind(@NonNull View rootView) {

      int id;
      missingId: {
        id = R.id.indicators;
        // findChildViewById searches below the root, so the root's own id is not matched. A match
        // of another class fails the cast with ClassCastException rather than taking the
        // missing-id path.
        LinearLayout indicators = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (indicators == null) {
          break missingId;
        }

        return new VipTrustIndicatorsFragmentBinding((LinearLayout) rootView, indicators);
      }
      // Reached only via the break, with id still holding R.id.indicators.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipTrustIndicatorsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipTrustIndicatorsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_trust_indicators_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
