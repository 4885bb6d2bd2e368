/*
 * Shows up to three category choices for the ad being placed, mixing suggested and recent category
 * ids from MpNewSyiL1CategoriesFragment in one radio group. The list is built when the view is
 * created and rebuilt when a CategorySuggestionEvent brings new ids. With no suggestions it posts
 * NoCategoriesSuggestionsEvent instead. Tapping a row stores the category id on the ad in progress
 * and posts a sticky CategorySelectedEvent; the browse button posts one with a null category.
 */
package nl.brisabex.android.features.placing.syi.syi.newsyi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.MpCategory;
import nl.brisabex.android.event.CategorySuggestionEvent;
import nl.brisabex.android.event.NoCategoriesSuggestionsEvent;
import nl.brisabex.android.event.app.CategorySelectedEvent;
import nl.brisabex.android.features.placing.newsyi.MpNewSyiL1CategoriesFragment;
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment;

public class NewSyiCategorySuggestionFragment extends MpNewSyiL1CategoriesFragment {

    /**
     * Combined cap for suggested plus recent rows; MAX_RECENT_CATEGORIES is the least room kept
     * for recents.
     */
    private static final int MAX_TOTAL_CATEGORIES = 3;
    private static final int MAX_RECENT_CATEGORIES = 1;

    private RadioGroup categoriesRadioGroup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_syi_category_suggestion, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        categoriesRadioGroup = (RadioGroup) findViewById(R.id.categoriesRadioGroup);
        findViewById(R.id.browseCategoriesButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sticky, so a subscriber that registers later still receives it; the category is
                // null here.
                EventBus.getDefault().postSticky(new CategorySelectedEvent(null, true));
            }
        });

        initCategoriesList();
    }

    public void initCategoriesList() {
        // Cleared first so a rebuild from a later event replaces the rows instead of adding to
        // them.
        categoriesRadioGroup.removeAllViews();
        if (suggestedCategories != null && !suggestedCategories.isEmpty()) {
            initSuggestedCategories();
        } else {
            // Recents alone never fill the list: without suggestions no rows are added and a
            // plain, non-sticky event is posted.
            EventBus.getDefault().post(new NoCategoriesSuggestionsEvent());
        }
    }

    private void initSuggestedCategories() {
        List<Integer> csList = suggestedCategories != null? new ArrayList<Integer>(suggestedCategories) : new ArrayList<Integer>();
        List<Integer> rcList = recentCategories != null? new ArrayList<Integer>(recentCategories) : new ArrayList<Integer>();
        Integer selectedCategoryId = dataModel.getSyiAdInProgress().hasCategorySelected()? dataModel.getSyiAdInProgress().getCategoryId(): null;

        // The current choice is dropped from both lists, so it is not offered again.
        if (selectedCategoryId != null) {
            csList.remove(selectedCategoryId);
            rcList.remove(selectedCategoryId);
        }
        // An id in both lists stays only among the suggestions, so no category is shown twice.
        rcList.removeAll(csList);

        // Recents get the room suggestions don't need but always keep at least one slot, sized
        // from the unfiltered suggestedCategories. Example: 1 suggestion gives maxRecent max(2, 1)
        // = 2 and maxSuggested 1; 5 suggestions give maxRecent max(-2, 1) = 1 and maxSuggested 2.
        int maxRecent = Math.max(MAX_TOTAL_CATEGORIES - suggestedCategories.size(), MAX_RECENT_CATEGORIES);
        int maxSuggested = MAX_TOTAL_CATEGORIES - maxRecent;

        // Using min keeps subList within bounds, so a list shorter than its quota is kept whole.
        int total = Math.min(maxRecent, rcList.size());
        rcList = rcList.subList(0, total);

        total = Math.min(maxSuggested, csList.size());
        csList = csList.subList(0, total);

        // index runs on across both loops, so recent rows number after the suggested ones: 2
        // suggestions get 0 and 1, the recent gets 2.
        int index = 0;
        for (Integer id : csList) {
            MpCategory mpCategory = MpApplication.categoryCache.getCachedCategory(id);
            boolean categorySelected = id.equals(selectedCategoryId);
            categoriesRadioGroup.addView(
                    inflateItem(mpCategory, categorySelected, onCategoryRadioButtonClicked, index, false));
            index++;
        }

        for (Integer id : rcList) {
            MpCategory mpCategory = MpApplication.categoryCache.getCachedCategory(id);
            boolean categorySelected = id.equals(selectedCategoryId);
            categoriesRadioGroup.addView(
                    inflateItem(mpCategory, categorySelected, onCategoryRadioButtonClicked, index, true));
            index++;
        }
    }

    private final View.OnClickListener onCategoryRadioButtonClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MpCategory category = (MpCategory) v.getTag();
            // The casts expect the row's tags: the category as default tag, an int index and a
            // boolean recent flag under these ids.
            int categoryIndex = (int) v.getTag(R.id.tagCategoryIndex);
            boolean fromRecent = (boolean) v.getTag(R.id.tagFromRecents);
            int categoryId = category.getCategoryId();
            dataModel.getSyiAdInProgress().setCategoryId(categoryId);
            EventBus.getDefault().postSticky(
                    new CategorySelectedEvent(category, true, categoryIndex, fromRecent, true));
        }
    };

    /**
     * On error the earlier lists are kept, but the list is still rebuilt and the waiting dialog
     * hidden. New ids pass through filterCategoriesForSyi before they are stored.
     */
    public void onEventMainThread(CategorySuggestionEvent event){
        if (!event.hasError()) {
            this.recentCategories = filterCategoriesForSyi(event.getRecentCategories());
            this.suggestedCategories = filterCategoriesForSyi(event.getSuggestedCategories());
        }

        initCategoriesList();

        WaitingDialogFragment.hideWaitingDialog(getActivity());

        // Removed so the sticky event is not delivered again to later subscribers.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
