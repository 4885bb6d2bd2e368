/*
 * Shows the fee screen for an ad that offers exactly one feature and submits that feature through
 * the shared presenter. onCreateView first checks that the config holds a single feature.
 * initSingleFeatureView then compares the display and original prices, inflates either a
 * discounted or a plain layout, and fills it with image, title, explanation and price, plus the
 * from-price and percentage when discounted. Confirming adds the feature to the presenter's
 * selection before submitting, and back cancels the page. The upcall line appears only for a
 * non-discounted UP_CALL feature whose layout has that view, filled only when the presenter
 * supplies an upcall config.
 */
package nl.brisabex.android.features.placing.newsyi;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtetec.android.core.datamodel.AdFeatureType;
import com.evtetec.android.core.datamodel.FeatureFees;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;

import java.util.ArrayList;

import nl.brisabex.android.fragment.dialog.FeatureFeeDialogConfig;
import nl.brisabex.android.fragment.dialog.FeatureFeeDialogConfig.AvailableFeatures;

import unnamed.AdFeatureTypeKt;
import unnamed.AppResources;
import unnamed.DesignResources;
import nl.brisabex.android.features.placing.newsyi.FeatureFeeUtil;
import nl.brisabex.android.MpApplication;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import unnamed.PlacingResources;
import com.evtetec.android.core.utils.PriceUtils;
import unnamed.TagSpan;

public class SingleFeatureFeesFragment extends FeatureFeesBaseFragment implements View.OnClickListener, FeatureFeesPresenter.View {

    /**
     * Both prices must resolve: a missing original fee set makes the original price equal the
     * display price, but a null price for the feature throws. For example, display 300 and
     * original 500 cents select the discounted layout; 500 and 500, or no original set, select the
     * plain one.
     */
    private View initSingleFeatureView(LayoutInflater inflater, @Nullable ViewGroup container){
        AdFeatureType featureType = getDialogConfig().getAvailableFeatures().getOnlyAvailableFeatureType();
        FeatureFees displayFeatureFees = getDialogConfig().featureFees;
        FeatureFees originalFeatureFees = getDialogConfig().originalFeatureFees;
        Integer displayPrice = displayFeatureFees.getDisplayPriceFor(featureType);
        Integer originalPrice = originalFeatureFees == null ?
                displayPrice :
                originalFeatureFees.getDisplayPriceFor(featureType);
        if (displayPrice == null || originalPrice == null) {
            throw new AssertionError("Unsupported");
        }

        final boolean hasPriceChanged = displayPrice < originalPrice;
        final View view;
        if (hasPriceChanged) {
            view = inflater.inflate(PlacingResources.layout.feature_fees_single_feature_layout_discounted, container, false) ;
        } else {
            view = inflater.inflate(PlacingResources.layout.feature_fees_single_feature_layout, container, false) ;
        }

        ((TextView) (view.findViewById(PlacingResources.id.okButtonSingleFeature)))
                .setOnClickListener(this);

        // When no feature type is found, an unknown-error dialog is shown, but the unfilled view
        // is still returned.
        if (featureType != null) {
            fillSingleFeatureLayout(view,
                    displayPrice,
                    originalPrice,
                    featureType,
                    hasPriceChanged);
        } else {
            InfoDialogFragment.showWithMessage(getActivity().getString(AppResources.string.unknownError), getActivity());
        }
        return view;
    }

