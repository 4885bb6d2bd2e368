/*
 * Lets the user pick a top-level category for the ad in progress, listing every root subcategory
 * allowed for placing, up to three recent and three suggested categories, and a search field. Each
 * path ends differently: a list row opens the L2 category activity, or the licence plate flow for
 * the cars id. A search hit finishes the activity with a category id result. A recent or suggested
 * row stores the id, posts a sticky CategorySelectedEvent and finishes. Suggestions are requested
 * while filling categories and shown when a CategorySuggestionEvent arrives; the licence plate
 * outcome comes as a LicensePlateUsageEvent.
 */
package nl.brisabex.android.features.placing.syi.syi.newsyi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.config.FeatureMatrix;
import nl.brisabex.android.datamodel.MpCategory;
import nl.brisabex.android.event.CategorySuggestionEvent;
import nl.brisabex.android.event.app.CategoryCacheUpdated;
import nl.brisabex.android.event.app.CategorySelectedEvent;
import nl.brisabex.android.event.app.LicensePlateUsageEvent;
import nl.brisabex.android.features.placing.newsyi.MpNewSyiBaseActivity;
import nl.brisabex.android.features.placing.newsyi.MpNewSyiL1CategoriesFragment;
import nl.brisabex.android.features.placing.newsyi.NewSyiL2CategoriesActivity;
import nl.brisabex.android.features.placing.syi.syi.newsyi.categories.CategorySearchView;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.utils.KeyboardUtils;
import nl.brisabex.android.utils.MultiScreenHelper;

public class NewSyiL1CategoriesFragment extends MpNewSyiL1CategoriesFragment {
	public static final String TAG = NewSyiL1CategoriesFragment.class.getName();

	/**
	 * Argument key that can turn the licence plate flow off for one instance; onCreate combines it
	 * with the feature flag.
	 */
	private static final String LICENSE_PLATE_NUMBER = "enableLicencePlateFlow";
	/**
	 * Per-group cap, so at most three recent and three suggested rows appear.
	 */
	private static final int MAX_ITEMS = 3;

	private LinearLayout allCategoriesLinearLayout;
	private boolean isLicencePlateFlowEnabled;

	private void changeLabelAndRadioGroupVisibility(View label, RadioGroup rgGroup, int visibility){
		MultiScreenHelper.changeVisibility(label, visibility);
		MultiScreenHelper.changeVisibility(rgGroup, visibility);
	}

	/**
	 * Both groups share shownItemsIds, so ids shown as recent are known when the suggestions are
	 * laid out.
	 */
	private void displaySuggestions(List<Integer> recentCategoriesIds, List<Integer> suggestedCategoriesIds) {
		ArrayList<Integer> shownItemsIds = new ArrayList<>();

		RadioGroup rgRecentCategories = (RadioGroup) findViewById(R.id.recent_categories_container);
		View tvRecentCategories = findViewById(R.id.recent_categories_textview);
		displaySuggestions(recentCategoriesIds, rgRecentCategories, tvRecentCategories, shownItemsIds, true);

		RadioGroup rgSuggestedCategories = (RadioGroup) findViewById(R.id.suggested_categories_container);
		View tvSuggestedCategories = findViewById(R.id.suggested_categories_textview);
		displaySuggestions(suggestedCategoriesIds, rgSuggestedCategories, tvSuggestedCategories, shownItemsIds, false);
	}

