/*
 * Drives a price-entry form inside a supplied view: a spinner of price types, an asking-price
 * field, a minimum-bid field behind a bidding switch, and a price-suggestion block. The
 * constructor wires the listeners, so choosing the manual spinner entry reveals both price blocks
 * and flipping the switch reveals the minimum-bid block and relabels the asking price. Typed euro
 * text is converted to cents, range-checked and mapped to an UpdateAdData.PriceUpdate; updateView
 * and restoreState push values back into the widgets. The suggestion block shows either a
 * similar-ads middle segment or the ImDataModel price range, depending on the saleability flag and
 * whether imData is set.
 */
package nl.brisabex.android.features.placing.core.attributes;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.capi.json.SimilarAdsResponse;
import nl.brisabex.android.capi.json.SimilarAdsResponseKt;
import nl.brisabex.android.capi.json.UpdateAdData;
import nl.brisabex.android.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.PriceType;
import nl.brisabex.android.features.placing.syi.im.ImDataModel;
import nl.brisabex.android.features.placing.syi.im.PriceRange;
import nl.brisabex.android.utils.MpAnimationUtils;
import nl.brisabex.android.utils.MultiScreenHelper;
import nl.brisabex.android.utils.PriceUtils;
import nl.brisabex.android.utils.ScrollViewUtils;

public class PriceChangeController {


    /**
     * Exclusive upper bound in cents for both the asking price and the minimum bid;
     * isPriceInAcceptedBoundaries accepts 0 up to 999999899, so 999999900 itself is rejected.
     */
    private static final long MAX_ALLOWED_PRICE = 999999900;
    private static final int KEYBOARD_UP_DELAY = 300;

    protected final View parentView;

    /**
     * Null Long passed to PriceUpdate.forFields wherever a price or minimum bid is absent.
     */
    private static final Long VALUE_UNSPECIFIED = null;
    /**
     * Bundle keys shared by saveState and restoreState; changing one breaks restoring state saved
     * under the old key.
     */
    private static final String SPINNER_PRICE_TYPE = "spinnerPriceType";
    private static final String ASKING_PRICE = "askingPrice";
    private static final String MIN_BID_VALUE = "minBidValue";
    private static final String BIDS_ENABLED = "bidsEnabled";

    private final NestedScrollView scrollView;

    /**
     * Text of the range currently shown, null when the block is hidden, and "" right after
     * onTitleCategoryOrAttributeChange resets it.
     */
    private String priceSuggestionString;
    private SimilarAdsResponse similarAds;
    private ImDataModel imData;
    private View.OnClickListener onPriceSuggestionOverviewClickListener;
    private View.OnClickListener onPriceSuggestionLegalClickListener;
    /**
     * Only createForSyiView can set this to true; together with a non-null imData it switches the
     * suggestion to the rounded ImDataModel range.
     */
    private boolean shouldMakeSaleabilityChanges;


    /**
     * Builds the form with the new spinner item layout and a scroll view, so a shown suggestion is
     * scrolled into place.
     */
    public static PriceChangeController createForSyiView(View view, NestedScrollView scrollView, boolean shouldMakeSaleabilityChanges) {
        return new PriceChangeController(view, scrollView, true, shouldMakeSaleabilityChanges);
    }

    /**
     * Builds the form with the platform spinner layout, no scroll view and saleability switched
     * off.
     */
    public static PriceChangeController createForView(View view) {
        return new PriceChangeController(view, null, false, false);
    }

