/*
 * Shows the subcategories of one L1 category, named by id in the arguments, in a vertical
 * RecyclerView and offers a search limited to that category. A search hit finishes the activity
 * with the chosen id under "categoryIdData". Subcategories that don't allow placing an ad are left
 * out of the search.
 */
package nl.brisabex.android.features.placing.syi.syi.newsyi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.features.placing.syi.syi.newsyi.categories.CategorySearchView;
import nl.brisabex.android.utils.analytics.PageType;

public class NewSyiL2CategoriesFragment extends MpNewSyiFragment {
	public static final String TAG = NewSyiL2CategoriesFragment.class.getName();

	/**
	 * Serves both as the argument key and as the result extra key, matching the key the L1 screen
	 * returns under.
	 */
	private static final String CATEGORY_ID = "categoryIdData";
	private MpCategory category;
	private RecyclerView subcategoriesRecyclerView;

	private void finishActivityForResultWithCategoryId(int categoryId) {
		final Intent intent = new Intent();
        intent.putExtra(CATEGORY_ID, categoryId);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
	}

	/**
	 * Checks direct children only; a null child list gives an empty list, not null.
	 */
	private List<? extends MpCategory> getExcludedSubCategories(@NonNull MpCategory category) {
		List<MpCategory> excludedSubCategories = new ArrayList<>();
		if (category.getSubCategories() == null) return excludedSubCategories;
		for (MpCategory subCategory : category.getSubCategories()) {
			if (!subCategory.placeAdAllowed) {
				excludedSubCategories.add(subCategory);
			}
		}
		return excludedSubCategories;
	}

	public static NewSyiL2CategoriesFragment newInstance(int categoryId){
		Bundle bundle = new Bundle();
		NewSyiL2CategoriesFragment fragment = new NewSyiL2CategoriesFragment();

		bundle.putInt(CATEGORY_ID, categoryId);
		fragment.setArguments(bundle);
		return fragment;
	}

	private void onL2Selected(MpCategory category) {
		finishActivityForResultWithCategoryId(category.categoryId);
	}

	private void setupCategorySearchView() {
		CategorySearchView categorySearchView = (CategorySearchView) findViewById(R.id.categorySearchView);
        // The search sees only this category as its tree, minus the children that forbid placing
        // an ad.
        categorySearchView.setAllCategories(Collections.singletonList(category));
        categorySearchView.setExcludedCategories(getExcludedSubCategories(category));
		categorySearchView.setListener(category -> onL2Selected(category));
	}

	@Override
	protected PageType getPageType() {
		return PageType.SYI_CATEGORIES;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() !=null){
            // getInt returns 0 when the key is absent; the cached category's name is read right
            // away, so the id must be in the cache.
            int categoryId = getArguments().getInt(CATEGORY_ID);
            category = MpApplication.categoryCache.getCachedCategory(categoryId);
            // The title is set in onCreate, before any view exists.
            setTitle(category.getName());
        }
    }

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.new_syi_l2_categories_layout, container, false);
		subcategoriesRecyclerView = (RecyclerView) rootView.findViewById(R.id.l2CategoriesRecyclerView);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// With no subcategories the list stays empty, but the search view is still set up below.
		if (category != null && category.getSubCategories() != null && !category.getSubCategories().isEmpty()) {

			NewSyiL2CategoriesRecyclerViewAdapter categoriesAdapter = new NewSyiL2CategoriesRecyclerViewAdapter(
					getActivity(), category.getSubCategories());

			// The size may change with the adapter's content, so fixed size is turned off.
			subcategoriesRecyclerView.setHasFixedSize(false);
			LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

			subcategoriesRecyclerView.setLayoutManager(layoutManager);
			subcategoriesRecyclerView.setAdapter(categoriesAdapter);
		}
		setupCategorySearchView();
	}
}
