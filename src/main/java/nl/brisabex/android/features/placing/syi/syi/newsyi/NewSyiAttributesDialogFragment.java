/*
 * Dialog where the user picks attributes for the ad in progress. onCreateDialog inflates the
 * layout and sets up the optional legal-text panel. It binds a SelectAttributesController to the
 * list and the ad id, and takes the starting selection from the ad or from saved state. It then
 * fills the controller from the activity's cached category data. When that data is missing it
 * requests the form data, and handleAttributesReceived fills the list once the event arrives.
 * onPause stores a valid selection so onSaveInstanceState can keep it. OK posts the selected
 * attributes on the EventBus.
 */
package nl.brisabex.android.features.placing.syi.syi.newsyi;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.datamodel.DisplayAttribute;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.SyiCategoryData;
import nl.brisabex.android.datamodel.SyiSelectedAttribute;
import nl.brisabex.android.event.SyiCategoryDataReceivedEvent;
import nl.brisabex.android.features.placing.core.attributes.SelectAttributesController;
import nl.brisabex.android.features.placing.newsyi.MpNewSyiBaseActivity;
import nl.brisabex.android.features.placing.newsyi.bundles.LegalText;
import nl.brisabex.android.features.placing.syi.syi.attributes.AttributeSelectionResult;
import nl.brisabex.android.features.placing.syi.syi.attributes.AttributeValidationCode;
import nl.brisabex.android.fragment.dialog.MpAlertDialog;
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment;
import nl.brisabex.android.utils.KeyboardUtils;
import nl.brisabex.android.utils.MpAnimationUtils;

import org.jetbrains.annotations.Nullable;

public class NewSyiAttributesDialogFragment extends MpNewSyiDialogFragment {
    /**
     * Fragment tag that showAttributesDialogFragment uses to find an existing instance.
     */
    public static final String TAG = NewSyiAttributesDialogFragment.class.getName();
    public static final String LEGAL_INFO_EXTRA = "legalInfoExtra";
    public static final String CURRENT_SELECTION = "currentSelection";
    /**
     * Created in onCreateDialog; onPause and storeCurrentAd call it, so both need the dialog to
     * have been created.
     */
    private SelectAttributesController selectAttributesController;

    /**
     * Working selection, reapplied whenever the controller is filled and carried across recreation
     * under CURRENT_SELECTION.
     */
    private ArrayList<SyiSelectedAttribute> currentSelection;

    @Override
    public void handleAttributesReceived(SyiCategoryDataReceivedEvent event) {
        // Passes currentSelection so picks kept from before the data arrived are shown again.
        fillWithAttributes(event.getSyiCategoryData().syiFormData.getSyiAttributes(), currentSelection);
        WaitingDialogFragment.hideWaitingDialog(getActivity());
    }