    protected PriceChangeController(View view, NestedScrollView scrollView, boolean useNewLayout, boolean shouldMakeSaleabilityChanges) {
        this.parentView = view;
        this.scrollView = scrollView;
        this.shouldMakeSaleabilityChanges = shouldMakeSaleabilityChanges;
        int layoutId = android.R.layout.simple_spinner_item;
        if (useNewLayout) {
            layoutId = R.layout.new_syi_spinner_item;
        }
        // The adapter lists every enum constant in declaration order, and each item's label comes
        // from SpinnerPriceType.toString; updateView selects by spinnerIndex, so those indices
        // must keep matching this order.
        ArrayAdapter<SpinnerPriceType> spinnerArrayAdapter = new ArrayAdapter<>(view.getContext(), layoutId, SpinnerPriceType.values());

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        getPriceTypeSpinner().setAdapter(spinnerArrayAdapter);

        View priceTransparencyOverviewClickable = view.findViewById(R.id.priceTransparencyOverviewClickable);
        if (priceTransparencyOverviewClickable != null) {
            // The listener field is read at click time, so it may be set after construction; the
            // callback receives parentView rather than the clicked view.
            priceTransparencyOverviewClickable.setOnClickListener(v -> {
                if (onPriceSuggestionOverviewClickListener != null) {
                    onPriceSuggestionOverviewClickListener.onClick(parentView);
                }
            });
        }

        View howItWorksButton = view.findViewById(R.id.howItWorks);
        if (howItWorksButton != null) {
            howItWorksButton.setOnClickListener(v -> {
                if (onPriceSuggestionLegalClickListener != null) {
                    onPriceSuggestionLegalClickListener.onClick(parentView);
                }
            });
        }


        // Choosing MANUAL shows the asking-price and minimum-bid blocks, and any other entry hides
        // both.
        getPriceTypeSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SpinnerPriceType priceType = (SpinnerPriceType) parent.getSelectedItem();
                setManualEntryVisibility(SpinnerPriceType.MANUAL.equals(priceType));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // bidding price toggle
        SwitchCompat biddingToggle = getToggleBidsButton();
        if (biddingToggle != null) {
            // Shows the minimum-bid block only while bidding is on and switches the header to the
            // optional label; if the layout has no minimum-bid block, the label is left unchanged.
            biddingToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                View minBiddingPriceInputBlock = view.findViewById(R.id.minBidInputBlock);
                if (minBiddingPriceInputBlock != null) {
                    minBiddingPriceInputBlock.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    // change text header of input when bidding is on and off
                    setAskingPriceLabel(isChecked ? R.string.askingPriceOptional : R.string.askingPriceMandatory);
                }
            });
        }
    }

    /**
     * Stores raw field text rather than cents, so a value that fails validation still survives a
     * configuration change.
     */
    public void saveState(Bundle bundle) {
        //PriceType and Asking price
        if (getSelectedSpinnerPriceType() != null) {
            bundle.putSerializable(SPINNER_PRICE_TYPE, getSelectedSpinnerPriceType());
        }
        if (getAskingPriceInput() != null && getAskingPriceInput().getText() != null) {
            bundle.putString(ASKING_PRICE, getAskingPriceInput().getText().toString());
        }
        if (getMinBidInput() != null && getMinBidInput().getText() != null) {
            bundle.putString(MIN_BID_VALUE, getMinBidInput().getText().toString());
        }
        bundle.putBoolean(BIDS_ENABLED, isBiddingEnabled());
    }

    /**
     * Goes straight to the string overload of updateView, so the saved text is restored exactly as
     * typed.
     */
    public void restoreState(Bundle savedInstanceState) {
        updateView(
                (SpinnerPriceType) savedInstanceState.getSerializable(SPINNER_PRICE_TYPE),
                savedInstanceState.getString(ASKING_PRICE),
                savedInstanceState.getBoolean(BIDS_ENABLED),
                savedInstanceState.getString(MIN_BID_VALUE)
        );
    }

    public boolean isBiddingEnabled() {
        return getToggleBidsButton() != null && getToggleBidsButton().isChecked();
    }

    /**
     * Errors in the asking price take precedence; the minimum bid is validated only once the
     * asking price passes.
     */
    @Nullable
    public String getInputErrorMessages() {
        String askingPricePriceError = validateAskingPrice();
        if (askingPricePriceError != null) {
            return askingPricePriceError;
        } else {
            return validateMinBidPrice();
        }
    }

    public String getPriceSuggestionString() {
        return priceSuggestionString;
    }

    /**
     * If the spinner is set to the manual asking price, the price update is derived from the
     * asking price and minimum bid specified by the user.
     * Otherwise the price type of the selected spinner item is used.
     *
     * @return PriceUpdate
     */
    public UpdateAdData.PriceUpdate getPriceUpdateForCurrentInput() {
        SpinnerPriceType selectedPriceType = getSelectedSpinnerPriceType();
        if (SpinnerPriceType.MANUAL.equals(selectedPriceType)) {
            return getManualPriceType();
        } else {
            // Non-manual entries carry a fixed PriceType, and no amounts are read from the input
            // fields.
            return UpdateAdData.PriceUpdate.forPriceType(selectedPriceType.priceType);
        }
    }

    /**
     * When
     * -> If the user made a specified minimum bid, and has enabled bidding set the price type to minimum bid.
     * -> else if the user made an asking price,
     *      -> and the asking price is 0 set price type to free or fast bid
     *      -> and the asking price is > 0 set price type to Fixed
     * @return PriceUpdate
     */
    private UpdateAdData.PriceUpdate getManualPriceType() {
        // Worked cases with bidding on: asking 5000 cents and minimum bid 3000 yield MIN_BID
        // priced at 5000; an empty asking price yields MIN_BID priced at 3000. An asking price of
        // 0 with no valid minimum bid yields FAST_BID with 0 as the minimum bid. With bidding off,
        // 0 yields FREE and 1250 yields FIXED. An empty or out-of-range asking price yields FIXED
        // with no price.
        final EditText askingPriceInput = getAskingPriceInput();
        boolean askingPriceValid = false;
        Long askingPriceInCents = null;

        if (askingPriceInput != null) {
            Editable priceText = askingPriceInput.getText();
            if (!TextUtils.isEmpty(priceText)) {
                askingPriceInCents = (long) PriceUtils.eurosToCents(priceText.toString());
                askingPriceValid = isPriceInAcceptedBoundaries(askingPriceInCents);
            }
        }

        Long minBidInCents = null;
        final EditText minBiddingInput = getMinBidInput();
        boolean minBidValid = false;
        if (minBiddingInput != null) {
            Editable minBidText = minBiddingInput.getText();
            if (!TextUtils.isEmpty(minBidText)) {
                minBidInCents = (long) PriceUtils.eurosToCents(minBidText.toString());
                minBidValid = isPriceInAcceptedBoundaries(minBidInCents);
            }
        }

        if (minBidValid && isBiddingEnabled()) {
            // The asking price is reported only when it is strictly above the minimum bid; if it
            // is equal, lower, empty or out of range, the minimum bid is reported as the price.
            final boolean useAskingPriceInsteadOfMinBid = askingPriceValid && askingPriceInCents > minBidInCents;
            return UpdateAdData.PriceUpdate.forFields(
                    PriceType.MIN_BID,
                    useAskingPriceInsteadOfMinBid ? askingPriceInCents : minBidInCents,
                    isBiddingEnabled(),
                    minBidInCents);
        } else {
            if (askingPriceValid && askingPriceInCents == 0) {
                final PriceType priceType = isBiddingEnabled() ? PriceType.FAST_BID : PriceType.FREE;
                return UpdateAdData.PriceUpdate.forFields(priceType, askingPriceInCents, isBiddingEnabled(),
                        isBiddingEnabled() ? askingPriceInCents : VALUE_UNSPECIFIED);
            } else if (askingPriceValid) {
                return UpdateAdData.PriceUpdate.forFields(PriceType.FIXED, askingPriceInCents, isBiddingEnabled(), VALUE_UNSPECIFIED);
            } else {
                return UpdateAdData.PriceUpdate.forFields(PriceType.FIXED, VALUE_UNSPECIFIED, isBiddingEnabled(), VALUE_UNSPECIFIED);
            }
        }
    }

    public void onTitleCategoryOrAttributeChange(String title, MpCategory category) {
        // In saleability mode the current imData is reapplied so the suggestion is redrawn;
        // without a title or category the block is hidden only outside that mode; otherwise a
        // similar-ads request is made for the title and category id.
        priceSuggestionString = ""; //reset state
        if (shouldMakeSaleabilityChanges) {
            setImData(imData);
        }
        if (TextUtils.isEmpty(title) || category == null) {
            if (!shouldMakeSaleabilityChanges) {
                setPriceSuggestion(null);
            }
        } else {
            ApiProvider.getInstance().getMergedApi().getSimilarAds(title, category.categoryId);
        }
    }

    /**
     * Assigning the field before setPriceSuggestion matters: shouldShowSaleability then sees the
     * new data and shows the rounded text. A null range in the model hides the block.
     */
    public void setImData(@Nullable ImDataModel imData) {
        if (imData == null) {
            // The block is hidden only when data was shown before, so repeated null calls leave
            // the block's visibility as it is.
            if (this.imData != null) {
                getPriceSuggestionBlock().setVisibility(View.GONE);
            }
            this.imData = null;
        } else {
            this.imData = imData;
            PriceRange imPriceRange = imData.getPriceRange();
            SimilarAdsResponse.PriceRange priceRange = null;
            if (imPriceRange != null) {
                priceRange = new SimilarAdsResponse.PriceRange();
                priceRange.setMin(imPriceRange.getMin());
                priceRange.setMax(imPriceRange.getMax());
            }
            setPriceSuggestion(priceRange);
        }
    }

    /**
     * Method to update the view for editing an already placed ad.
     */
    public void updateView(UpdateAdData.PriceUpdate priceUpdate) {
        // Price types with no spinner entry map to MANUAL, and null cents become empty field text.
        updateView(SpinnerPriceType.from(priceUpdate.priceType), priceUpdate.priceInCents, priceUpdate.biddingEnabled, priceUpdate.initialMinimumBid);
    }

    public void setAskingPriceError(@Nullable String error) {
        // A non-null error shows the text and flashes the price container from the error colour
        // back to the normal background; null only hides the text.
        TextView errorText = parentView.findViewById(R.id.askingPriceErrorText);
        if (error != null) {
            errorText.setText(error);
            errorText.setVisibility(View.VISIBLE);
            ViewGroup priceContainer = parentView.findViewById(R.id.priceContainer);
            MpAnimationUtils.startBackgroundColorAnimation(priceContainer, R.color.validationError, R.color.background01);
        } else {
            errorText.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as the asking-price error, but the flash is applied to the minimum-bid input
     * block.
     */
    public void setMinBidPriceError(@Nullable String error) {
        TextView errorText = parentView.findViewById(R.id.minBidErrorText);
        if (error != null) {
            errorText.setText(error);
            errorText.setVisibility(View.VISIBLE);
            ViewGroup priceContainer = parentView.findViewById(R.id.minBidInputBlock);
            MpAnimationUtils.startBackgroundColorAnimation(priceContainer, R.color.validationError, R.color.background01);
        } else {
            errorText.setVisibility(View.GONE);
        }
    }

    /**
     * Validate that the minimum bid, if one is entered, is within the accepted boundaries and not higher than the
     * asking price, if it is not, return a human readable error message.
     *
     * @return an human readable error message, or null if there is no error
     */
    public String validateMinBidPrice() {
        // Only checked in manual mode with bidding on; an empty minimum bid passes, and a minimum
        // bid equal to the asking price passes because the comparison is strict.
        if (SpinnerPriceType.MANUAL.equals(getSelectedSpinnerPriceType()) && isBiddingEnabled()) {
            Long minBidInCents = getMinBidPriceInCents();
            if (minBidInCents != null) {
                if (!(isPriceInAcceptedBoundaries(minBidInCents))) {
                    return parentView.getContext().getString(R.string.specifyAValidMinBid);
                }
                Long askingPriceInCents = getAskingPriceInCents();
                if (askingPriceInCents != null) {
                    if (minBidInCents > askingPriceInCents) {
                        return parentView.getContext().getString(R.string.minBidShouldBeLowerThanAskingPrice);
                    }
                }
            }
        }
        return null;
    }


    /**
     * Validate that the asking price, if one is entered, is not negative and lower than 999999900
     *
     * @return an human readable error message, or null if there is no error
     */
    public String validateAskingPrice() {
        final SpinnerPriceType selectedPriceType = getSelectedSpinnerPriceType();
        // Only manual entry is checked, and an empty field passes; a non-empty value of 999999900
        // cents or more, or below zero, yields the error string.
        if (SpinnerPriceType.MANUAL.equals(selectedPriceType)) {
            Long priceInCents = getAskingPriceInCents();
            if (priceInCents != null && !(isPriceInAcceptedBoundaries(priceInCents))) {
                return parentView.getContext().getString(R.string.specifyAValidAskingPrice);
            }
        }
        return null;
    }

    public void setPriceSuggestion(@Nullable SimilarAdsResponse.PriceRange priceRange) {
        // Stores the range's toString form, and in saleability mode displays the rounded form with
        // the 500L cut-off instead; the scroll with a -150 offset happens only when a scroll view
        // was supplied.
        priceSuggestionString = priceRange != null ? priceRange.toString() : null;
        if (priceSuggestionString != null) {
            if (shouldShowSaleability()) {
                //show the rounded price range
                getPriceSuggestionText().setText(priceRange.toRoundedFromCutOffString(500L));
            } else {
                getPriceSuggestionText().setText(priceSuggestionString);
            }
            if (scrollView != null) {
                ScrollViewUtils.smoothScrollViewToTopOfScreen(scrollView, getPriceSuggestionBlock(), -150);
            }
            getPriceSuggestionBlock().setVisibility(View.VISIBLE);
        } else {
            getPriceSuggestionBlock().setVisibility(View.GONE);
        }
    }

    /**
     * The response is kept for getSimilarAds even without a middle segment; without one the
     * suggestion block is left unchanged, and in saleability mode the imData range is shown rather
     * than the segment's.
     */
    public void setSimilarAds(SimilarAdsResponse similarAds) {
        this.similarAds = similarAds;
        final SimilarAdsResponse.Segment segment = SimilarAdsResponseKt.getMiddleSegment(similarAds);
        if (segment != null) {
            if (shouldShowSaleability()) {
                setImData(imData);
            } else {
                setPriceSuggestion(segment.getPriceRange());
            }
        }

    }

    public void setOnPriceSuggestionOverviewClickListener(View.OnClickListener listener) {
        this.onPriceSuggestionOverviewClickListener = listener;
    }

    public void setOnPriceSuggestionLegalClickListener(View.OnClickListener listener) {
        this.onPriceSuggestionLegalClickListener = listener;
    }

    /**
     * Get the price of the minimum bid in cents.
     *
     * @return - the price in cents
     */
    @Nullable
    private Long getMinBidPriceInCents() {
        // An empty field gives null, which the validators treat as nothing entered.
        final String minBidString = getMinBidInput().getText().toString();
        if (!TextUtils.isEmpty(minBidString)) {
            return Long.valueOf(PriceUtils.eurosToCents(minBidString));
        }

        return null;
    }

    /**
     * Get the price of the asking price in cents.
     *
     * @return - the price in cents
     */
    @Nullable
    private Long getAskingPriceInCents() {
        final String askingPriceString = getAskingPriceInput().getText().toString();
        if (!TextUtils.isEmpty(askingPriceString)) {
            return Long.valueOf(PriceUtils.eurosToCents(askingPriceString));
        }

        return null;
    }

    /**
     * Each finder looks the view up again on every call, and the result may be null when the
     * layout lacks that id, which is why several callers check it.
     */
    private SwitchCompat getToggleBidsButton() {
        return parentView.findViewById(R.id.allowBidsToggleButton);
    }

    private EditText getAskingPriceInput() {
        return parentView.findViewById(R.id.askingPriceInput);
    }

    private EditText getMinBidInput() {
        return parentView.findViewById(R.id.minBidInput);
    }

    private Spinner getPriceTypeSpinner() {
        return parentView.findViewById(R.id.priceTypeSelector);
    }

    private View getPriceSuggestionBlock() {
        return parentView.findViewById(R.id.priceSuggestionBlock);
    }

    private TextView getPriceSuggestionText() {
        return parentView.findViewById(R.id.priceTransparencyMiddleSegmentText);
    }

    private SpinnerPriceType getSelectedSpinnerPriceType() {
        return (SpinnerPriceType) getPriceTypeSpinner().getSelectedItem();
    }

    /**
     * The label is resolved through the application context rather than parentView's context.
     */
    private void setAskingPriceLabel(int labelTextId) {
        TextView askingPriceHeader = parentView.findViewById(R.id.askingPriceHeader);
        String labelText = MpApplication.getAppContext().getResources().getString(labelTextId);
        MultiScreenHelper.setText(askingPriceHeader, labelText);
    }

    private void updateView(SpinnerPriceType spinnerPriceType, Long priceInCents, boolean biddingEnabled, Long minimumBid) {
        // Null amounts become empty strings, so the fields are cleared rather than keeping stale
        // text.
        updateView(spinnerPriceType, priceInCents == null ? "" : centsToEuro(priceInCents), biddingEnabled, minimumBid == null ? "" : centsToEuro(minimumBid));
    }

    private String centsToEuro(Long priceInCents) {
        // String concatenation turns the converted euro value into the field text.
        return "" + PriceUtils.centsToEuros(priceInCents.longValue());
    }

    private void setManualEntryVisibility(boolean manualEntryVisible) {
        // Both blocks always share one visibility, driven by the spinner listener.
        MultiScreenHelper.changeVisibility(parentView.findViewById(R.id.syiAskingPriceBlock), manualEntryVisible ? View.VISIBLE : View.GONE);
        MultiScreenHelper.changeVisibility(parentView.findViewById(R.id.minBidBlock), manualEntryVisible ? View.VISIBLE : View.GONE);
    }

    private void updateView(SpinnerPriceType spinnerPriceType, String priceString, boolean biddingEnabled, String minimumBid) {
        // The spinner is set first, and its selection listener then toggles the manual blocks; the
        // switch is set last, and its checked-change listener fires only on an actual state
        // change, updating the minimum-bid block and label.
        getPriceTypeSpinner().setSelection(spinnerPriceType.getSpinnerIndex());

        final EditText askingPriceInput = getAskingPriceInput();
        // A null string leaves the asking-price field untouched; only the constructor-free entry
        // points pass "" to clear it.
        if (priceString != null) {
            askingPriceInput.setText(priceString);
        }

        if (getMinBidInput() != null) {
            getMinBidInput().setText(minimumBid);
        }

        if (getToggleBidsButton() != null) {
            getToggleBidsButton().setChecked(biddingEnabled);
        }
    }

    private boolean isPriceInAcceptedBoundaries(long price) {
        // The lower bound 0 is inclusive and the upper bound is exclusive.
        return 0 <= price && price < MAX_ALLOWED_PRICE;
    }

    private boolean shouldShowSaleability() {
        // Both the constructor flag and the presence of imData are required.
        return shouldMakeSaleabilityChanges && imData != null;
    }

    public SimilarAdsResponse getSimilarAds() {
        return similarAds;
    }


    /**
     * Spinner entries pairing a label and spinner position with the API price type; MANUAL has no
     * PriceType and stands for typed-in amounts. The spinnerIndex values 0 to 6 match the
     * declaration order, which the adapter relies on.
     */
    protected enum SpinnerPriceType {
        MANUAL(8, 0, R.string.priceTypeAskingprice, null),
        FAST_BID(1, 1, R.string.priceTypeBidding, PriceType.FAST_BID),
        NOTK(2, 2, R.string.priceTypeToBeNegotiated, PriceType.NOTK),
        ON_REQUEST(3, 3, R.string.priceTypeOnRequest, PriceType.ON_REQUEST),
        SEE_DESCRIPTION(4, 4, R.string.priceTypeSeeDesciption, PriceType.SEE_DESCRIPTION),
        EXCHANGE(5, 5, R.string.priceTypeExchange, PriceType.EXCHANGE),
        FREE(6, 6, R.string.priceTypeFree, PriceType.FREE);

        private final int id;
        private final int spinnerIndex;
        @StringRes
        private final int spinnerTextId;
        private final PriceType priceType;

        SpinnerPriceType(int id, int spinnerIndex, @StringRes int spinnerTextId, PriceType priceType) {
            this.id = id;
            this.spinnerIndex = spinnerIndex;
            this.spinnerTextId = spinnerTextId;
            this.priceType = priceType;
        }

        /**
         * Linear search on priceType; null, FIXED, MIN_BID or any type without an entry falls back
         * to MANUAL, and MANUAL is never matched directly because its priceType is null.
         */
        public static SpinnerPriceType from(PriceType priceType) {
            if (priceType != null) {
                for (SpinnerPriceType spinnerPriceType : SpinnerPriceType.values()) {
                    if (priceType.equals(spinnerPriceType.priceType)) {
                        return spinnerPriceType;
                    }
                }
            }
            return MANUAL;
        }

        public int getId() {
            return id;
        }

        public int getSpinnerIndex() {
            return spinnerIndex;
        }

        @Override
        public String toString() {
            // ArrayAdapter displays each item via toString, so this localized string is what the
            // spinner shows.
            return MpApplication.getAppContext().getString(spinnerTextId);
        }
    }
}
