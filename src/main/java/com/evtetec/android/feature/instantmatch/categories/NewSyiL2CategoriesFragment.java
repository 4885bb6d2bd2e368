/*
 * Shows the subcategories of one category taken from the CategoryCache, with a search view limited
 * to that category. The category id comes from the arguments set by newInstance. Row clicks go
 * through the adapter to the hosting activity, which must implement its listener. A search pick
 * ends the host activity with RESULT_OK and the chosen id under CATEGORY_ID_DATA. Sticky
 * SyiCategoryDataReceivedEvents received here are only removed.
 */
package com.evtetec.android.feature.instantmatch.categories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.feature.instantmatch.activity.MpNewSyiBaseActivity;
import com.evtetec.android.feature.syi.instantmatch.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.brisabex.android.datamodel.MpCategory;
import nl.brisabex.android.event.SyiCategoryDataReceivedEvent;
import nl.brisabex.android.features.placing.SyiLegacyUsed;
import nl.brisabex.android.features.placing.syi.syi.newsyi.categories.CategorySearchView;
import nl.brisabex.android.utils.CategoryCache;

import org.koin.java.KoinJavaComponent;

/**
 * Fragment for displaying the L2 subcategories for SYI
 */
@SyiLegacyUsed
public class NewSyiL2CategoriesFragment extends MpFragment {
    public static final  String                         TAG                       = NewSyiL2CategoriesFragment.class
            .getName();

    private final CategoryCache categoryCache = KoinJavaComponent.<CategoryCache>get(CategoryCache.class);

    private RecyclerView subcategoriesRecyclerView;
    private MpCategory   category;

    /**
     * Uses the same key as MpNewSyiBaseActivity so the id can be read back in onCreate.
     */
    public static NewSyiL2CategoriesFragment newInstance(int categoryId) {
        Bundle bundle = new Bundle();
        NewSyiL2CategoriesFragment fragment = new NewSyiL2CategoriesFragment();
        bundle.putInt(MpNewSyiBaseActivity.CATEGORY_ID_DATA, categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        if(getArguments() != null) {
            int categoryId = getArguments().getInt(MpNewSyiBaseActivity.CATEGORY_ID_DATA);
            // The category is read from the cache, so the category tree must already be loaded.
            // The screen title becomes its name.
            category = categoryCache.getCachedCategory((categoryId));
            setTitle(category.getName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflateView = inflater.inflate(R.layout.new_syi_l2_categories_layout, container, false);
        subcategoriesRecyclerView = inflateView.findViewById(R.id.l2CategoriesRecyclerView);
        return inflateView;
    }

    /**
     * Only removes the sticky event so it is not delivered again.
     */
    public void onEventMainThread(SyiCategoryDataReceivedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list gets an adapter only when there is at least one subcategory; otherwise the
        // RecyclerView stays empty.
        if (category != null && category.getSubCategories() != null && !category.getSubCategories().isEmpty()) {

            // The activity is passed as context because the adapter casts it to its click
            // listener.
            NewSyiL2CategoriesRecyclerViewAdapter subCategories = new NewSyiL2CategoriesRecyclerViewAdapter(getActivity(), category.getSubCategories());
            subcategoriesRecyclerView.setHasFixedSize(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            subcategoriesRecyclerView.setLayoutManager(linearLayoutManager);
            subcategoriesRecyclerView.setAdapter(subCategories);

        }

        // setup search view
        setupCategorySearchView();
    }

    private void setupCategorySearchView() {
        CategorySearchView categorySearchView = (CategorySearchView) findViewById(R.id.categorySearchView);
        // Search is limited to the single parent category. Subcategories that do not allow placing
        // an ad are excluded, matching what the adapter filters out.
        categorySearchView.setAllCategories(Collections.singletonList(category));
        categorySearchView.setExcludedCategories(getExcludedSubCategories(category));
        categorySearchView.setListener(this::onL2Selected);
    }

    /**
     * Collects subcategories whose placeAdAllowed is false. For example, with children A (allowed)
     * and B (not allowed), only B is returned. A null child list gives an empty list.
     */
    private List<? extends MpCategory> getExcludedSubCategories(MpCategory category) {
        List<MpCategory> excludedCategories = new ArrayList<>();
        if (category.getSubCategories() == null) return excludedCategories;
        for (MpCategory subCategory : category.getSubCategories()) {
            if (!subCategory.placeAdAllowed) {
                excludedCategories.add(subCategory);
            }
        }

        return excludedCategories;
    }

    private void onL2Selected(MpCategory subCategory) {
        finishActivityForResultWithCategoryId(subCategory.categoryId);
    }

    /**
     * The caller of this activity reads the chosen id from the result intent under
     * CATEGORY_ID_DATA.
     */
    private void finishActivityForResultWithCategoryId(int selectedCategoryId) {
        Intent data = new Intent();
        data.putExtra(MpNewSyiBaseActivity.CATEGORY_ID_DATA, selectedCategoryId);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

}