    private void fillWithAttributes(List<DisplayAttribute> attributes, ArrayList<SyiSelectedAttribute> selectedAttributes) {
        // Null means the category data is not available yet; the controller stays uninitialised
        // until handleAttributesReceived supplies it.
        if (attributes == null) {
            return;
        }
        selectAttributesController.init(attributes, selectedAttributes);
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        MpAlertDialog.Builder builder =  new MpAlertDialog.Builder(getActivity()) {
            @Override
            protected void additionalOnShowSetup(AlertDialog newDialog) {
                KeyboardUtils.ensureFocusability(newDialog);
            }
        };
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.new_syi_attributes, null);
        setupLegalInfo(view);
        selectAttributesController = SelectAttributesController.createForSyi(view.findViewById(R.id.syiAttributeList), dataModel.getSyiAdInProgress().id);
        View progressLayout = view.findViewById(R.id.attributesDialogProgressLayout);
        // Starts visible and is handed to the controller along with the list.
        progressLayout.setVisibility(View.VISIBLE);
        selectAttributesController.setProgressLayout(progressLayout);
        // First creation starts from the attributes stored on the ad; after recreation it uses the
        // list saved in onSaveInstanceState. Both casts expect an ArrayList.
        if (savedInstance == null) {
            currentSelection = (ArrayList<SyiSelectedAttribute>) dataModel.getSyiAdInProgress().getAttributes();
        } else {
            currentSelection = (ArrayList<SyiSelectedAttribute>) savedInstance.getSerializable(CURRENT_SELECTION);
        }
        // Returns null when no data is cached, after requesting it; the list then stays empty
        // until handleAttributesReceived runs.
        SyiCategoryData syiCategoryData = getSyiAttributesOrFetch(this);
        List<DisplayAttribute> attributes = syiCategoryData != null ? syiCategoryData.syiFormData.getSyiAttributes() : null;
        fillWithAttributes(attributes, currentSelection);
        builder.setView(view);
        builder.setTitle(R.string.attributesText);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK validates and posts the selection. Cancel only dismisses, leaving the ad
                // unchanged.
                storeCurrentAd();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
        return builder.create();
    }

    private static NewSyiAttributesDialogFragment newInstance(Bundle args) {
        NewSyiAttributesDialogFragment fragment = new NewSyiAttributesDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupLegalInfo(final View view) {
        // Null when showAttributesDialogFragment was given no legal text.
        LegalText legalText = (LegalText) getArguments().getSerializable(LEGAL_INFO_EXTRA);
        boolean turnedOffForAbbaTest = MpApplication.getAbbaTestController().isDogSalesInfoTurnedOff();

        // The panel appears only with non-empty legal content and when the A/B test switch does
        // not turn it off.
        if (legalText != null && !TextUtils.isEmpty(legalText.getContent()) && !turnedOffForAbbaTest) {
            view.findViewById(R.id.linkLayout).setVisibility(View.VISIBLE);

            final View clickExpandLayout = view.findViewById(R.id.clickExpandLayout);
            final TextView linkText = (TextView) view.findViewById(R.id.linkText);
            final TextView legalDescription = (TextView) view.findViewById(R.id.legalDescription);
            final ImageView linkChevron = (ImageView) view.findViewById(R.id.linkChevron);

            // Android N and later take the explicit legacy flag; older versions use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                legalDescription.setText(Html.fromHtml(legalText.getContent(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                legalDescription.setText(Html.fromHtml(legalText.getContent()));
            }

            // Makes links inside the HTML legal text respond to taps.
            legalDescription.setMovementMethod(LinkMovementMethod.getInstance());

            linkText.setText(legalText.getTitle());

            final View legalLayout = view.findViewById(R.id.legalLayout);
            clickExpandLayout.setOnClickListener(v -> {
                // GONE is read as collapsed, so each tap toggles between expanded and collapsed.
                boolean expand = legalLayout.getVisibility() == View.GONE;


                if (expand) {
                    // Made visible before the expand animation runs; collapsing leaves the
                    // visibility change to MpAnimationUtils.
                    legalLayout.setVisibility(View.VISIBLE);
                    MpAnimationUtils.expand(legalLayout);
                } else {
                    MpAnimationUtils.collapse(legalLayout);
                }

                Matrix matrix = new Matrix();
                linkChevron.setScaleType(ImageView.ScaleType.MATRIX);
                // Rotates the chevron about the centre of its drawable, to 180° when expanded and
                // 0° when collapsed. A 24×24 drawable pivots at (12, 12).
                matrix.postRotate(expand ? 180f : 0f, linkChevron.getDrawable().getBounds().width() / 2f, linkChevron.getDrawable().getBounds().height() / 2f);
                linkChevron.setImageMatrix(matrix);

            });
        }
    }

    @Nullable
    private SyiCategoryData getSyiAttributesOrFetch(Fragment fragment) {
        Integer categoryId = MpDataModel.getInstance().getSyiAdInProgress().getCategoryId();
        // Without a category there is nothing to fetch, so the list stays unfilled.
        if (categoryId == null) {
            return null;

        }
        // Expects the host to be an MpNewSyiBaseActivity, which caches the category data.
        MpNewSyiBaseActivity activity = (MpNewSyiBaseActivity) fragment.getActivity();
        if (activity.getSyiCategoryData() != null) {
            return activity.getSyiCategoryData();
        }

        // Starts a fetch of the form data for this category; the method still returns null.
        ApiProvider.getInstance().getMergedApi().getSyiFormData(categoryId);

        return null;
    }

    public static void showAttributesDialogFragment(FragmentActivity activity, @Nullable LegalText legalText) {
        // An existing fragment found by tag is reused with its original arguments, so the
        // legalText passed here applies only when a new fragment is created.
        NewSyiAttributesDialogFragment attributesDialogFragment = (NewSyiAttributesDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (attributesDialogFragment == null) {
            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putSerializable(LEGAL_INFO_EXTRA, legalText);
            attributesDialogFragment = newInstance(fragmentArgs);
        }
        // Dismisses an instance that is already shown before showing it again, so the tag is not
        // added twice.
        if (attributesDialogFragment.isAdded() || attributesDialogFragment.isVisible()) {
            attributesDialogFragment.dismiss();
        }
        attributesDialogFragment.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onPause() {
        super.onPause();

        // Keeps the selection only when validation passes; otherwise the last valid selection
        // stays in place for onSaveInstanceState.
        AttributeSelectionResult result = selectAttributesController.validateAndGetAttributes();
        if (result.getErrorCode() == AttributeValidationCode.OK) {
            currentSelection = result.getSelectedAttributes();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(CURRENT_SELECTION, currentSelection);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the dialog first opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onViewCreated(view, savedInstanceState);
    }

    public void storeCurrentAd() {
        AttributeSelectionResult result = selectAttributesController.validateAndGetAttributes();
        // Subscribers receive the ArrayList of selected attributes from the validation result.
        EventBus.getDefault().post(result.getSelectedAttributes());
    }

    @Override
    protected String getPageViewUrlPattern() {
        return "/SYI/SELECTATTRIBUTES/%s:%s/%s:%s";
    }
}
