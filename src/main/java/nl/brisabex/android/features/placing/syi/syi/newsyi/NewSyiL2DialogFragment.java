/*
 * Shows a dialog listing the subcategories of the currently selected L1 category, and records the
 * one the user picks for the ad being placed. onCreateView inflates one row per subcategory that
 * passes shouldShowCategoryForSyi, adds a one-pixel separator after each row, and highlights the
 * row matching the current L2 selection. Tapping a row updates the selection helper and the ad in
 * progress, and restyles the previously selected row. It then posts a sticky CategorySelectedEvent
 * and dismisses the dialog. On first creation, when the L1 category is cars and license plate
 * detection is enabled, a license plate dialog is also shown.
 */
package nl.brisabex.android.features.placing.syi.syi.newsyi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.config.FeatureMatrix;
import nl.brisabex.android.datamodel.MpCategory;
import nl.brisabex.android.event.app.CategorySelectedEvent;
import nl.brisabex.android.features.placing.syi.syi.LicensePlateDialogFragment;
import nl.brisabex.android.utils.MultiScreenHelper;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder;

public class NewSyiL2DialogFragment extends MpNewSyiDialogFragment {

    public static final String TAG = NewSyiL2DialogFragment.class.getName();

    /**
     * Each row's tag holds the MpCategory set in fillViewWithCategories, and the listener reads
     * the tapped category from that tag.
     */
    private final View.OnClickListener categoryClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            MpCategory mpCategory = (MpCategory) (view.getTag());
            if (mpCategory != null) {
                categorySelectionHelper.updateSelection(mpCategory.categoryId);

                // Read before setCategoryId below, so the loop can still find the row of the
                // previous category.
                Integer oldCategoryId = dataModel.getSyiAdInProgress().getCategoryId();

                // User has selected new category
                if (mpCategory.getCategoryId() != oldCategoryId) {
                    dataModel.getSyiAdInProgress().setCategoryId(mpCategory.categoryId);
                    // Category-specific data is cleared only when the category actually changes.
                    // Tapping the already selected category keeps the data.
                    dataModel.getSyiAdInProgress().resetCategorySpecificData();
                    // Let's update previous category's table zebra stripes and remove the background color
                    if (getView() != null) {
                        LinearLayout categoriesLayout = (LinearLayout) getView().findViewById(R.id.syiL2List);
                        // The children alternate between a row and a separator, so rows sit at
                        // indices 0, 2, 4 and so on. Separators have no tag and are skipped by the
                        // null check.
                        for (int i = 0 ; i < categoriesLayout.getChildCount(); i++)
                        {
                            View view_ = categoriesLayout.getChildAt(i);

                            // mpCategory is reassigned here for each child, so after the loop it
                            // no longer holds the tapped category. That is why the event below
                            // reads the tag again.
                            mpCategory = (MpCategory) view_.getTag();
                            if (mpCategory != null && mpCategory.categoryId == oldCategoryId){
                                view_.setBackgroundResource((i % 2 == 1) ? R.drawable.zebra_light : R.drawable.normal_gray_with_feedback);
                                ((TextView)view_).setTextColor(getResources().getColor(R.color.textAndIcons));
                                view_.setSelected(false);
                            }
                        }
                    }
                }
            }
            // The event is posted sticky, so subscribers that register later still receive the
            // latest selection. It is posted and the dialog dismissed even when the tag is null.
            EventBus.getDefault().postSticky(new CategorySelectedEvent((MpCategory) (view.getTag()), false));
            dismiss();
        }
    };
    /**
     * Set to the highlighted row's name view during filling, and focused in onResume so the list
     * scrolls to the current selection.
     */
    private View scrollToView = null;

    private void fillViewWithCategories(LayoutInflater inflater, LinearLayout categoriesLayout, List<MpCategory> categories) {
        if (categories == null)
            return;
        // Clears previous rows so that building the view again does not add duplicates.
        categoriesLayout.removeAllViews();
        int currentSelection = categorySelectionHelper.getCurrentL2Selection();
        for (final MpCategory category : categories) {
            if (!shouldShowCategoryForSyi(category))
                continue;

            View categoryLayout = inflater.inflate(R.layout.category_list_item, categoriesLayout, false);
            categoryLayout.setTag(category);

            TextView categoryName = (TextView) categoryLayout.findViewById(R.id.categoryName);
            // Apostrophes are removed only from the content description; the visible text keeps
            // the name as is.
            categoryName.setContentDescription(category.name.replace("'", ""));
            categoryName.setText(category.name);

            if (category.categoryId == currentSelection) {
                categoryName.setSelected(true);
                categoryName.setBackgroundResource(R.color.backgroundActive);
                // Making the view focusable, including in touch mode, is what lets requestFocus in
                // onResume move to it.
                categoryName.setFocusable(true);
                categoryName.setFocusableInTouchMode(true);
                scrollToView = categoryName;
            }

            // Hide the parent category name view
            MultiScreenHelper.changeVisibility(categoryLayout.findViewById(R.id.parentCategoryName), View.GONE);

            categoryLayout.setOnClickListener(categoryClickListener);
            categoriesLayout.addView(categoryLayout);
            // Add a separator between items
            View separatorView = new View(MpApplication.getAppContext());
            // Gives the separator full width and a height of 1 pixel.
            separatorView.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 1));
            separatorView.setBackgroundResource(R.color.borderDisabled);
            categoriesLayout.addView(separatorView);
        }
    }

    public static NewSyiL2DialogFragment newInstance() {
        Bundle args = new Bundle();

        NewSyiL2DialogFragment fragment = new NewSyiL2DialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPageViewUrlPattern() {
        // The page URL is built from the category id of the ad in progress at the time it is
        // requested.
        return GoogleAnalyticsUrlBuilder.buildSyiSelectCategoryPageUrl(dataModel.getSyiAdInProgress().getCategoryId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on first creation, so the license plate dialog is not shown again after state
        // is restored.
        if (savedInstanceState == null) {

            if (categorySelectionHelper.isL1SelectionForCars() && FeatureMatrix.instance().getHasLicensePlateDetection()) {
                dataModel.getSyiAdInProgress();
                LicensePlateDialogFragment licenseFragment = LicensePlateDialogFragment.newInstance(null);
                licenseFragment.show(getFragmentManager(), "licensePlate");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_syi_l2, container, false);

        // Without a selected category the list layout is returned empty.
        if (categorySelectionHelper.isCategorySelected()) {
            // Fill the list with the selected category L2s
            MpCategory selectedL1Category = categorySelectionHelper.getL1ForCurrentSelection();
            LinearLayout categoriesLayout = (LinearLayout) view.findViewById(R.id.syiL2List);
            fillViewWithCategories(inflater, categoriesLayout, selectedL1Category.getSubCategories());
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scrollToView != null)
            scrollToView.requestFocus();
    }
}