    /**
     * Fills the views shared by both layouts, then either the discount-only views or, for UP_CALL
     * without a discount, the optional upcall text.
     */
    private void fillSingleFeatureLayout(
            View view,
            @NotNull Integer displayPrice,
            @NotNull Integer originalPrice,
            AdFeatureType featureType,
            boolean hasPriceChanged) {
        ImageView imageView = (ImageView) view.findViewById(PlacingResources.id.feature_fee_pager_item_imageview);
        // DAG_TOPPER_3DAYS and unlisted types map to resource id 0, which names no drawable.
        imageView.setImageResource(getSingleFeatureImageResource(featureType));

        // hasPriceChanged is passed as showSticker, which only changes the DAG_TOPPER text.
        SpannableStringBuilder featureExplanation = getFeatureExplanation(featureType, hasPriceChanged);

        TextView featurePrice =  view.findViewById(PlacingResources.id.featureFeePrice);
        TextView title = view.findViewById(PlacingResources.id.feature_fee_pager_item_title_textview);
        TextView description = view.findViewById(PlacingResources.id.feature_fee_pager_item_description_textview);
        description.setText(featureExplanation);
        title.setText(AdFeatureTypeKt.getPrettyProductStringResource(featureType));
        featurePrice.setText(PriceUtils.centsToEuroString(displayPrice));

        if (hasPriceChanged) {
            String fromPriceText = PriceUtils.centsToEuroString(originalPrice);
            TextView fromPriceTextView =  view.findViewById(PlacingResources.id.fromPrice);
            fromPriceTextView.setText(fromPriceText);

            // The percentage comes from FeatureFeeUtil and is shown with a leading minus; for
            // example, a result of 40 displays as -40%.
            int discountPercentage = FeatureFeeUtil.INSTANCE.getDiscountPercentage(displayPrice, originalPrice);
            TextView priceText =  view.findViewById(PlacingResources.id.featureFeeDiscount);
            priceText.setText("-" + discountPercentage + "%");
        } else {
            if (featureType.equals(AdFeatureType.UP_CALL)) {
                TextView upcallText = view.findViewById(PlacingResources.id.upcallText);
                // The null check lets layouts without an upcallText view skip this step.
                if (upcallText != null){
                    upcallText.setVisibility(View.VISIBLE);
                    setupUpCallText(upcallText);
                }
            }
        }
    }



    /**
     * The bundle is the activity's intent extras, passed through unchanged as the fragment
     * arguments.
     */
    public static SingleFeatureFeesFragment create(Bundle arguments) {
        final SingleFeatureFeesFragment singleFeatureFeesFragment = new SingleFeatureFeesFragment();
        singleFeatureFeesFragment.setArguments(arguments);
        return singleFeatureFeesFragment;
    }

    @Override
    public void onBackPressed() {
        // The activity's onBackPressed and its up arrow both delegate here, so both cancel the
        // page through the presenter.
        getPresenter().cancelPage();
    }

    private static int getSingleFeatureImageResource(AdFeatureType featureType) {
        switch (featureType) {
            case DAG_TOPPER:
                return AppResources.drawable.feature_dagtopper;
            case DAG_TOPPER_7DAYS:
                return AppResources.drawable.feature_topadvertentie;
            case UP_CALL:
                return AppResources.drawable.feature_omhoogplaatsen;
            case ETALAGE:
                return AppResources.drawable.feature_homepaginaadvertentie;
            case URGENCY:
                return AppResources.drawable.feature_opvalsticker;
            case DAG_TOPPER_3DAYS:
            default:
                return 0;
        }
    }

