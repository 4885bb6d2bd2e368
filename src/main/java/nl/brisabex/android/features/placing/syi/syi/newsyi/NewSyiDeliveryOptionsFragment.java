/*
 * Lets the user edit delivery options for the ad being placed, handing display and state to an
 * EditDeliveryOptionsController and acting as the PostNL product selector for a catalog screen.
 * The shipping attribute arrives through newInstance arguments. The controller is created in
 * onCreateView, restores saved state and is displayed in onViewCreated, and saves state together
 * with the attribute and the ad's shipping details. A chosen PostNL product is written into the ad
 * in progress, tracked, and handed back to the hosting NewSyiDeliveryOptionsActivity.
 */
package nl.brisabex.android.features.placing.syi.syi.newsyi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import nl.brisabex.android.R;
import nl.brisabex.android.features.placing.core.delivery.EditDeliveryOptionsController;
import nl.brisabex.android.features.placing.core.delivery.postnl.PostNLAnalytics;
import nl.brisabex.android.features.placing.core.delivery.postnl.PostNLCatalogFragment;
import nl.brisabex.android.features.placing.newsyi.NewSyiDeliveryOptionsActivity;
import nl.brisabex.android.features.placing.newsyi.bundles.SyiFormDataRepo;
import nl.brisabex.android.mpapi.postnl.PostNLProduct;

public class NewSyiDeliveryOptionsFragment extends MpNewSyiFragment
        implements PostNLCatalogFragment.PostNLProductSelector {

    public static final String TAG = NewSyiDeliveryOptionsFragment.class.getName();

    /** Key for the Serializable attribute containing the shipping preferences of the form. */
    private static final String SHIPPING_ATTRIBUTE_KEY = "shipping_attribute";

    /**
     * Null when the fragment has no arguments; onPostNLProductSelected dereferences it, so the
     * fragment must be created through newInstance.
     */
    @Nullable private SyiFormDataRepo.ShippingAttribute shippingAttribute;

    private EditDeliveryOptionsController editDeliveryOptionsController;

    /**
     * The attribute goes into the arguments bundle so it survives fragment recreation; the context
     * parameter is not used.
     */
    public static NewSyiDeliveryOptionsFragment newInstance(Context context, SyiFormDataRepo.ShippingAttribute shippingAttribute) {
        Bundle args = new Bundle();
        NewSyiDeliveryOptionsFragment fragment = new NewSyiDeliveryOptionsFragment();
        args.putSerializable(SHIPPING_ATTRIBUTE_KEY, shippingAttribute);
        fragment.setArguments(args);
        return fragment;
    }

    public EditDeliveryOptionsController getEditDeliveryOptionsController() {
        return editDeliveryOptionsController;
    }

    @Override
    public PostNLProduct getSelectedPostNLProduct() {
        return editDeliveryOptionsController.getSelectedPostNLProduct();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            shippingAttribute = (SyiFormDataRepo.ShippingAttribute) getArguments().getSerializable(SHIPPING_ATTRIBUTE_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.new_syi_delivery_options_dialog_fragment_layout, container, false);
        // Created with the view, so the getter, getSelectedPostNLProduct and
        // onPostNLProductSelected only work once onCreateView has run.
        editDeliveryOptionsController = new EditDeliveryOptionsController(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restoring runs before display, so display is called on a controller that already holds
        // the saved state.
        if (savedInstanceState != null) {
            editDeliveryOptionsController.restoreState(savedInstanceState, view.findViewById(R.id.deliveryOptionsLayoutId));
        }
        View rootLinearLayout = view.findViewById(R.id.deliveryOptionsLayoutId);
        editDeliveryOptionsController.display(shippingAttribute, dataModel.getSyiAdInProgress().getDeliveryMethod(),
                dataModel.getSyiAdInProgress().getShippingDetails(), rootLinearLayout);
        setTitle(R.string.deliveryOptionsHeader);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view, and with it the controller, may not exist yet when state is saved, hence the
        // null check.
        if (editDeliveryOptionsController != null) {
            editDeliveryOptionsController.saveState(outState, shippingAttribute,
                    dataModel.getSyiAdInProgress().getShippingDetails());
        }
    }

    @Override
    public void onPostNLProductSelected(PostNLProduct postNLProduct) {
        // Order matters: other shipping is cleared and PostNL set first, so the shipping details
        // and delivery value read next reflect the PostNL choice.
        editDeliveryOptionsController.clearShippingOther();
        editDeliveryOptionsController.setShippingPostNL(postNLProduct);
        dataModel.getSyiAdInProgress().setShippingDetails(editDeliveryOptionsController.getAdShippingDetails());
        dataModel.getSyiAdInProgress().setShippingAttribute(shippingAttribute.getId(), editDeliveryOptionsController.getDeliveryValue());

        // After tracking, the result goes to the host activity, which must be a
        // NewSyiDeliveryOptionsActivity or the cast throws ClassCastException.
        PostNLAnalytics.trackSyiSuccess(getActivity(),
                editDeliveryOptionsController.getDeliveryValue(),
                editDeliveryOptionsController.getAdShippingDetails(), postNLProduct);

        ((NewSyiDeliveryOptionsActivity) getActivity()).sendDeliveryFragmentResultBackToActivity();
    }

    /**
     * Cancelling only records analytics; the ad's shipping data stays as it was.
     */
    @Override
    public void onPostNLCancel() {
        // track cancel
        PostNLAnalytics.trackSyiCancel();
    }

}
