/*
 * Drives the delivery part of a listing form. It builds one radio button per supported delivery
 * value and shows or hides a shipping-method block. That block offers a PostNL choice and an
 * "other" choice with a typed cost, and the controller turns the current selection back into
 * ShippingDetails. display is the entry point: it stores the attribute and value, rebuilds the
 * group, wires the listeners, then replays the selection through onDeliveryMethodGroupChecked. The
 * chosen PostNL product lives in a field set by setShippingPostNL, and saveState/restoreState
 * round-trip attribute, value and details through a Bundle. Helpers without a View argument search
 * fragment.getView(), so they need the fragment's view to exist.
 */
package nl.brisabex.android.features.placing.core.delivery;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import nl.brisabex.android.R;
import nl.brisabex.android.config.FeatureMatrix;
import nl.brisabex.android.datamodel.MpDataModel;
import com.evtetec.android.core.datamodel.ShippingDetails;
import nl.brisabex.android.features.placing.core.delivery.postnl.PostNLAnalytics;
import nl.brisabex.android.features.placing.core.delivery.postnl.PostNLCatalogFragment;
import nl.brisabex.android.features.placing.newsyi.bundles.SyiFormDataRepo;
import nl.brisabex.android.features.placing.newsyi.bundles.SyiFormDataRepo.ShippingAttribute;
import nl.brisabex.android.fragment.MpDialogFragment;
import nl.brisabex.android.fragment.MpFragment;
import nl.brisabex.android.mpapi.postnl.PostNLCatalog;
import nl.brisabex.android.mpapi.postnl.PostNLProduct;
import nl.brisabex.android.utils.PriceUtils;

import org.jetbrains.annotations.NotNull;

public class EditDeliveryOptionsController {

    /**
     * Bundle keys written by saveState and read by restoreState; only the details key is public,
     * the other two are used just inside this class.
     */
    private static final String BUNDLE_SHIPPING_ATTRIBUTE = "shipping-attribute";
    private static final String BUNDLE_DELIVERY_VALUE     = "delivery-value";

    public static final String BUNDLE_DELIVERY_OPTIONS_DETAILS = "delivery-options-details";

    /**
     * Host whose root view the no-argument helpers search and whose child fragment manager shows
     * the PostNL catalog.
     */
    private final Fragment fragment;
    /**
     * Chosen PostNL product: null until setShippingPostNL runs, reset by clearShippingPostNL, and
     * required by getAdShippingDetails before it returns PostNL details.
     */
    private PostNLProduct product;
    /**
     * Last attribute passed to display or restored, kept so getAdShippingDetails and saveState
     * work later.
     */
    @Nullable
    private SyiFormDataRepo.ShippingAttribute shippingAttribute;
    /**
     * Id of the selected delivery value; also overwritten whenever the group's checked button
     * changes.
     */
    @Nullable
    private String deliveryValue;

    public EditDeliveryOptionsController(MpFragment fragment) {
        this.fragment = fragment;
    }