	/**
	 * Runs on view creation and on each CategoryCacheUpdated, so it re-requests suggestions and
	 * rebuilds every row from scratch.
	 */
	private void fillCategories(){
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        MpCategory rootCategory = MpApplication.getRootCategory();
        final List<MpCategory> subCategories = rootCategory.getSubCategories();


        suggestCategories();

        allCategoriesLinearLayout.removeAllViews();
        if (subCategories != null && !subCategories.isEmpty()) {
		    for (final MpCategory category : subCategories) {
                // Only root subcategories that shouldShowCategoryForSyi accepts get a row.
                if (shouldShowCategoryForSyi(category)) {
                    RelativeLayout layout = (RelativeLayout) layoutInflater.inflate(R.layout.checked_list_dialog_item, allCategoriesLinearLayout, false);
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onL1Selected(category);
                        }
                    });
                    setAllCategoriesRowData(layout, category);
                    allCategoriesLinearLayout.addView(layout);
                }
		    }
        }
	}

	/**
	 * "categoryIdData" is the same key the L2 fragment uses for its result.
	 */
	private void finishActivityForResultWithCategoryId(int categoryId) {
		final Intent intent = new Intent();
		intent.putExtra("categoryIdData", categoryId);
		getActivity().setResult(Activity.RESULT_OK, intent);
		getActivity().finish();
	}

	private boolean getArgument(String key, boolean defaultState) {
		Bundle argument = getArguments();
		if (argument == null) return defaultState;
		return argument.getBoolean(key, defaultState);
	}

	public static NewSyiL1CategoriesFragment newInstance(boolean isLicencePlateFlowEnabled) {
		NewSyiL1CategoriesFragment fragment = new NewSyiL1CategoriesFragment();
		Bundle bundle = new Bundle();

		bundle.putBoolean(LICENSE_PLATE_NUMBER, isLicencePlateFlowEnabled);

		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Returns true when the licence plate flow took over, which tells onL1Selected to skip the L2
	 * screen.
	 */
	private boolean onCarsL1Selected(int categoryId) {
		if (isLicencePlateFlowEnabled){
			dataModel.getSyiAdInProgress().setCategoryId(categoryId);
			showLicensePlateFragment();
			return true;
		}
		return false;
	}

	private void onGeneralL1Selected(int categoryId) {
		dataModel.getSyiAdInProgress().setCategoryId(categoryId);
		startSyiL2CategoriesActivity(dataModel.getSyiAdInProgress().id, categoryId);
	}

	private void onL1Selected(MpCategory category) {
		int categoryId = category.getCategoryId();
		// cars (91) go through the licence plate flow when it is enabled
		boolean shouldShowL2Categories = (categoryId == 91)? !onCarsL1Selected(categoryId) : true;
		if (shouldShowL2Categories){
			onGeneralL1Selected(categoryId);
		}
	}

	private void onL2Selected(MpCategory category) {
		finishActivityForResultWithCategoryId(category.categoryId);
	}

	private void setAllCategoriesRowData(RelativeLayout layout, MpCategory category){
		//set category as tag on the layout(row)
		layout.setTag(category);

		ImageView check = (ImageView) layout.findViewById(R.id.listItemChecked);
		ImageView icon = (ImageView) layout.findViewById(R.id.listItemIcon);
		TextView title = (TextView) layout.findViewById(R.id.listItemText);

		MultiScreenHelper.changeVisibility(check, View.GONE);
		MultiScreenHelper.changeVisibility(icon, View.VISIBLE);

		title.setText(category.getName());
		// Apostrophes are stripped only from the content description; the visible title keeps
		// them.
		title.setContentDescription(category.getName().replace("\'", ""));
		icon.setImageResource(category.getLogoDrawableResource());
		View bottomDivider = layout.findViewById(R.id.bottomDivider);
		bottomDivider.setVisibility(View.VISIBLE);
	}

	private void setupCategorySearchView() {
		CategorySearchView categorySearchView = (CategorySearchView) findViewById(R.id.categorySearchView);
		categorySearchView.setExcludedCategories(getExcludedCategories(MpApplication.getRootCategory().getSubCategories()));
		// A search hit finishes straight away with a result, skipping the L2 screen.
		categorySearchView.setListener(category -> onL2Selected(category));
	}

	private void showRecentAndSuggestedCategoriesProgress(boolean show) {
		// Uses getView(), so it may only run after onCreateView has returned a view.
		MultiScreenHelper.changeVisibility(getView().findViewById(R.id.recent_categories_progress), show ? View.VISIBLE : View.GONE);
		MultiScreenHelper.changeVisibility(getView().findViewById(R.id.suggested_categories_progress), show ? View.VISIBLE : View.GONE);
	}

	private void startSyiL2CategoriesActivity(long id, int categoryId) {
		// Defaults to true; newInstance never stores this key, so it is false only if a caller
		// adds it to the arguments.
		boolean shouldUserBeLoggedIn = true;
		if (getArguments() != null) {
			shouldUserBeLoggedIn = getArguments().getBoolean("shouldUserBeLoggedIn", true);
		}
		Intent intent = NewSyiL2CategoriesActivity.launchForCategory(getActivity(), id, categoryId, shouldUserBeLoggedIn);
		// Started from the activity with request code 2, so the result reaches the activity's
		// onActivityResult, not this fragment's.
		getActivity().startActivityForResult(intent, 2);
	}

	private void suggestCategories() {
		String title = dataModel.getSyiAdInProgress().title;
		// An empty or null title is sent as "", so the request is made even before a title is
		// entered; its return value is not used here.
		ApiProvider.getInstance().getMergedApi().getCategorySuggestions(TextUtils.isEmpty(title) ? "" : title);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Enabled only when the feature flag is on and the argument, which defaults to true, was
		// not set false.
		isLicencePlateFlowEnabled = FeatureMatrix.instance().getHasLicensePlateDetection()
				&& getArgument(LICENSE_PLATE_NUMBER, true);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
		View view = layoutInflater.inflate(R.layout.new_syi_l1_categories_layout, viewGroup, false);
		allCategoriesLinearLayout = (LinearLayout) view.findViewById(R.id.all_categories_container);
		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The spinners stay until a CategorySuggestionEvent hides them, whether it carries data or
		// an error.
		showRecentAndSuggestedCategoriesProgress(true);
		fillCategories();
		setupCategorySearchView();
	}

	public void onEventMainThread(CategoryCacheUpdated categoryCacheUpdatedEvent) {
		fillCategories();
	}

	public void onEventMainThread(CategorySuggestionEvent categorySuggestionEvent){
		// Here the ids are stored unfiltered; on error a dialog shows the event's message and the
		// earlier rows remain.
		if (!categorySuggestionEvent.hasError()) {
			this.recentCategories = categorySuggestionEvent.getRecentCategories();
			this.suggestedCategories = categorySuggestionEvent.getSuggestedCategories();
			displaySuggestions(this.recentCategories, this.suggestedCategories);
		} else {
            InfoDialogFragment.showWithMessage(0 , categorySuggestionEvent.getErrorMessage(), getActivity());
		}
        showRecentAndSuggestedCategoriesProgress(false);
        // Removing it stops the sticky event from reaching later subscribers again.
        EventBus.getDefault().removeStickyEvent(categorySuggestionEvent);
	}

	private void displaySuggestions(List<Integer> itemsList, RadioGroup rgGroup, View label, List<Integer> shownItemsIds, boolean areRecent) {
		rgGroup.removeAllViews();
		// getCategoryId is read as an int and compared through intValue, since the list holds
		// Integer objects.
		int selectedCategoryId = dataModel.getSyiAdInProgress().getCategoryId();
		if (itemsList != null && !itemsList.isEmpty()) {
			changeLabelAndRadioGroupVisibility(label, rgGroup, View.VISIBLE);
			// Stops at MAX_ITEMS or at the list end; i restarts at 0 for each group, so each group
			// numbers its rows from 0.
			for (int i = 0; i < itemsList.size() && i < MAX_ITEMS ; i++) {
				Integer id = itemsList.get(i);
				boolean categorySelected = selectedCategoryId == id.intValue();
				// Only the first showing of the selected id is checked. Example: recent [5, 7],
				// suggested [7, 9], selected 7: the recent 7 is checked, while the suggested 7 is
				// not, as 7 is already in shownItemsIds.
				categorySelected = categorySelected && !shownItemsIds.contains(id);
				MpCategory mpCategory = MpApplication.categoryCache.getCachedCategory(id);
				View rbButton = inflateItem(mpCategory, categorySelected, onCategoryRadioButtonClicked, i, areRecent);
				rgGroup.addView(rbButton);
				shownItemsIds.add(id);
			}
		} else {
			changeLabelAndRadioGroupVisibility(label, rgGroup, View.GONE);
        }
	}

	/**
	 * Reads the same row tags as the suggestion screen, but passes false as the last event
	 * argument and finishes the activity. No activity result is set; the choice travels through
	 * the sticky event and the ad in progress.
	 */
	private final View.OnClickListener onCategoryRadioButtonClicked = v -> {
		MpCategory category = (MpCategory) v.getTag();
		int categoryIndex = (int) v.getTag(R.id.tagCategoryIndex);
		boolean fromRecent = (boolean) v.getTag(R.id.tagFromRecents);
		int categoryId = category.getCategoryId();
		dataModel.getSyiAdInProgress().setCategoryId(categoryId);
		EventBus.getDefault().postSticky(new CategorySelectedEvent(category, true, categoryIndex, fromRecent, false));
		getActivity().finish();
	};

	public void onEventMainThread(LicensePlateUsageEvent licensePlateUsageEvent){
		// On cancel the licence plate screen is closed, and if the ad still holds an L1 category,
		// such as the one set in onCarsL1Selected, the user goes on to the L2 picker.
		if (licensePlateUsageEvent.isCancelled()){
			dismissLicensePlateFragmentIfVisible();
			MpCategory category = MpNewSyiBaseActivity.getCurrentCategory(dataModel.getSyiAdInProgress());
			if (category != null &&	category.isL1()){
				startSyiL2CategoriesActivity(dataModel.getSyiAdInProgress().id, dataModel.getSyiAdInProgress().getCategoryId());
			}
		} else {
			// On success the plate's category and licence plate are saved on the ad and also
			// returned as extras, so no L2 screen opens.
			int categoryId = licensePlateUsageEvent.getLicensePlateData().categoryId;
			dataModel.getSyiAdInProgress().setCategoryId(categoryId );
			dataModel.getSyiAdInProgress().setLicensePlate(licensePlateUsageEvent.getLicensePlateData().licensePlate);

			Intent intent = new Intent();
			intent.putExtra("categoryIdData", categoryId);
			intent.putExtra("licensePlateData", licensePlateUsageEvent.getLicensePlateData());
			getActivity().setResult(Activity.RESULT_OK, intent);
			getActivity().finish();
		}
		// Both paths hide the keyboard and clear the sticky event.
		KeyboardUtils.hideSoftKeyboard(getActivity(), true);

		EventBus.getDefault().removeStickyEvent(licensePlateUsageEvent);
	}
}
