/*
 * Shows the attribute section of the new-ad form and merges attribute selections into the ad in
 * progress held by dataModel. categoryData holds the form definition for the current category. It
 * is rebuilt when the category changes or a license-plate lookup finishes, and it is saved and
 * restored across instance state. Selections arrive in three ways: the dialog opened from the
 * container posts an ArrayList that replaces the ad's attributes, license-plate data is merged in,
 * and automatically chosen values are merged in. Each path ends in updateView, which redraws the
 * summary text and progress and hides the section when the category has no attributes other than
 * shipping.
 */
package nl.brisabex.android.features.placing.newsyi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.ebay.ecg.mobile.common.android.util.Function;
import com.ebay.ecg.mobile.common.android.util.Lists;
import com.ebay.ecg.mobile.common.android.util.Predicate;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.mpapi.SavedSearchConfig.SearchFilters.AttributeValue;
import nl.brisabex.android.datamodel.DisplayAttribute;
import nl.brisabex.android.datamodel.MpCategory;
import nl.brisabex.android.datamodel.SyiCategoryData;
import nl.brisabex.android.datamodel.SyiSelectedAttribute;
import nl.brisabex.android.event.SyiCategoryDataReceivedEvent;
import nl.brisabex.android.event.app.CategorySelectedEvent;
import nl.brisabex.android.event.app.LicensePlateUsageEvent;
import nl.brisabex.android.features.placing.newsyi.bundles.SyiFormDataRepo;
import nl.brisabex.android.features.placing.syi.SyiAttributesValidator;
import nl.brisabex.android.features.placing.syi.syi.attributes.AttributeValidationResult;
import nl.brisabex.android.features.placing.syi.syi.newsyi.MpNewSyiFragment;
import nl.brisabex.android.features.placing.syi.syi.newsyi.NewSyiAttributesDialogFragment;
import nl.brisabex.android.fragment.SelectedAttributes;
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment;
import nl.brisabex.android.utils.AttributeUtils;
import nl.brisabex.android.utils.MultiScreenHelper;

public class NewSyiAttributesFragment extends MpNewSyiFragment {
    /**
     * Bundle key under which categoryData is stored in onSaveInstanceState and read back in
     * onCreateView.
     */
    private static final String CATEGORY_DATA = "categoryData";
    private ViewGroup attributesContainer;
    private TextView attributesText;
    private TextView errorTextView;
    private TextView attributesHintText;
    /**
     * Starts as an empty instance so that views can be refreshed before any form data has arrived.
     */
    private SyiCategoryData categoryData = new SyiCategoryData();

    /**
     * Turns raw attribute values into selected attributes and merges them with the single-select
     * rule of addAttributesToSyiInProgress.
     */
    private void addAttributeValuesToSyiInProgress(List<AttributeValue> attributeValues) {
        List<SyiSelectedAttribute> selectedAttributes = convertAttributeValueToSyiSelectedAttribute(attributeValues);
        addAttributesToSyiInProgress(selectedAttributes);
    }

    private List<SyiSelectedAttribute> convertAttributeValueToSyiSelectedAttribute(List<AttributeValue> attributeValues) {
        // Each value id is resolved to the display attribute that offers it, which supplies the
        // key and type. The current ad id is copied into every result.
        return Lists.map(attributeValues, new Function<AttributeValue, SyiSelectedAttribute>() {
            @Override
            public SyiSelectedAttribute execute(AttributeValue input) {
                DisplayAttribute displayAttribute = getAttributeForValueId(input.id);
                return new SyiSelectedAttribute(dataModel.getSyiAdInProgress().id, displayAttribute.key, String.valueOf(input.id), displayAttribute.attributeType);
            }
        });
    }

    private SyiAttributesValidator createAttributesValidator() {
        SelectedAttributes selectedAttributes = new SelectedAttributes(dataModel.getSyiAdInProgress().getAttributes());
        return new SyiAttributesValidator(categoryData.syiFormData.getSyiAttributes(), selectedAttributes);
    }

    /**
     * Returns the keys, not the value ids, of the attributes that are single-select, so the merge
     * can check an incoming attribute's key against them.
     */
    private List<String> extractAttributeIdOfDefinedSingleSelectValues(List<SyiSelectedAttribute> attributes) {
        List<SyiSelectedAttribute> filteredList = Lists.filter(attributes, new Predicate<SyiSelectedAttribute>() {
            @Override
            public boolean apply(SyiSelectedAttribute input) {
                return input.isSingleSelect();
            }
        });

        return Lists.map(filteredList, new Function<SyiSelectedAttribute, String>() {
            @Override
            public String execute(SyiSelectedAttribute input) {
                return input.key;
            }
        });
    }