    public EditDeliveryOptionsController(MpDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Changes only the field and the PostNL radio; the PostNL cost row keeps its visibility and
     * text.
     */
    private void clearShippingPostNL() {
        product = null;
        methodPostNLRadioButton().setChecked(false);
    }

    public void clearShippingOther() {
        clearShippingOther(fragment.getView());
    }

    /**
     * Hides the whole costs block and the other-cost row and empties the price input, so a later
     * parsePrice returns 0.
     */
    private void clearShippingOther(View parent) {
        methodOther().setChecked(false);
        View costsBlock = costsBlock(parent);
        costsBlock.setVisibility(View.GONE);
        costsOther(costsBlock).setVisibility(View.GONE);
        costsOtherEditText(costsBlock).setText("");
    }

    private View costsBlock() {
        return costsBlock(fragment.getView());
    }

    private View costsBlock(View parent) {
        return parent.findViewById(R.id.shippingCostsBlock);
    }

    private View costsOther(View costsBlock) {
        return costsBlock.findViewById(R.id.shippingCostsOther);
    }

    private EditText costsOtherEditText(View costsBlock) {
        return (EditText) costsBlock.findViewById(R.id.askingPriceInput);
    }

    private View costsPostNL(View costsBlock) {
        return costsBlock.findViewById(R.id.shippingCostsPostNL);
    }

    private View deliveryMethodBlock(View parent) {
        return parent.findViewById(R.id.deliveryMethodBlock);
    }

    private RadioGroup deliveryMethodsGroup(View parent) {
        return (RadioGroup) parent.findViewById(R.id.deliveryMethods);
    }

    /**
     * Acts only when showOtherBlock is true; a false argument leaves visibility as it is, and
     * hiding is left to clearShippingOther.
     */
    private void displayOtherBlock(View parent, boolean showOtherBlock) {
        RadioButton radioOther = methodOther(parent);
        View costsBlock = costsBlock(parent);

        if (showOtherBlock) {
            radioOther.setChecked(true);
            costsBlock.setVisibility(View.VISIBLE);
            costsOther(costsBlock).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles the PostNL/other method block, not the outer deliveryMethodBlock that
     * hideDeliveryOptions hides.
     */
    private void displayShippingMethodBlock(View parent, boolean displayMethodsBlock) {
        methodBlock(parent).setVisibility(displayMethodsBlock ? View.VISIBLE : View.GONE);
    }

    /**
     * @return the id of the selected value, or -1 if unable to select one
     */
    private int displayShippingMethodsAndReturnSelectedId(View rootView, RadioGroup group, @NotNull ShippingAttribute shippingAttribute, @Nullable String selectedValue) {
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
        int selectedId = -1;

        // Cleared first so repeated display calls do not stack duplicate buttons.
        group.removeAllViews();

        // With no supported values the group stays empty and -1 comes back.
        if ( shippingAttribute.getSupportedValues() == null ) {
            return selectedId;
        }

        // add new radiobuttons
        for ( final ShippingAttribute.Value value : shippingAttribute.getSupportedValues() ) {
            RadioButton radioButton = (RadioButton)inflater.inflate(R.layout.delivery_method_view, group, false);
            // The view id comes from the value id's hash so onDeliveryMethodGroupChecked can find
            // the button again by the id the group reports; e.g. a hash of -42 gives view id 42.
            radioButton.setId( Math.abs(value.id.hashCode()) );
            radioButton.setText(value.name);

            // A null selectedValue matches nothing, leaving all buttons unchecked and -1 returned;
            // with duplicate ids the last match wins.
            boolean selected = value.id.equals(selectedValue);
            radioButton.setChecked(selected);
            if ( selected ) {
                selectedId = radioButton.getId();
            }

            // The tag carries the Value so the checked listener can read its id and shipping flag.
            radioButton.setTag(value);
            group.addView(radioButton);
        }

        return selectedId;
    }

    public void display(
            @Nullable ShippingAttribute shippingAttribute,
            @Nullable String            deliveryValue,
            @Nullable ShippingDetails   shippingDetails,
            View parent) {
        this.shippingAttribute = shippingAttribute;
        this.deliveryValue     = deliveryValue;

        RadioGroup group          = deliveryMethodsGroup(parent);
        // -1 when there is no attribute or no value matches deliveryValue.
        int selectedId            = (shippingAttribute != null)
                ? displayShippingMethodsAndReturnSelectedId(parent, group, shippingAttribute, deliveryValue)
                : -1;
        setShippingMethodsListener(parent);
        // False for a null attribute or an unmatched value, so the method block is hidden and
        // getAdShippingDetails returns null.
        boolean displayMethodsBlock = isShippingInfoRequired(shippingAttribute, deliveryValue);

        displayShippingMethodBlock(parent, displayMethodsBlock);
        initPostNLBlock(parent, displayMethodsBlock, shippingDetails);
        // The other block is prefilled only when the details describe "other" shipping.
        initOtherBlock(parent, shippingDetails, displayMethodsBlock && shippingDetails != null && shippingDetails.isOther());
        setOtherClickListener(parent);
        // Replays the preselection so deliveryValue and the blocks are set without a check event;
        // with -1, findViewById returns null and the call changes nothing.
        onDeliveryMethodGroupChecked(group, selectedId);

        // onDeliveryMethodGroupChecked's displayOtherBlock call can check "other" even for PostNL
        // details, so with PostNL enabled both radios and the other-cost row are reset from the
        // details.
        if (FeatureMatrix.instance().getHasPostNLShipping()) {
            if ( displayMethodsBlock && shippingDetails != null ) {
                methodPostNLRadioButton(methodPostNL(fragment.getView())).setChecked(shippingDetails.isPostNL());
                methodOther(fragment.getView()).setChecked(shippingDetails.isOther());
                costsOther(fragment.getView()).setVisibility(shippingDetails.isOther() ? View.VISIBLE : View.GONE);
            }
        }

    }

    /**
     * The required flag is recomputed from stored state. PostNL wins only when its radio is
     * checked and a product is set; "other" gives details with the price in cents from parsePrice;
     * anything else, e.g. PostNL checked with no product and "other" unchecked, gives null.
     */
    public ShippingDetails getAdShippingDetails() {
        boolean displayMethodsBlock = isShippingInfoRequired(shippingAttribute, deliveryValue);
        if ( displayMethodsBlock && isPostNL() && product != null ) {
            // Code, catalog name and average weight are what initPostNLBlock uses later to find
            // this product in the catalog again.
            return new ShippingDetails("POSTNL", product.getPrice(), product.getIdentifier().getProductCode(), product.getIdentifier().getCatalogName(), product.getIdentifier().getAverageWeight());
        } else if ( displayMethodsBlock && isOther() ) {
            int price = parsePrice();
            return new ShippingDetails(price);
        }
        return null;
    }

    @Nullable
    public String getDeliveryValue() {
        return deliveryValue;
    }

    public PostNLProduct getSelectedPostNLProduct() {
        return this.product;
    }

    @Nullable
    public SyiFormDataRepo.ShippingAttribute getShippingAttribute() {
        return shippingAttribute;
    }

    /**
     * The price text is written only when the block will be shown; otherwise any earlier text
     * stays in the input.
     */
    private void initOtherBlock(View parent, ShippingDetails details, boolean displayOtherBlock) {
        View costsBlock = costsBlock(parent);

        if (details != null && displayOtherBlock) {
            costsOtherEditText(costsBlock).setText(details.getEditPrice());
        }

        displayOtherBlock(parent, displayOtherBlock);
    }

    /**
     * Looks up the stored product in the catalog cached on MpDataModel. If the catalog is not
     * loaded or the product is missing, the PostNL radio is still checked but the product field is
     * left as it was.
     */
    private void initPostNLBlock(View parent, boolean displayMethodsBlock, @Nullable ShippingDetails details) {
        boolean shippingPostNL = displayMethodsBlock
                && details != null
                && details.isPostNL();

        if (shippingPostNL) {
            MpDataModel dataModel = MpDataModel.getInstance();
            PostNLCatalog catalog = dataModel.getPostNLCatalog();
            if (catalog != null) {
                PostNLProduct product = catalog.findProduct(
                        details.getProductCode(),
                        details.getAverageWeight(),
                        details.getCatalogName()
                );
                if (product != null) {
                    setShippingPostNL(parent, product);
                }
            }
        }

        View methodPostNL = methodPostNL(parent);
        // Both the row and its radio open the catalog, so a tap on either selects PostNL.
        methodPostNL.setOnClickListener(postnlShippingClickListener);

        RadioButton radioPostNLMethod = methodPostNLRadioButton(methodPostNL);
        radioPostNLMethod.setChecked(shippingPostNL);
        radioPostNLMethod.setOnClickListener(postnlShippingClickListener);
    }

    /**
     * Check if the given delivery value requires shipping info
     * @return whether the matching supported value requires shipping info
     */
    private boolean isShippingInfoRequired(@Nullable ShippingAttribute shippingAttribute, String deliveryValue) {
        // A null attribute, a null list, a null deliveryValue or no matching id all yield false;
        // the first matching id decides.
        if ( shippingAttribute == null || shippingAttribute.getSupportedValues() == null ) {
            return false;
        }
        for ( ShippingAttribute.Value value : shippingAttribute.getSupportedValues() ) {
            if ( value.id.equals(deliveryValue) ) {
                return value.getShippingInfoRequired();
            }
        }
        return false;
    }

    private View methodBlock(View parent) {
        return parent.findViewById(R.id.shippingMethodBlock);
    }

    private RadioButton methodOther() {
        return methodOther(fragment.getView());
    }

    private RadioButton methodOther(View parent) {
        return (RadioButton) parent.findViewById(R.id.shippingMethodOther);
    }

    private View methodPostNL(View parent) {
        return parent.findViewById(R.id.shippingMethodPostNL);
    }

    private RadioButton methodPostNLRadioButton() {
        return methodPostNLRadioButton(fragment.getView());
    }

    private RadioButton methodPostNLRadioButton(View methodPostNL) {
        return (RadioButton) methodPostNL.findViewById(R.id.shippingMethodPostNLRadioButton);
    }

    /**
     * Checks PostNL and unchecks "other" by hand, then hides both cost rows until
     * setShippingPostNL shows a product. It then adds the catalog fragment over outerLayout with a
     * back-stack entry, so Back removes it.
     */
    private final View.OnClickListener postnlShippingClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Select postnl method
            methodPostNLRadioButton(methodPostNL(fragment.getView())).setChecked(true);
            // Deselect other
            methodOther(fragment.getView()).setChecked(false);
            costsOther(fragment.getView()).setVisibility(View.GONE);
            costsPostNL(costsBlock()).setVisibility(View.GONE);

            // trackSelect is sent after commit is requested; commit runs asynchronously, so the
            // catalog may not be attached yet at that moment.
            PostNLAnalytics.trackBegin();
            fragment.getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.outerLayout, new PostNLCatalogFragment(), "postnl_catalog")
                    .addToBackStack("postnl_catalog")
                    .commit();
            PostNLAnalytics.trackSyiSelect();
        }
    };

