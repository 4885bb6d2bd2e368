/*
 * Shows the fee page for the one ad feature on offer. onCreateView checks the dialog config, and
 * initSingleFeatureView compares the current price with the original one to pick the plain or the
 * discounted layout. fillSingleFeatureLayout then fills in the image, title, explanation and
 * prices. The confirm button adds that feature to the presenter's current selection and submits
 * the page, and back cancels it. The up call notice takes its price from the presenter's upcall
 * config.
 */
package nl.brisabex.android.features.placing.newsyi;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.datamodel.AdFeatureType;
import com.evtetec.android.core.datamodel.FeatureFees;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.richtext.RoundedCornerSpan;
import com.evtetec.android.core.utils.PriceUtils;

import java.util.ArrayList;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.fragment.dialog.FeatureFeeDialogConfig;
import nl.brisabex.android.utils.AdFeatureTypeExtKt;

/**
 * Acts both as the click listener for its own button and as the presenter's view; onClick routes
 * clicks by view id.
 */
public class FeatureFeesSingleFragment extends FeatureFeesBaseFragment implements View.OnClickListener, FeatureFeesPresenter.View {
    /**
     * Passes the config bundle as fragment arguments, which Android keeps when it recreates the
     * fragment, unlike constructor parameters.
     */
    public static FeatureFeesSingleFragment create(Bundle config) {
        FeatureFeesSingleFragment fragment = new FeatureFeesSingleFragment();
        fragment.setArguments(config);
        return fragment;
    }

    /**
     * Fills a layout that initSingleFeatureView has already inflated. The discount views are
     * looked up only when showDiscount is true, because the discounted layout is the one inflated
     * in that case. Both prices are in cents.
     */
    private void fillSingleFeatureLayout(View itemView, @NonNull Integer price, @NonNull Integer fromPrice, AdFeatureType feature, boolean showDiscount) {
        ImageView imageView = itemView.findViewById(R.id.feature_fee_pager_item_imageview);
        imageView.setImageResource(getSingleFeatureImageResource(feature));

        // show description of what this feature does to your ad
        SpannableStringBuilder featureExplanation = getFeatureExplanation(feature, showDiscount);

        // handle price
        TextView priceTv = itemView.findViewById(R.id.featureFeePrice);
        TextView titleTv = itemView.findViewById(R.id.feature_fee_pager_item_title_textview);
        TextView descriptionTv = itemView.findViewById(R.id.feature_fee_pager_item_description_textview);
        descriptionTv.setText(featureExplanation);
        titleTv.setText(AdFeatureTypeExtKt.getPrettyProductStringResource(feature));
        // Converts cents to a euro string for display.
        String priceCentsDivided = PriceUtils.centsToEuroString(price);
        priceTv.setText(priceCentsDivided);

        if (showDiscount) {
            // discount is visible
            String fromPriceCentsDivided = PriceUtils.centsToEuroString(fromPrice);
            TextView fromPriceTv = itemView.findViewById(R.id.fromPrice);
            fromPriceTv.setText(fromPriceCentsDivided);

            // Derived from both cent prices and shown with a leading minus, so a helper result of
            // 25 becomes "-25%".
            int discountPerc = FeatureFeeUtil.INSTANCE.getDiscountPercentage(price, fromPrice);
            TextView discountTv = itemView.findViewById(R.id.featureFeeDiscount);
            discountTv.setText("-" + discountPerc + "%");
        } else {
            // up call shows an extra notice when there is no discount
            if (feature.equals(AdFeatureType.UP_CALL)) {
                TextView upcallTextView = itemView.findViewById(R.id.upcallText);
                // The up call text view is optional in the layout, so it is shown only if the
                // inflated layout contains it.
                if (upcallTextView != null) {
                    upcallTextView.setVisibility(View.VISIBLE);
                    setupUpCallText(upcallTextView);
                }
            }
        }
    }