    private void fetchCategoryData(int categoryId) {
        dataModel.getSyiAdInProgress();
        ApiProvider.getInstance().getMergedApi().getSyiFormData(categoryId);
    }

    /**
     * Returns the first form attribute whose supported values include valueId. This needs
     * categoryData to hold the full form; if no attribute offers the value, get(0) throws.
     */
    private DisplayAttribute getAttributeForValueId(final String valueId) {
        List<DisplayAttribute> list = Lists.filter(categoryData.syiFormData.getSyiAttributes(), new Predicate<DisplayAttribute>() {
            @Override
            public boolean apply(DisplayAttribute input) {
                return !Lists.filter(input.supportedValues, new Predicate<DisplayAttribute.Value>() {
                    @Override
                    public boolean apply(DisplayAttribute.Value input) {
                        return input.id.equals(valueId);
                    }
                }).isEmpty();
            }
        });

        return list.get(0);
    }

    private void updateError() {
        // The result is compared by identity with the shared OK constant. Any other result
        // supplies the message that is shown.
        AttributeValidationResult result = createAttributesValidator().validate();
        if (result == SyiAttributesValidator.OK) {
            showError(null);
        } else {
            showError(result.getErrorMessage());
        }
    }

    private void updateSelectedAttributesText() {
        // When this summary is empty the section shows the placeholder text in the meta colour.
        // Otherwise it shows the summary and a progress hint.
        String selectedAttributesText = AttributeUtils.getProductSelectedAttributesText(dataModel.getSyiAdInProgress().getAttributes(), categoryData.syiFormData.getSyiAttributes());
        if (!TextUtils.isEmpty(selectedAttributesText)) {
            attributesText.setText(selectedAttributesText);
            attributesText.setTextColor(ContextCompat.getColor(getContext(), R.color.textAndIcons));
            // Progress counts distinct selected attributes against distinct form attributes. For
            // example, 2 of 5 fills the attributesProgress string with 2 and 5.
            int currentProgress = AttributeUtils.getDistinctCountOfProductSelectedAttributes(dataModel.getSyiAdInProgress().getAttributes());
            int totalItems = AttributeUtils.getDistinctCountOfProductDisplayAttributes(categoryData.syiFormData.getSyiAttributes());
            attributesHintText.setText(getString(R.string.attributesProgress, currentProgress, totalItems));
            attributesHintText.setVisibility(View.VISIBLE);
        } else {
            attributesText.setText(R.string.attributesText);
            attributesText.setTextColor(ContextCompat.getColor(getContext(), R.color.metaText));
            // INVISIBLE rather than GONE keeps the hint's space in the layout.
            attributesHintText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Merges incoming attributes into the ad in progress. An incoming attribute whose key already
     * has a single-select value is dropped. For example, if the ad holds brand=5 (single-select)
     * and the incoming list has brand=7 and colour=3, only colour=3 is added. The HashSet removes
     * duplicates as defined by SyiSelectedAttribute's equals, and the stored list then follows set
     * order, not insertion order.
     */
    public void addAttributesToSyiInProgress(List<SyiSelectedAttribute> attributes) {
        List<SyiSelectedAttribute> inProgressAttributes = dataModel.getSyiAdInProgress().getAttributes();
        List<String> singleQuantityAttributeIds = extractAttributeIdOfDefinedSingleSelectValues(inProgressAttributes);
        Set<SyiSelectedAttribute> union = new HashSet<>(inProgressAttributes);
        for (SyiSelectedAttribute attribute : attributes) {
            // Keys that already hold a single-select value keep their existing value
            if (!singleQuantityAttributeIds.contains(attribute.key)) {
                union.add(attribute);
            }
        }
        List<SyiSelectedAttribute> finalAttributes = new ArrayList<SyiSelectedAttribute>(union);
        dataModel.getSyiAdInProgress().setAttributes(finalAttributes);
        updateView();
    }

    @Override
    public void handleAttributesReceived(SyiCategoryDataReceivedEvent event) {
        // New form data ends any pending wait. The data replaces the old definition wholesale
        // before the view is redrawn.
        WaitingDialogFragment.hideWaitingDialog(getActivity());
        categoryData = event.getSyiCategoryData();

        updateView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        View view = inflater.inflate(R.layout.new_syi_attribute_fragment_layout, container, false);

        attributesContainer = (ViewGroup) view.findViewById(R.id.attributeContainer);
        attributesText = (TextView) view.findViewById(R.id.multiple_attributes_text_view);
        attributesHintText = (TextView) view.findViewById(R.id.attributesHintText);
        errorTextView = (TextView) view.findViewById(R.id.attributesErrorText);

        // The click handler reads categoryData when it fires, so it uses whatever form data is
        // current at that moment.
        attributesContainer.setOnClickListener(onView -> NewSyiAttributesDialogFragment.showAttributesDialogFragment(activity, categoryData.syiFormData.getLegalText()));

        if (savedInstanceState != null) {
            // Restore SyiCategoryData from SavedInstanceState
            categoryData = (SyiCategoryData) savedInstanceState.getSerializable(CATEGORY_DATA);
        } else {
            // On a fresh start, data is only requested for a category below the top level. Until a
            // reply replaces categoryData, the fragment works with an empty definition.
            MpCategory mpCategory = MpNewSyiBaseActivity.getCurrentCategory(dataModel.getSyiAdInProgress());
            if (mpCategory != null && !mpCategory.isL1()) {
                // Fetch once
                fetchCategoryData(mpCategory.categoryId);
            }
        }
        return view;
    }

    @SuppressWarnings("unused") // Called through EventBus
    public void onEventMainThread(CategorySelectedEvent event) {
        MpCategory category = event.getChosenCategory();
        // Selecting the category already loaded, or no category, leaves the data alone. In either
        // case the sticky event is still removed below.
        if (category == null || category.categoryId == categoryData.categoryId) {
            // No change in the category
        } else {
            // Reset category data for entirely new category
            categoryData = new SyiCategoryData();
            // We can't add attributes yet
            if (!category.isL1()) {
                fetchCategoryData(category.categoryId);
            }
            updateView();
        }
        // Removing the sticky event keeps it from being delivered again when the fragment
        // registers anew.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume so that changes made while the fragment was in the background
        // show up.
        updateView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Store category data to SavedInstanceState
        outState.putSerializable(CATEGORY_DATA, categoryData);
    }

    /**
     * A null or empty list adds nothing and only refreshes the view.
     */
    public void setAutomaticallySelectedAttributesText(List<AttributeValue> attributeValues) {
        if (attributeValues != null && !attributeValues.isEmpty()) {
            addAttributeValuesToSyiInProgress(attributeValues);
        } else {
            updateView();
        }
    }

    /**
     * Null clears the error: it removes the background tint and hides the message. Any other value
     * tints the container and shows the text.
     */
    public void showError(@Nullable String errorMsg) {
        if (errorMsg == null) {
            attributesContainer.setBackground(null);
            errorTextView.setVisibility(View.GONE);
        } else {
            attributesContainer.setBackgroundResource(R.color.validationError);
            errorTextView.setText(errorMsg);
            errorTextView.setVisibility(View.VISIBLE);
        }
    }

    public void updateView() {
        updateSelectedAttributesText();
        // Visibility depends only on categoryData. It is computed after the text update, so the
        // text is refreshed even when the section is hidden.
        MultiScreenHelper.changeVisibility(attributesContainer, categoryData.hasAttributesOtherThanShipping() ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("unused") // Called through EventBus
    public void onEventMainThread(ArrayList<SyiSelectedAttribute> selectedAttributes) {
        // The dialog's list replaces the ad's attributes outright, with no single-select merge.
        // Validation runs only on this path.
        dataModel.getSyiAdInProgress().setAttributes(selectedAttributes);
        updateView();
        updateError();
    }


    @SuppressWarnings("unused") // Called through EventBus
    public void onEventMainThread(LicensePlateUsageEvent event) {
        if (!event.isCancelled()) {
            // A cancelled lookup changes nothing, but the event is still cleared.
            SyiFormDataRepo.SyiFormDataResponse initialCategorySpecificAttributes = new SyiFormDataRepo.SyiFormDataResponse();
            initialCategorySpecificAttributes.setSyiAttributes(event.getLicensePlateData().syiAttributes);
            // Provisional form data is built from the plate's own attributes before the fetch.
            // This lets the preselected attributes be shown against a known category at once. The
            // plate's category id is parsed as a decimal integer.
            categoryData = new SyiCategoryData(Integer.valueOf(event.getLicensePlateData().categoryId), initialCategorySpecificAttributes);
            fetchCategoryData(categoryData.categoryId);
            // The merge runs after categoryData is replaced, so the final updateView renders
            // against the plate's attributes.
            addAttributesToSyiInProgress(event.getLicensePlateData().preSelectedAttributes);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }
}