    private boolean isOther() {
        return methodOther().isChecked();
    }

    private boolean isPostNL() {
        return methodPostNLRadioButton().isChecked();
    }

    private void onDeliveryMethodGroupChecked(RadioGroup group, int checkedId) {
        View parent = fragment.getView();
        // Uses the hash-based id; -1 or an id not in the group gives null.
        View checked = group.findViewById(checkedId);

        if ( checked == null ) { // something went wrong, quit.
            return;
        }

        SyiFormDataRepo.ShippingAttribute.Value value = (SyiFormDataRepo.ShippingAttribute.Value) checked.getTag();
        // Stores the value id so getAdShippingDetails and saveState see the new choice.
        this.deliveryValue = value.id;

        // Values that need no shipping drop the PostNL product and other price, so
        // getAdShippingDetails returns null; otherwise "other" is preselected with its cost row
        // shown.
        if ( value.getShippingInfoRequired() == false ) {
            clearShippingPostNL();
            clearShippingOther();
        } else {
            displayOtherBlock(parent, true);
        }

        // Shown only when PostNL shipping is enabled as well, so with the feature off the block
        // stays hidden even though "other" is checked.
        displayShippingMethodBlock(parent, value.getShippingInfoRequired() && FeatureMatrix.instance().getHasPostNLShipping());
        scrollToBottom(parent);
    }