    /**
     * Public and static, so it uses the application context rather than the fragment. DAG_TOPPER
     * text depends on the discount flag, and types not listed get an empty builder.
     */
    public static SpannableStringBuilder getFeatureExplanation(AdFeatureType feature, boolean hasDiscount) {
        switch (feature) {
            case DAG_TOPPER:
                if (hasDiscount) {
                    return new SpannableStringBuilder(MpApplication.getAppContext().getString(com.evtetec.android.core.appresources.R.string.dagTopperDescription));
                } else {
                    return new SpannableStringBuilder(MpApplication.getAppContext().getString(com.evtetec.android.core.appresources.R.string.dagTopperDaysMessage));
                }
            case DAG_TOPPER_3DAYS:
                return new SpannableStringBuilder(MpApplication.getAppContext().getString(com.evtetec.android.core.appresources.R.string.dagTopperDaysMessage));
            case DAG_TOPPER_7DAYS:
                return new SpannableStringBuilder(MpApplication.getAppContext().getString(com.evtetec.android.core.appresources.R.string.topAdDaysMessage));
            case UP_CALL:
                return new SpannableStringBuilder(MpApplication.getAppContext().getString(com.evtetec.android.core.appresources.R.string.bumpUpDaysMessage));
            // Formats the sticker label into the message and then wraps the label's first
            // occurrence in a RoundedCornerSpan. For example, a 6-character label found at index 4
            // gets a span from 4 to 10.
            case URGENCY: {
                // create the rounded case for the urgent ad sticker
                String stickerText = MpApplication.getAppContext().getString(com.evtetec.android.core.appresources.R.string.urgentAdSticker);
                String fullText = MpApplication.getAppContext().getString(com.evtetec.android.core.appresources.R.string.urgentAdMessage, stickerText);
                int start = fullText.indexOf(stickerText);
                int end = start + stickerText.length();
                Resources res = MpApplication.getAppContext().getResources();
                SpannableStringBuilder spannableFullText = new SpannableStringBuilder(fullText);
                // The colours and label size come from resources, so the sticker follows the theme
                // values.
                spannableFullText.setSpan(
                        new RoundedCornerSpan(
                                res.getColor(com.evtetec.android.core.designsystemtokens.R.color.signalActionDefault),
                                res.getColor(com.evtetec.android.core.appresources.R.color.textAndIconsInverse),
                                res.getDimensionPixelSize(com.evtetec.android.core.appresources.R.dimen.featureFeeItemDescriptionLabelSize)),
                        start,
                        end,
                        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableFullText;
            }
            case ETALAGE:
                return new SpannableStringBuilder(MpApplication.getAppContext().getString(com.evtetec.android.core.appresources.R.string.blikvangerMessage));

            default:
                return new SpannableStringBuilder("");
        }
    }

    /**
     * Maps a feature to its drawable; DAG_TOPPER_3DAYS and unlisted types return 0.
     */
    private static int getSingleFeatureImageResource(AdFeatureType feature) {
        switch (feature) {
            case DAG_TOPPER:
                return com.evtetec.android.core.appresources.R.drawable.feature_dagtopper;
            case DAG_TOPPER_3DAYS:
                return 0;
            case DAG_TOPPER_7DAYS:
                return com.evtetec.android.core.appresources.R.drawable.feature_topadvertentie;
            case ETALAGE:
                return com.evtetec.android.core.appresources.R.drawable.feature_homepaginaadvertentie;
            case UP_CALL:
                return com.evtetec.android.core.appresources.R.drawable.feature_omhoogplaatsen;
            case URGENCY:
                return com.evtetec.android.core.appresources.R.drawable.feature_opvalsticker;
            default:
                return 0;
        }
    }

    /**
     * Reads the single feature and both fee sets from the dialog config, chooses a layout by
     * price, wires the confirm button and fills the views.
     */
    private View initSingleFeatureView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // show a singular feature, with a discount if applicable
        AdFeatureType feature = getDialogConfig().getAvailableFeatures().getOnlyAvailableFeatureType();
        FeatureFees featureFees = getDialogConfig().featureFees;
        FeatureFees originalFeatureFees = getDialogConfig().originalFeatureFees;

        Integer price = featureFees.getDisplayPriceFor(feature);
        // Without original fees, fromPrice equals price, so no discount is shown.
        Integer fromPrice = originalFeatureFees == null ? price : originalFeatureFees.getDisplayPriceFor(feature);

        // A missing price for the feature ends view creation with an error instead of showing an
        // empty price.
        if (price == null || fromPrice == null) {
            throw new AssertionError("Unsupported");
        } else {
            // A price of 750 against 1000 cents selects the discounted layout. Equal prices, or a
            // price above the original, select the plain one.
            boolean showDiscount = price < fromPrice;

            View resultView;

            if (showDiscount) {
                resultView = inflater.inflate(R.layout.feature_fees_single_feature_layout_discounted, container, false);
            } else {
                resultView = inflater.inflate(R.layout.feature_fees_single_feature_layout, container, false);
            }

            // The button submits through onClick, which matches this id.
            TextView buttonView = resultView.findViewById(R.id.okButtonSingleFeature);
            buttonView.setOnClickListener(this);

            if (feature != null) {
                fillSingleFeatureLayout(
                        resultView,
                        price,
                        fromPrice,
                        feature,
                        showDiscount);
            } else {
                // Shows a generic error dialog but still returns the inflated, unfilled view.
                InfoDialogFragment.showWithMessage(
                        getActivity().getString(com.evtetec.android.core.appresources.R.string.unknownError),
                        getActivity());
            }

            return resultView;
        }
    }

