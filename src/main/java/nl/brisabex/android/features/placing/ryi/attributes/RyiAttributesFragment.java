/*
 * Lets the user edit the attributes and delivery option of an existing item and hands the result
 * back to a target fragment. Creating the view shows a waiting dialog and requests form data for
 * the category id in the arguments. The reply arrives as a SyiCategoryDataReceivedEvent handled on
 * the main thread, which fills the attribute controller with the preselected attributes, shows or
 * hides the delivery options, and keeps the supported shipping values. Pressing done validates the
 * attributes and adds a shipping attribute built from the delivery controller. On an error a
 * dialog appears; on success the fragment pops itself off the back stack and calls the target
 * fragment's onActivityResult with an Intent whose shipping value is swapped from option id to
 * display name. The fragment also serves as the PostNL product selector for the delivery options.
 */
package nl.brisabex.android.features.placing.ryi.attributes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ebay.ecg.mobile.common.android.util.Lists;
import com.ebay.ecg.mobile.common.android.util.Predicate;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.datamodel.DisplayAttribute;
import com.evtetec.android.core.datamodel.ShippingDetails;
import nl.brisabex.android.datamodel.SyiSelectedAttribute;
import nl.brisabex.android.event.PostNLCatalogReceivedEvent;
import nl.brisabex.android.event.SyiCategoryDataReceivedEvent;
import nl.brisabex.android.features.placing.core.attributes.SelectAttributesController;
import nl.brisabex.android.features.placing.core.delivery.EditDeliveryOptionsController;
import nl.brisabex.android.features.placing.core.delivery.postnl.PostNLAnalytics;
import nl.brisabex.android.features.placing.core.delivery.postnl.PostNLCatalogFragment;
import nl.brisabex.android.features.placing.newsyi.bundles.SyiFormDataRepo;
import nl.brisabex.android.features.placing.syi.syi.attributes.AttributeSelectionResult;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment;
import nl.brisabex.android.mpapi.postnl.PostNLProduct;
import nl.brisabex.android.utils.AttributeUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RyiAttributesFragment extends MpFragment implements PostNLCatalogFragment.PostNLProductSelector {

    /**
     * Argument key for the ShippingDetails given to create; displayDeliveryOptions reads it only
     * while adShippingDetails is still null.
     */
    private static final String BUNDLE_SHIPPING_DETAILS = "shippingDetails";

    /**
     * Delay between applying the form data and hiding the waiting dialog.
     */
    private static final int ATTRIBUTES_DIALOG_DELAY_MILLIS = 1000;

    /**
     * Public keys of the result Intent built in goBackToRyiMainOverview; SELECTED_SHIPPING doubles
     * as an argument key written by create.
     */
    public static final String DISPLAY_ATTRIBUTES = "DISPLAY_ATTRIBUTES";
    public static final String RYI_ATTRIBUTES_RESULT = "RYI_ATTRIBUTES_RESULT";
    public static final String RYI_SHIPPING_DETAILS_RESULT = "RYI_SHIPPING_DETAILS_RESULT";
    public static final String SELECTED_SHIPPING = "SELECTED_SHIPPING";
    /**
     * Argument keys used only by create and initSelectAttributesController.
     */
    private static final String SELECTED_ATTRIBUTES = "SELECTED_ATTRIBUTES";
    private static final String CATEGORY_ID = "CATEGORY_ID";
    public static final String TAG = "RYI_ATTRIBUTES_TAG";

    /**
     * Id and name pairs of the shipping options from the latest form data. It stays empty until a
     * response with shipping arrives, and while empty localisedShippingText leaves the value as
     * the option id.
     */
    private List<SyiFormDataRepo.ShippingAttribute.Value> shippingSupportedValues = Collections.<SyiFormDataRepo.ShippingAttribute.Value>emptyList();
    private SelectAttributesController selectAttributesController;
    private EditDeliveryOptionsController editDeliveryOptionsController;

    /**
     * Shipping details passed to the delivery controller. They come from saved state in
     * onViewCreated or from the arguments on first display; a value that is already set is never
     * overwritten from the arguments.
     */
    private ShippingDetails adShippingDetails;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.ryi_attributes, container, false);
        selectAttributesController = SelectAttributesController.createForRyi(view.findViewById(R.id.ryiAttributeList));
        editDeliveryOptionsController = new EditDeliveryOptionsController(this);
        initAttributesOn();
        initButtonDoneOn(view);
        setTitle(R.string.ryiEditAttributes);
        return view;
    }

    /**
     * The attributes are copied into an ArrayList so the collection can be stored as a
     * Serializable argument; the copy also keeps later changes by the caller out of the arguments.
     */
    public static RyiAttributesFragment create(final int syiCategoryId, final Collection<SyiSelectedAttribute> selectedAttributes, final SyiSelectedAttribute selectedShipping, final ShippingDetails shippingDetails) {
        final Bundle args = new Bundle();
        args.putInt(CATEGORY_ID, syiCategoryId);
        args.putSerializable(SELECTED_ATTRIBUTES, new ArrayList<>(selectedAttributes));
        args.putSerializable(SELECTED_SHIPPING, selectedShipping);
        args.putSerializable(BUNDLE_SHIPPING_DETAILS, shippingDetails);
        final RyiAttributesFragment fragment = new RyiAttributesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only shows the waiting dialog and fires the request. The data comes back through
     * onEventMainThread(SyiCategoryDataReceivedEvent), which also schedules the dialog to close.
     */
    private void initAttributesOn() {
        final int syiCategoryId = getArguments().getInt(CATEGORY_ID);
        WaitingDialogFragment.showWaitingDialog(getChildFragmentManager(), getResources());
        ApiProvider.getInstance().getMergedApi().getSyiFormData(syiCategoryId);
    }

    private void initButtonDoneOn(final View view) {
        final View buttonDone = view.findViewById(R.id.buttonDone);
        if (buttonDone != null) {
            buttonDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The result carries an error code and a mutable list of selected attributes,
                    // which may receive the shipping attribute below.
                    final AttributeSelectionResult selectedAttributesResult = selectAttributesController.validateAndGetAttributes();
                    // Null when the form data had no shipping attribute.
                    final SyiSelectedAttribute selectedShipping = createNewShippingAttribute();

                    // Shipping joins the attribute list only when it is the CAPI delivery
                    // attribute and an option is chosen; otherwise it travels back only as the
                    // separate SELECTED_SHIPPING extra.
                    if (AttributeUtils.isCapiDeliveryAttribute(selectedShipping) && selectedShipping.value != null)
                        selectedAttributesResult.getSelectedAttributes().add(createNewShippingAttribute());

                    // The shipping details come from the delivery controller, not from
                    // adShippingDetails, so edits made in the delivery options are what gets
                    // returned.
                    reactTo(selectedAttributesResult, selectedShipping, editDeliveryOptionsController.getAdShippingDetails());
                }
            });
        }
    }

    /**
     * An event that arrives while the fragment is detached is ignored, and the sticky event is
     * removed only after it has been applied.
     */
    public void onEventMainThread(final SyiCategoryDataReceivedEvent syiCategoryDataReceivedEvent) {
        if (getActivity() != null) {
            final SyiFormDataRepo.SyiFormDataResponse syiFormData = syiCategoryDataReceivedEvent.getSyiCategoryData().syiFormData;
            // If the response has no shipping, the previous supported values are kept, so the list
            // starts out empty.
            if (syiFormData.getShipping() != null)
                shippingSupportedValues = syiFormData.getShipping().getSupportedValues();
            initSelectAttributesController(getView(), syiFormData.getSyiAttributes(), syiFormData.getShipping());
            // Removing the sticky event stops the same response from being applied a second time.
            EventBus.getDefault().removeStickyEvent(syiCategoryDataReceivedEvent);
        }
    }

    /**
     * When a PostNL catalog arrives, the whole initialisation runs again, with a new waiting
     * dialog and a new form-data request.
     */
    public void onEventMainThread(final PostNLCatalogReceivedEvent postNLCatalogReceivedEvent) {
        initAttributesOn();
    }

    private void initSelectAttributesController(@Nullable View view, final List<DisplayAttribute> attributes, @Nullable SyiFormDataRepo.ShippingAttribute shippingAttribute) {
        // Preselections are read from the arguments on every call, and this fragment never updates
        // those arguments.
        @SuppressWarnings("unchecked") final List<SyiSelectedAttribute> preselectedAttributes = (List<SyiSelectedAttribute>) getArguments().getSerializable(SELECTED_ATTRIBUTES);
        final SyiSelectedAttribute selectedShippingAttribute = (SyiSelectedAttribute) getArguments().getSerializable(SELECTED_SHIPPING);

        selectAttributesController.init(attributes, preselectedAttributes);
        // A null shipping attribute means the category offers no delivery options, so that section
        // is hidden.
        if (shippingAttribute != null) {
            displayDeliveryOptions(view, selectedShippingAttribute, shippingAttribute);
        } else {
            hideDeliveryOptions(view);
        }

        showUserMessageIfApplicable(attributes, view);

        // Hides the waiting dialog after a fixed delay
        new Handler().postDelayed(() -> WaitingDialogFragment.hideWaitingDialog(getActivity()), ATTRIBUTES_DIALOG_DELAY_MILLIS);
    }

    private void hideDeliveryOptions(View view) {
        editDeliveryOptionsController.hideDeliveryOptions(view);
    }

    private void displayDeliveryOptions(View view, @Nullable SyiSelectedAttribute selectedShipping, @NotNull SyiFormDataRepo.ShippingAttribute shippingAttribute) {
        // Lazy load: details already restored from saved state take priority over the ones in the
        // arguments.
        if (adShippingDetails == null) {
            adShippingDetails = (ShippingDetails) getArguments().getSerializable(BUNDLE_SHIPPING_DETAILS);
        }
        // The controller receives the option id, or null when nothing was preselected.
        final String choosenOpiton = selectedShipping != null ? selectedShipping.value : null;
        editDeliveryOptionsController.display(shippingAttribute, choosenOpiton, adShippingDetails, view);
    }

    /**
     * The two messages are independent. Any non-editable attribute shows the "subset is editable"
     * message, and an empty list shows only the "no attributes" message, because filtering an
     * empty list gives an empty result.
     */
    private void showUserMessageIfApplicable(List<DisplayAttribute> attributes, final View view) {
        if (!Lists.filter(attributes, new Predicate<DisplayAttribute>() {
            @Override
            public boolean apply(final DisplayAttribute displayAttribute) {
                return !displayAttribute.editable;
            }
        }).isEmpty()) {
            view.findViewById(R.id.ryiAttributesUserInfoMessageSubsetIsEditable).setVisibility(View.VISIBLE);
        }
        if (attributes.isEmpty()) {
            view.findViewById(R.id.ryiAttributesUserInfoMessageNoAttributesAvailable).setVisibility(View.VISIBLE);
        }
    }

    private void reactTo(final AttributeSelectionResult selectedAttributesResult, final @Nullable SyiSelectedAttribute selectedShipping, final ShippingDetails shippingDetails) {
        // Any error code other than ERROR or OK does nothing, and the fragment stays open.
        switch (selectedAttributesResult.getErrorCode()) {
            case ERROR:
                showErrorBasedOn(selectedAttributesResult);
                break;
            case OK:
                goBackToRyiMainOverview(selectedAttributesResult, selectedShipping, shippingDetails);
                break;
            default:
        }
    }

    private void goBackToRyiMainOverview(final AttributeSelectionResult selectedAttributesResult, final SyiSelectedAttribute selectedShipping, final ShippingDetails shippingDetails) {
        // The fragment pops itself first. The result is then delivered by calling the target
        // fragment's onActivityResult directly rather than through the framework.
        getActivity().getSupportFragmentManager().popBackStack();

        final Intent data = new Intent();

        // When no delivery option is chosen, the Intent has neither the shipping extra nor the
        // shipping-details extra.
        if (selectedShipping != null && selectedShipping.value != null) {
            // This replaces the value in place. The click handler added a separate copy to the
            // selected attributes, so that copy keeps the option id.
            localisedShippingText(selectedShipping);
            data.putExtra(SELECTED_SHIPPING, selectedShipping);
            data.putExtra(RYI_SHIPPING_DETAILS_RESULT, shippingDetails);
        }
        data.putExtra(RYI_ATTRIBUTES_RESULT, selectedAttributesResult);
        // Copied into an ArrayList so it can be put into the Intent as a Serializable.
        data.putExtra(DISPLAY_ATTRIBUTES, new ArrayList<>(selectAttributesController.getDisplayAttributes()));

        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
    }

    /**
     * Searches the supported values linearly for the first one whose id equals the current value
     * and replaces the value with that entry's name. For example, a value "a" with an entry (id
     * "a", name "A") becomes "A"; when nothing matches, the value stays unchanged.
     */
    private void localisedShippingText(@NonNull SyiSelectedAttribute selectedShipping) {
        for (SyiFormDataRepo.ShippingAttribute.Value value : shippingSupportedValues) {
            if ((selectedShipping).value.equals(value.id)) {
                (selectedShipping).value = value.name;
                break;
            }
        }
    }

    private void showErrorBasedOn(final AttributeSelectionResult selectedAttributesResult) {
        // Shows the validation message from the result in an info dialog on the activity.
        InfoDialogFragment.showWithMessage(0, selectedAttributesResult.getErrorMessage(), getActivity());
    }

    @Override
    public void onPostNLProductSelected(final PostNLProduct product) {
        // Closes the catalog child fragment, clears any other shipping choice so the PostNL
        // product replaces it, and resets the title.
        dismissChildFragment("postnl_catalog");
        editDeliveryOptionsController.clearShippingOther();
        editDeliveryOptionsController.setShippingPostNL(product);
        setTitle(R.string.ryiEditAttributes);
        editDeliveryOptionsController.scrollToBottom(getView());
    }

    /**
     * Returns the PostNL product selected in the delivery options.
     *
     * @return Selected PostNL product.
     */
    @Override
    public PostNLProduct getSelectedPostNLProduct() {
        return editDeliveryOptionsController.getSelectedPostNLProduct();
    }

    @Override
    public void onPostNLCancel() {
        setTitle(R.string.ryiEditAttributes);
        // Cancelling only resets the title and records analytics; the delivery options stay as
        // they were.
        PostNLAnalytics.trackSyiCancel();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The controller is created in onCreateView, so it can be null if state is saved before a
        // view was ever built.
        if (editDeliveryOptionsController != null) {
            editDeliveryOptionsController.saveState(bundle);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            editDeliveryOptionsController.restoreState(savedInstanceState, view);
            // Reads adShippingDetails back from the bundle the controller saved into, under a key
            // this class never writes itself.
            adShippingDetails = (ShippingDetails) savedInstanceState.getSerializable("delivery-options-details");
        }
    }

    @Nullable
    private SyiSelectedAttribute createNewShippingAttribute() {
        // Null when no shipping attribute is shown, and the done button then adds no shipping.
        final SyiFormDataRepo.ShippingAttribute shippingAttribute = editDeliveryOptionsController.getShippingAttribute();
        if (shippingAttribute == null) {
            return null;
        }
        final String selectedDeliveryOption = editDeliveryOptionsController.getDeliveryValue();
        // Builds a new attribute on each call from the attribute id and the currently chosen
        // delivery value, so separate calls give separate objects.
        return AttributeUtils.createShippingAttribute(null, shippingAttribute.getId(), selectedDeliveryOption);
    }
}