    private int parsePrice() {
        EditText editText = costsOtherEditText(costsBlock());

        String priceStr = editText.getText().toString();
        int price;

        // isShown is false when the input or any ancestor is hidden, so a hidden cost row yields 0
        // even if text remains; an empty visible field also yields 0.
        final boolean costsOtherVisible = editText.isShown();

        if (costsOtherVisible && !TextUtils.isEmpty(priceStr)) {
            price = PriceUtils.eurosToCents(priceStr);
        } else {
            price = 0;
        }

        return price;
    }

    /**
     * Missing keys read as null, which display treats as no attribute, no value and no details.
     */
    public void restoreState(Bundle arguments, View parent) {
        ShippingDetails shippingDetails = (ShippingDetails) arguments.getSerializable(BUNDLE_DELIVERY_OPTIONS_DETAILS);
        deliveryValue = arguments.getString(BUNDLE_DELIVERY_VALUE);
        shippingAttribute = (SyiFormDataRepo.ShippingAttribute) arguments.getSerializable(BUNDLE_SHIPPING_ATTRIBUTE);

        display(
                shippingAttribute,
                deliveryValue,
                shippingDetails,
                parent
        );
    }

    /**
     * Details are recomputed from the current radios and price field, so the view must still exist
     * here.
     */
    public void saveState(Bundle outState) {
        saveState(outState, shippingAttribute, getAdShippingDetails());
    }

