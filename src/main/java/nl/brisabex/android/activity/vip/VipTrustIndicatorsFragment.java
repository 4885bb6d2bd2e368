/*
 * Shows a list of trust indicators passed in through fragment arguments, with one inflated row per
 * indicator. newInstance stores the list as a serializable ArrayList in the bundle, and
 * onCreateView inflates the container and then calls fillIndicators, which reads that list back.
 * Rows whose indicator has a non-empty tooltip get the action colour and a click listener that
 * starts the description screen with label, tooltip and logo. The other rows get the plain text
 * colour and no listener.
 */
package nl.brisabex.android.activity.vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evtetec.android.core.navigation.feature.seller.profile.NavigationActionsSellerProfileDescription;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.TrustIndicator;

/**
 * A fragment displaying all the trust indicators in a list. If a trustIndicator
 * has a tooltip the gui is updated to indicate that it can be clicked for more
 * information. If clicked it opens a description screen with logo and text.
 */
public class VipTrustIndicatorsFragment extends Fragment {
  /**
   * Bundle key that newInstance writes and fillIndicators reads.
   */
  private static final String TRUST_INDICATORS = "trust_indicators";
  /**
   * Set in onCreateView before fillIndicators runs, and fillIndicators relies on it being set.
   */
  private ViewGroup indicatorsView;

  private void fillIndicators() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // Clearing first keeps rows from being added twice if the fill runs again on the same
    // container.
    indicatorsView.removeAllViews();

    // Expects the argument stored by newInstance under TRUST_INDICATORS.
    final ArrayList<TrustIndicator> indicators =
        (ArrayList<TrustIndicator>) getArguments().getSerializable(TRUST_INDICATORS);
    for (final TrustIndicator indicator : indicators) {
      View rowView = inflater.inflate(R.layout.trust_indicator_row, indicatorsView, false);
      final TextView label = rowView.findViewById(R.id.trustIndicatorItemText);
      label.setText(indicator.getLabel());
      if (!TextUtils.isEmpty(indicator.getTooltip())) {
        label.setTextColor(getResources().getColor(com.evtetec.android.core.designsystemtokens.R.color.signalActionDefault));
        rowView.setOnClickListener(new OnIndicatorClickListener(indicator));
      } else {
        label.setTextColor(getResources().getColor(com.evtetec.android.core.appresources.R.color.textAndIcons));
      }
      indicatorsView.addView(rowView);
    }
  }

  @NonNull
  public static Fragment newInstance(final List<TrustIndicator> indicators) {
    Bundle bundle = new Bundle();
    // The cast requires the caller's list to be an ArrayList at runtime; any other List type fails
    // here.
    bundle.putSerializable(TRUST_INDICATORS, (ArrayList) indicators);
    Fragment fragment = new VipTrustIndicatorsFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.vip_trust_indicators_fragment, container, false);
    indicatorsView = rootView.findViewById(R.id.indicators);
    fillIndicators();
    return rootView;
  }

  /**
   * Captures one indicator so that each row's click opens the description for that row's own
   * indicator; onClick uses the enclosing fragment's startActivity.
   */
  public class OnIndicatorClickListener implements View.OnClickListener {
    private final TrustIndicator indicator;

    private OnIndicatorClickListener(TrustIndicator indicator) {
      this.indicator = indicator;
    }

    @Override
    public void onClick(View view) {
      startActivity(NavigationActionsSellerProfileDescription.INSTANCE.openDescription(null,
          indicator.getLabel(), indicator.getTooltip(), indicator.getLogo()));
    }

  }

}
