/*
 * Shows a list of trust indicators as text rows. newInstance stores the list as a serializable
 * ArrayList in the fragment arguments. onCreateView inflates the container, and fillIndicators
 * then builds one row per indicator from those arguments. A row whose indicator has a non-empty
 * tooltip gets the action colour and a click listener. The listener opens a seller profile
 * description with that indicator's label and tooltip. Rows without a tooltip get the default text
 * colour and no listener.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtetec.android.core.datamodel.TrustIndicator;

import java.util.ArrayList;
import java.util.List;

public class TrustIndicatorsFragment extends Fragment {
    private static final String TRUST_INDICATORS = "trust_indicators";
    private ViewGroup indicatorsView;

    private void fillIndicators() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Clears earlier rows so that rebuilding the view does not duplicate them.
        indicatorsView.removeAllViews();
        // Reads the list stored by newInstance, so the arguments must have been created there.
        List<TrustIndicator> trustIndicatorList = (ArrayList<TrustIndicator>) getArguments().getSerializable("trust_indicators");
        for (TrustIndicator trustIndicator : trustIndicatorList) {
            // Inflated against the container for its layout params but not attached; addView below
            // adds the row after it is styled.
            View rowView = inflater.inflate(R2.Layout2.trust_indicator_row, indicatorsView, false);
            TextView textView = (TextView) rowView.findViewById(R2.ViewIds.trustIndicatorItemText);
            textView.setText(trustIndicator.getLabel());
            // Only indicators with a tooltip are clickable and highlighted.
            if (!TextUtils.isEmpty(trustIndicator.getTooltip())) {
                textView.setTextColor(getResources().getColor(ChromeTabSettings.Color.signalActionDefault));
                rowView.setOnClickListener(new TrustIndicatorClickListener(trustIndicator));
            } else {
                textView.setTextColor(getResources().getColor(AppResources.ColorRes.textAndIcons));
            }
            indicatorsView.addView(rowView);
        }
    }

    @NonNull
    public static Fragment newInstance(List<TrustIndicator> list) {
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be an ArrayList, which the bundle stores as a
        // Serializable.
        bundle.putSerializable("trust_indicators", (ArrayList) list);
        Fragment trustIndicatorsFragment = new TrustIndicatorsFragment();
        trustIndicatorsFragment.setArguments(bundle);
        return trustIndicatorsFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R2.Layout2.vip_trust_indicators_fragment, viewGroup, false);
        // indicatorsView must be set before fillIndicators runs, because that method adds its rows
        // into it.
        indicatorsView = (ViewGroup) view.findViewById(R2.ViewIds.indicators);
        fillIndicators();
        return view;
    }

    public class TrustIndicatorClickListener implements View.OnClickListener {
        private final TrustIndicator indicator;

        private TrustIndicatorClickListener(TrustIndicator trustIndicator) {
            this.indicator = trustIndicator;
        }

        @Override
        public void onClick(View view) {
            // Passes null as the first argument, with the indicator's label and tooltip as the
            // description content.
            TrustIndicatorsFragment.this.startActivity(SellerProfileDescriptionIntent.INSTANCE.openDescription(null, this.indicator.getLabel(), this.indicator.getTooltip()));
        }
    }
}