    /**
     * deliveryValue always comes from the field; only attribute and details can be supplied by the
     * caller.
     */
    public void saveState(Bundle outState, SyiFormDataRepo.ShippingAttribute shippingAttribute, ShippingDetails adShippingDetails) {
        outState.putSerializable(BUNDLE_DELIVERY_OPTIONS_DETAILS, adShippingDetails);
        outState.putSerializable(BUNDLE_SHIPPING_ATTRIBUTE, shippingAttribute);
        outState.putString(BUNDLE_DELIVERY_VALUE, deliveryValue);
    }

    /**
     * Posts to the current thread's looper so the scroll runs after the current event, and returns
     * early if the view is gone; it scrolls down by the method block's height.
     */
    private void scrollToSendingBlock() {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fragment == null || fragment.getView() == null) {
                    return;
                }
                final ScrollView scroll = (ScrollView) fragment.getView().findViewById(R.id.scrollView);
                final View target = methodBlock(fragment.getView());
                if (scroll != null && target != null) {
                    scroll.smoothScrollBy(0, target.getHeight());
                }
            }
        });
    }

    public void scrollToBottom(@Nullable final View parent) {
        if (parent == null) {
            return;
        }
        final ScrollView scroll = (ScrollView) parent.findViewById(R.id.scrollView);
        if (scroll == null) {
            return;
        }
        // Posted so the scroll runs after the current event has finished rather than in the middle
        // of the visibility changes before it.
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    public void hideDeliveryOptions(View parent) {
        deliveryMethodBlock(parent).setVisibility(View.GONE);
    }

    private void setOtherClickListener(final View parent) {
        // Tapping "other" drops the PostNL product and shows the costs block with only the
        // other-cost row; a typed price is kept.
        methodOther(parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearShippingPostNL();
                View costsBlock = costsBlock();
                costsBlock.setVisibility(View.VISIBLE);
                costsPostNL(costsBlock).setVisibility(View.GONE);
                costsOther(costsBlock).setVisibility(View.VISIBLE);

                scrollToBottom(parent);
            }
        });
    }

    private void setShippingMethodsListener(View parent) {
        // Replaces any earlier listener on the group, so repeated display calls leave exactly one.
        deliveryMethodsGroup(parent).setOnCheckedChangeListener((radioGroup, checkedId) -> onDeliveryMethodGroupChecked(radioGroup, checkedId));
    }

    public void setShippingPostNL(PostNLProduct product) {
        // Resolves views from the fragment's current root.
        setShippingPostNL(fragment.getView(), product);
    }

    /**
     * Stores the product and fills the PostNL cost row with its title, display price and subtext;
     * it does not check the PostNL radio, which initPostNLBlock and the click listener do
     * themselves.
     */
    private void setShippingPostNL(View parent, PostNLProduct product) {
        this.product = product;
        View costsBlock = costsBlock(parent);
        costsBlock.setVisibility(View.VISIBLE);
        View costsPostNL = costsPostNL(costsBlock);
        costsPostNL.setVisibility(View.VISIBLE);
        TextView title = (TextView) costsPostNL.findViewById(R.id.postnlProductTitle);
        title.setText(product.getTitle());
        TextView price = (TextView) costsPostNL.findViewById(R.id.postnlProductPrice);
        price.setText(product.getDisplayPrice());
        TextView subText = (TextView) costsPostNL.findViewById(R.id.postnlProductSubtext);
        subText.setText(product.getSubText());
    }
}
