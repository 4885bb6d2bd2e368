/*
 * Lets the user pick a PostNL product in two steps: first whether the item fits through a mailbox,
 * then a product from the matching list in the catalog. The catalog is read from MpDataModel. If
 * it is absent, a load is started and an empty catalog is rendered, and onEventMainThread
 * re-renders once a PostNLCatalogReceivedEvent arrives. The parent fragment must implement
 * PostNLProductSelector. It receives the selection and the cancel, and it supplies the current
 * selection so the matching row starts checked. The back key reports a cancel and pops the
 * parent's child back stack.
 */
package nl.brisabex.android.features.placing.core.delivery.postnl;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.event.PostNLCatalogReceivedEvent;
import nl.brisabex.android.fragment.MpFragment;
import nl.brisabex.android.mpapi.postnl.PostNLCatalog;
import nl.brisabex.android.mpapi.postnl.PostNLProduct;

/**
 * Show merchandise types, and let the user choose a delivery type.
 *
 */

public class PostNLCatalogFragment extends MpFragment {

    public static final String TAG = "postnl_catalog";

    /**
     * Set to the parent fragment in onAttach. The row click handlers, the back key handler and
     * renderView all call through it.
     */
    private PostNLProductSelector listener;

    /**
     * Inflates one row per product without attaching it, then adds it to the group once. The row
     * and its radio button share a single listener, so a tap anywhere on the row reports the same
     * product.
     */
    private void addButton(PostNLProduct postNLProduct, boolean selected, RadioGroup radioGroup) {

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPostNLProductSelected(postNLProduct);
            }
        };

        View buttonLayout = LayoutInflater.from(getContext()).inflate(R.layout.postnl_catalog_radio_button, radioGroup, false);
        ((TextView) buttonLayout.findViewById(R.id.postnlProductTitle)).setText(postNLProduct.getTitle());
        ((TextView) buttonLayout.findViewById(R.id.postnlProductPrice)).setText(postNLProduct.getDisplayPrice());
        ((TextView) buttonLayout.findViewById(R.id.postnlProductSubtext)).setText(postNLProduct.getSubText());
        buttonLayout.setOnClickListener(clickListener);

        RadioButton radioButton = (RadioButton) buttonLayout.findViewById(R.id.postnlProductRadioButton);
        radioButton.setChecked(selected);
        radioButton.setOnClickListener(clickListener);
        radioGroup.addView(buttonLayout);
    }

    /**
     * If a mailbox answer is already checked, for example when the view is restored, the product
     * list is drawn at once. A listener is then installed that redraws on every change. The
     * listener captures this catalog, so a later call replaces it with one bound to the newer
     * catalog.
     */
    private void renderView(final PostNLCatalog postNLCatalog) {

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.postnlFitsThroughMailboxRadioGroup);

        int checkedId = radioGroup.getCheckedRadioButtonId();
        // -1 means that no answer is checked yet, so no products are listed until the user picks
        // one.
        if (checkedId != -1) {
            renderView(checkedId == R.id.postnlFitsThroughMailboxYes, postNLCatalog);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged (RadioGroup radioGroup, int i) {
                boolean fitsThroughMailbox = i == R.id.postnlFitsThroughMailboxYes;
                renderView(fitsThroughMailbox, postNLCatalog);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // Casting a null parent succeeds in Java, so a fragment with no parent leaves listener
            // null instead of throwing here.
            listener = (PostNLProductSelector) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement PostNLProductSelector");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.postnl_catalog, container, false);

        // The root must be focusable and focused in touch mode to receive key events; without this
        // the back key would not reach the listener below.
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                // Back is consumed on both key down and key up, but the cancel and the pop run
                // only on ACTION_DOWN, so they happen once per press.
                if ( keyCode == KeyEvent.KEYCODE_BACK ) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        listener.onPostNLCancel();
                        getParentFragment().getChildFragmentManager().popBackStack();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        return root;
    }

    /**
     * On success the catalog is read again from the data model rather than from the event, then
     * the view is rendered. On error a short snackbar shows the event's message.
     */
    public void onEventMainThread(PostNLCatalogReceivedEvent event) {
        if (!event.hasError()) {
            PostNLCatalog catalog = MpDataModel.getInstance().getPostNLCatalog();
            renderView(catalog);
        } else {
            Snackbar.make(getView(), event.getErrorMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setTitle(R.string.catalogHeader);

        PostNLCatalog catalog = MpDataModel.getInstance().getPostNLCatalog();
        // With no catalog yet, rendering an empty PostNLCatalog still wires the mailbox question.
        // The product rows appear when the received event triggers the next render.
        if (catalog == null) {
            MpApplication.loadPostNLCatalog();
            catalog = new PostNLCatalog();
            renderView(catalog);
        } else {
            renderView(catalog);
        }
    }

    /**
     * The user picked a catalog type.  Renders the list of products of that type.
     *
     * @param fitsThroughMailbox Does the item fit through a mailbox?
     * @param postNLCatalog The catalog object
     */
    private void renderView(boolean fitsThroughMailbox, PostNLCatalog postNLCatalog) {

        findViewById(R.id.postnlCatalogSelectionBlock).setVisibility(View.VISIBLE);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.postnlCatalogSelection);
        // Clears the previous rows, so switching between letter and package never stacks up two
        // lists.
        radioGroup.removeAllViews();

        TextView catalogHeader = (TextView) findViewById(R.id.postnlCatalogProductHeader);
        TextView subheader = (TextView) findViewById(R.id.postnlCatalogProductSubheader);
        TextView catalogDiscountSubtext = (TextView) findViewById(R.id.postnlCatalogDiscountSubtext);

        // A letter shows the envelope header with the subheader and an empty discount text. A
        // package shows the package header, hides the subheader and shows the online discount
        // text.
        if (fitsThroughMailbox) {
            catalogHeader.setText(R.string.catalogChooseEnvelope);
            subheader.setVisibility(View.VISIBLE);
            catalogDiscountSubtext.setText("");
        } else {
            catalogHeader.setText(R.string.catalogChoosePackage);
            subheader.setVisibility(View.GONE);
            catalogDiscountSubtext.setText(R.string.catalogOnlineDiscountPackageSubtext);
        }

        // Each product is compared with equals against the parent's current selection, so at most
        // the matching rows start checked. If the selection is null or matches nothing, every row
        // starts unchecked.
        PostNLProduct selectedProduct = this.listener.getSelectedPostNLProduct();

        for (PostNLProduct postNLProduct : postNLCatalog.getProducts(fitsThroughMailbox)) {
            boolean selected = postNLProduct.equals(selectedProduct);
            addButton(postNLProduct, selected, radioGroup);
        }
    }

    /**
     * Interface to match up with the PostNLProductSelector implementation in the parent fragment
     */
    public interface PostNLProductSelector {

        /**
         * The user selected a PostNL product
         *
         * @param postNLProduct The selected postnl product
         */
        void onPostNLProductSelected(PostNLProduct postNLProduct);

        /**
         * The user hits back
         */
        void onPostNLCancel();

        /**
         *
         * @return The previously selected product
         */
        PostNLProduct getSelectedPostNLProduct();
    }



}