    /**
     * Static and public: it builds the explanation from application-context strings and reads no
     * fragment state. Unlisted types get empty text.
     */
    public static SpannableStringBuilder getFeatureExplanation(AdFeatureType featureType, boolean showSticker) {
        SpannableStringBuilder spannableStringBuilder;
        switch (featureType) {
            case DAG_TOPPER:
                // For DAG_TOPPER, showSticker picks the full description; otherwise it uses the
                // same days message as DAG_TOPPER_3DAYS.
                String content = showSticker ?
                        MpApplication.getAppContext().getString(AppResources.string.dagTopperDescription) :
                        MpApplication.getAppContext().getString(AppResources.string.dagTopperDaysMessage) ;
                spannableStringBuilder = new SpannableStringBuilder(content);
                break;
            case DAG_TOPPER_3DAYS:
                spannableStringBuilder = new SpannableStringBuilder(MpApplication.getAppContext().getString(AppResources.string.dagTopperDaysMessage));
                break;
            case DAG_TOPPER_7DAYS:
                spannableStringBuilder = new SpannableStringBuilder(MpApplication.getAppContext().getString(AppResources.string.topAdDaysMessage));
                break;
            case UP_CALL:
                spannableStringBuilder = new SpannableStringBuilder(MpApplication.getAppContext().getString(AppResources.string.bumpUpDaysMessage));
                break;
            case ETALAGE:
                spannableStringBuilder = new SpannableStringBuilder(MpApplication.getAppContext().getString(AppResources.string.blikvangerMessage));
                break;
            case URGENCY:
                String title = MpApplication.getAppContext().getString(AppResources.string.urgentAdSticker);
                String description = MpApplication.getAppContext().getString(AppResources.string.urgentAdMessage, title);
                // render the sticker text inside the message as a tag
                int spanStart = description.indexOf(title);
                // The span covers the first occurrence of the sticker title in the formatted
                // message, so the message must contain the title. For example, a title of length 6
                // found at index 10 spans 10 to 16, end exclusive.
                int spanEnd = spanStart + title.length();
                Resources resources = MpApplication.getAppContext().getResources();
                spannableStringBuilder = new SpannableStringBuilder(description);
                TagSpan span = new TagSpan(
                        resources.getColor(DesignResources.color.signalActionDefault),
                        resources.getColor(AppResources.color.textAndIconsInverse),
                        resources.getDimensionPixelSize(AppResources.dimen.featureFeeItemDescriptionLabelSize)
                );
                // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the tag.
                spannableStringBuilder.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                spannableStringBuilder = new SpannableStringBuilder("");
        }
        return spannableStringBuilder;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // This class attaches the listener only to okButtonSingleFeature; a click from okButton is
        // rejected outright.
        if (i == PlacingResources.id.okButton) {
            throw new AssertionError("Unsupported");
        } else if (i == PlacingResources.id.okButtonSingleFeature) {
            submitPage();
        }
    }



    @Nullable
    @Override
public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Rejects configs that lack exactly one available feature before any view is built. The
        // activity only picks this fragment under the same condition.
        final FeatureFeeDialogConfig config = getDialogConfig();
        AvailableFeatures availableFeatures = config.getAvailableFeatures();
        if (availableFeatures == null || !availableFeatures.hasOnlyOneFeatureAvailable()) {
            // We only support dialogs for a single feature
            throw new AssertionError("Unsupported");
        } else {
            return initSingleFeatureView(inflater, container);
        }
    }

    private void onUpcallTextClick(View view) {
        getPresenter().onUpcallClick();
    }

    private void setupUpCallText(TextView textView) {
        // Without an upcall config the text keeps its layout content and has no click handler,
        // although the caller has already made it visible. With a config, the upcall price in
        // cents is formatted into bareUpcallText.
        if (getPresenter().getUpcallConfig() != null) {
            textView.setText(
                    String.format(
                            getResources().getString(AppResources.string.bareUpcallText),
                            PriceUtils.centsToEuroString(getPresenter().getUpcallConfig().getUpcallPriceInCents().longValue())
                    )
            );
            textView.setOnClickListener(view -> SingleFeatureFeesFragment.this.onUpcallTextClick(view));
        }
    }

    private void submitPage() {
        // Appends the single feature to the presenter's list and writes the list back before
        // submitPage, so the presenter holds the updated selection when it submits.
        AdFeatureType featureType = getDialogConfig().getAvailableFeatures().getOnlyAvailableFeatureType();
        ArrayList<AdFeatureType> currentSelection = getPresenter().getCurrentSelection();
        currentSelection.add(featureType);
        getPresenter().setCurrentSelection(currentSelection);
        getPresenter().submitPage();
    }
}
