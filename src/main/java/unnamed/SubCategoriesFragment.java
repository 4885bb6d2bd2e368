/*
 * Shows the subcategories of one category in a list and a category search view, finishing the
 * hosting activity with the picked category's id. The call order matters: newInstance stores the
 * id in the arguments, onCreate loads the category from the injected cache and sets the title,
 * onCreateView finds the RecyclerView, and onViewCreated fills it and sets up the search view. A
 * pick in the search view reaches onL2Selected, which sets RESULT_OK with the id under
 * "categoryIdData" and finishes the activity.
 */
package unnamed;

import nl.brisabex.android.fragment.MpFragment;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.eventbus.SyiCategoryDataReceivedEvent;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.categories.CategorySearchView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;
import nl.brisabex.android.R;

@FragmentMarker
public class SubCategoriesFragment extends MpFragment {


    public static final String TAG = "dka";

    /**
     * Resolved from Koin in the constructor, so the Koin container must be running before this
     * fragment is created.
     */
    private final CategoryCache categoryCache;
    private MpCategory category;
    private RecyclerView subcategoriesRecyclerView;

    public SubCategoriesFragment() {
        this.categoryCache = KoinJavaComponent.get(CategoryCache.class);
    }

    /**
     * Sets the (selected) category ID in case the user selected a category and finishes the activity.
     *
     * @param categoryId the selected category ID
     */
    private void finishActivityForResultWithCategoryId(int categoryId) {
        Intent categoryIdIntent = new Intent();
        // Uses the same "categoryIdData" key as the fragment arguments, for whichever screen
        // started this activity for a result.
        categoryIdIntent.putExtra("categoryIdData", categoryId);
        getActivity().setResult(Activity.RESULT_OK, categoryIdIntent);
        getActivity().finish();
    }

    /**
     * Collects the subcategories with placeAdAllowed false, which the search view receives as
     * excluded categories. It returns an empty list when the category has no subcategory list.
     */
    private List<? extends MpCategory> getExcludedSubCategories(MpCategory category) {
        List<MpCategory> filteredSubCategories = new ArrayList<>();
        if (category.getSubCategories() == null) return filteredSubCategories;
        for (MpCategory subCategory: category.getSubCategories()) {
            if (!subCategory.placeAdAllowed) {
                filteredSubCategories.add(subCategory);
            }
        }
        return filteredSubCategories;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param categoryId The category ID to display all subcategories as options.
     * @return The newly created instance of this fragment.
     */
    public static SubCategoriesFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        SubCategoriesFragment fragment = new SubCategoriesFragment();
        // onCreate reads this key back to load the category.
        args.putInt("categoryIdData", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    private void onL2Selected(MpCategory mpCategory) {
        finishActivityForResultWithCategoryId(mpCategory.categoryId);
    }

    private void setupCategorySearchView() {
        CategorySearchView categorySearchView = (CategorySearchView) findViewById(R.id.categorySearchView);
        // The search view gets only this single category as its full set.
        categorySearchView.setAllCategories(Collections.singletonList(category));
        categorySearchView.setExcludedCategories(getExcludedSubCategories(category));
        // Inside the lambda, category is the picked category, not the field. Unit.INSTANCE is
        // returned because the listener is a Kotlin function type returning Unit.
        categorySearchView.setListener(category -> {
            onL2Selected(category);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt yields 0 if the key is absent from the bundle.
            final int categoryId = getArguments().getInt("categoryIdData");
            category = categoryCache.getCachedCategory(categoryId);
            setTitle(category.getName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment framework adds the returned view to the container.
        final View view = inflater.inflate(R.layout.new_syi_l2_categories_layout, container, false);

        // Kept in a field so onViewCreated can attach the layout manager and adapter.
        subcategoriesRecyclerView = view.findViewById(R.id.l2CategoriesRecyclerView);

        return view;
    }

    public void onEventMainThread(SyiCategoryDataReceivedEvent eventBusModel) {
        // The handler only removes the sticky event from the bus; the event data itself is not
        // used.
        AppEventBus.getDefault().removeStickyEvent(eventBusModel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is filled only when the category has subcategories. The search view below is
        // set up in every case.
        if (category != null && category.getSubCategories() != null && !category.getSubCategories().isEmpty()) {
            final SyiSubcategoryAdapter adapter = new SyiSubcategoryAdapter(getActivity(), category.getSubCategories());
            // With a fixed size turned off, the RecyclerView re-measures itself when its contents
            // change.
            subcategoriesRecyclerView.setHasFixedSize(false); // allow subcategory list to resize accordingly

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            subcategoriesRecyclerView.setLayoutManager(linearLayoutManager);
            subcategoriesRecyclerView.setAdapter(adapter);
        }
        setupCategorySearchView();
    }
}