    /**
     * Does nothing when the presenter has no upcall config. Otherwise it fills the format string
     * with the upcall price in euros and forwards taps to the presenter.
     */
    private void setupUpCallText(TextView upcallText) {
        if (getPresenter().getUpcallConfig() != null) {
            upcallText.setText(String.format(getResources().getString(com.evtetec.android.core.appresources.R.string.bareUpcallText),
                    PriceUtils.centsToEuroString(getPresenter().getUpcallConfig().getUpcallPriceInCents())));
            upcallText.setOnClickListener(view -> getPresenter().onUpcallClick());
        }
    }

    /**
     * The order matters: the selection is written back before submitPage so that the presenter
     * submits with this feature included.
     */
    private void submitPage() {
        // there is always only one feature available
        AdFeatureType feature = getDialogConfig().getAvailableFeatures().getOnlyAvailableFeatureType();

        // get the current selection, add the new item, and set the selection back to presenter
        ArrayList<AdFeatureType> selectedFeatures = getPresenter().getCurrentSelection();
        // Appends without checking whether the feature is already in the list.
        selectedFeatures.add(feature);
        getPresenter().setCurrentSelection(selectedFeatures);
        getPresenter().submitPage();
    }

    @Override
    public void onBackPressed() {
        // Back cancels this page through the presenter instead of submitting it.
        getPresenter().cancelPage();
    }

    @Override
    public void onClick(View v) {
        // Only the single-feature button submits; the generic okButton id is rejected with an
        // error.
        if (v.getId() == R.id.okButton) {
            throw new AssertionError("Unsupported");
        } else if (v.getId() == R.id.okButtonSingleFeature) {
            submitPage();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // only a single available feature is supported
        FeatureFeeDialogConfig.AvailableFeatures availableFeatures = getDialogConfig().getAvailableFeatures();
        // A missing config entry or more than one available feature ends view creation with an
        // error.
        if (availableFeatures != null && availableFeatures.hasOnlyOneFeatureAvailable()) {
            return initSingleFeatureView(inflater, container);
        } else {
            throw new AssertionError("Unsupported");
        }
    }
}
