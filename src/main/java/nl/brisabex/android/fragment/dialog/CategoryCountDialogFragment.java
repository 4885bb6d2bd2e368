/*
 * Dialog that lists categories as an indented, tappable tree used to refine a category choice. The
 * arguments pick the mode. With a serialized list of counts, rows are grouped under each
 * category's parent, and each parent row shows the sum of its children's counts. Without counts, a
 * cached root category and its browsable subcategories are shown without numbers. Each row click
 * posts a CategorySelectedEvent on the default EventBus, tagged with fromFilterChips, then
 * dismisses the dialog. The row matching the current selection gets a highlighted background. All
 * category data comes from MpApplication.categoryCache.
 */
package nl.brisabex.android.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.datamodel.MpCategoryCount;
import nl.brisabex.android.event.app.CategorySelectedEvent;
import nl.brisabex.android.fragment.L1Count;
import nl.brisabex.android.fragment.MpFragment;
import nl.brisabex.android.utils.MpCrashAnalytics;

public class CategoryCountDialogFragment extends DialogFragment
{
	private static final String TAG = "CategoryCountDialogFragment";

	/**
	 * Prefix that sets child rows apart from the bold parent row above them.
	 */
	public static final String INDENT = "       ";
	/** The string resource id that will be shown as the title */
	private static final String TITLE = "title";
	/** The category counts to show */
	private static final String CATEGORY_COUNTS = "categoryCounts";
	/**
	 * When CATEGORY_COUNTS is not available, this category and its subcategories will be shown.
	 */
	private static final String SELECTION_ROOT = "selectionRoot";
	/** Whether one of the categories is already selected, if so, which one? */
	private static final String CURRENT_SELECTION = "currentSelection";
	/**
	 * Read back when an argument is missing; a -1 selection still highlights the "show all" row in
	 * counts mode, since that row checks for values of 0 or below.
	 */
	private static final int NO_VALUE_SPECIFIED = -1;
	/**
	 * Held only in this field and not in the arguments, so an instance re-created by the system
	 * starts with false.
	 */
	private boolean fromFilterChips;

	@NonNull
	private static CategoryCountDialogFragment createInstance(boolean fromFilterChips, Bundle bundle)
	{
		CategoryCountDialogFragment fragment = newInstance(bundle);
		fragment.fromFilterChips = fromFilterChips;
		return fragment;
	}

	/**
	 * The chosen category goes out through EventBus rather than to the target fragment.
	 */
	private View.OnClickListener clicklistenerFor(final MpCategory category)
	{
		return new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				EventBus.getDefault().post(new CategorySelectedEvent(category, false).setIsComingFromFilterChips(fromFilterChips));
				getDialog().dismiss();
			}
		};
	}

	private void fillViewForRoot(View view, int rootCategoryId, int currentSelection)
	{
		MpCategory rootCategory = MpApplication.categoryCache.getCachedCategory(rootCategoryId);
		ViewGroup parent = (ViewGroup) view.findViewById(R.id.categoryList);

		// A root category is labelled as "show all" instead of by its own name.
		String rootCategoryName = rootCategory.isRoot() ? getString(R.string.refineShowAllGroupsAndCategories) : rootCategory.getName();
		boolean rootCategoryIsSelected = rootCategory.categoryId == currentSelection;

		if (rootCategory.categoryId == 91)
		{
			rootCategoryName = getString(R.string.browseAllBrandsText);
		}

		View rootView = createViewFor(parent, null, rootCategory, rootCategoryName, rootCategoryIsSelected);
		TextView radioButton = (TextView) rootView.findViewById(R.id.categoryRadioButton);
		// Makes the top row bold so it reads as a header over the indented children.
		radioButton.setTypeface(Typeface.DEFAULT_BOLD);

		for (MpCategory category : rootCategory.getSubCategories())
		{
			// Subcategories flagged hideOnBrowse get no row.
			if (!category.hideOnBrowse)
			{
				String name = INDENT + category.getName();
				boolean isSelected = category.categoryId == currentSelection;
				createViewFor(parent, null, category, name, isSelected);
			}
		}
	}

	private void fillViewWithCounts(View view, List<MpCategoryCount> categoryCounts, int currentSelection)
	{
		//Group categories by their L1 parent category
		Map<Integer, L1Count> groupedL1Counts = new LinkedHashMap<Integer, L1Count>();
		for (MpCategoryCount c : categoryCounts)
		{
			MpCategory cachedCategory = MpApplication.categoryCache.getCachedCategory(c.id);
			// Counts whose category is not cached are dropped, and they add nothing to their
			// parent's total.
			if (cachedCategory == null)
				continue;

			int parentCategoryId = cachedCategory.getParentCategory().categoryId;
			L1Count count = groupedL1Counts.get(parentCategoryId);
			if (count == null)
			{
				count = new L1Count();
				groupedL1Counts.put(parentCategoryId, count);
			}

			count.categoryId = parentCategoryId;
			// For example, children A with 12 and B with 5 under parent P give a row "P (17)"
			// followed by indented rows for A (12) and B (5).
			count.totalCount += c.count;
			count.l2Counts.add(c);
		}

		ViewGroup parent = (ViewGroup) view.findViewById(R.id.categoryList);

		// the root item display all selected option
		View rootView = createViewFor(parent, null, MpApplication.categoryCache.getCachedCategory(Integer.valueOf(0)),
				getString(R.string.refineShowAllGroupsAndCategories),
				currentSelection <= 0);
		TextView radioButton = (TextView)rootView.findViewById(R.id.categoryRadioButton);
		radioButton.setTypeface(Typeface.DEFAULT_BOLD);

		for (L1Count count : groupedL1Counts.values())
		{
			List<MpCategoryCount> l2Counts = count.l2Counts;

			// Uses the id overload, which looks up the parent in the cache and uses its own name.
			View l1View = createViewFor(parent, count.categoryId, count.totalCount, currentSelection == count.categoryId);
			radioButton = (TextView)l1View.findViewById(R.id.categoryRadioButton);
			radioButton.setTypeface(Typeface.DEFAULT_BOLD);

			for (MpCategoryCount cat : l2Counts)
			{
				MpCategory l2Category = MpApplication.categoryCache.getCachedCategory(cat.id);
				String name = INDENT + l2Category.getName();
				boolean isSelected = l2Category.categoryId == currentSelection;
				createViewFor(parent, cat.count, l2Category, name, isSelected);
			}
		}
	}

	/**
	 * Shared by both factories, so both modes carry the same title and selection keys.
	 */
	@NonNull
	private static Bundle getBundleForTitleAndSelection(int title, int currentSelection)
	{
		Bundle bundle = new Bundle();
		bundle.putInt(TITLE, title);
		bundle.putInt(CURRENT_SELECTION, currentSelection);
		return bundle;
	}

	private static CategoryCountDialogFragment newInstance(int title, int selectionRoot, int currentSelection, boolean fromFilterChips)
	{
		Bundle bundle = getBundleForTitleAndSelection(title, currentSelection);
		bundle.putInt(SELECTION_ROOT, selectionRoot);
		bundle.putInt(CURRENT_SELECTION, currentSelection);

		return createInstance(fromFilterChips, bundle);
	}

	/**
	 * Root mode: no counts are stored, so onCreateDialog builds the list from the root category.
	 */
	public static void showFor(int title, int selectionRoot, int currentSelection, FragmentManager fragmentManager, MpFragment targetFragment, boolean fromFilterChips)
	{
		DialogFragment dialog = CategoryCountDialogFragment.newInstance(title, selectionRoot, currentSelection, fromFilterChips);
		dialog.setCancelable(true);
		// A target fragment is attached with request code 0.
		dialog.setTargetFragment(targetFragment, 0);
		dialog.show(fragmentManager, TAG);
	}

	/**
	 * Resolves the category from the cache and uses its cached name as the row label.
	 */
	public View createViewFor(ViewGroup parent, int categoryId, Integer categoryCount, boolean selected)
	{
		MpCategory category = MpApplication.categoryCache.getCachedCategory(categoryId);
		return createViewFor(parent, categoryCount, category, category.getName(), selected);
	}

	@SuppressLint("InflateParams")
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		int title = getArguments().getInt(TITLE, NO_VALUE_SPECIFIED);
		// Null when the root-mode factory built the arguments, and that null selects the mode
		// below.
		List<MpCategoryCount> categoryCounts = (ArrayList<MpCategoryCount>) getArguments().getSerializable(CATEGORY_COUNTS);
		int selectionRoot = getArguments().getInt(SELECTION_ROOT, NO_VALUE_SPECIFIED);
		int currentSelection = getArguments().getInt(CURRENT_SELECTION, NO_VALUE_SPECIFIED);

		LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
		View view = layoutInflater.inflate(R.layout.refine_categories, null, false);
		// A cache that is not loaded only leaves a breadcrumb; the list is still built from
		// whatever the cache holds.
		if (!MpApplication.categoryCache.isLoaded())
		{
			String message = "category_cache not loaded while trying to refine category (root: " + selectionRoot + ")";
			MpCrashAnalytics.leaveBreadcrumb(message);
		}
		if (categoryCounts == null)
		{
			fillViewForRoot(view, selectionRoot, currentSelection);
		}
		else
		{
			fillViewWithCounts(view, categoryCounts, currentSelection);
		}

		MpAlertDialog.Builder builder = new MpAlertDialog.Builder(getActivity());
		// The title is a string resource id read from the arguments.
		builder.setTitle(title)
				.setView(view)
				.setCancelable(true);
		builder.setInverseBackgroundForced(true);
		return builder.create();
	}

	/**
	 * Rows are added to the parent in call order, so the order of calls sets the list order; the
	 * count text is filled in only when categoryCount is non-null.
	 */
	public View createViewFor(ViewGroup parent, Integer categoryCount, MpCategory category, String name, boolean selected)
	{
		LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
		// Inflated with no parent and then added to the list, which the suppressed lint warning
		// refers to.
		View v = layoutInflater.inflate(R.layout.refine_category_list_item, null);
		TextView tv = (TextView) v.findViewById(R.id.categoryRadioButton);
		tv.setText(name);
		if (categoryCount != null)
		{
			TextView count = (TextView) v.findViewById(R.id.categoryCount);
			count.setText("(" + categoryCount + ")");
		}
		if (selected)
		{
			// Only the selected row gets the highlight drawable; the other rows keep the layout's
			// background.
			v.setBackground(getResources().getDrawable(R.drawable.light_gray_with_feedback));
		}
		v.setOnClickListener(clicklistenerFor(category));
		parent.addView(v);
		return v;
	}

	private static CategoryCountDialogFragment newInstance(int title, List<MpCategoryCount> categoryCounts,
			int currentSelection, boolean fromFilterChips)
	{
		Bundle bundle = getBundleForTitleAndSelection(title, currentSelection);
		// The cast means callers must pass an ArrayList; any other List type throws
		// ClassCastException here.
		bundle.putSerializable(CATEGORY_COUNTS, (ArrayList<MpCategoryCount>) categoryCounts);

		return createInstance(fromFilterChips, bundle);
	}

	public static void showFor(int title, List<MpCategoryCount> categoryCounts, int currentSelection,
			FragmentManager fragmentManager, MpFragment targetFragment, boolean fromFilterChips)
	{
		DialogFragment dialog = CategoryCountDialogFragment.newInstance(title, categoryCounts, currentSelection, fromFilterChips);
		dialog.setCancelable(true);
		dialog.setTargetFragment(targetFragment, 0);
		dialog.show(fragmentManager, TAG);
	}

	/**
	 * Base factory used by both modes through createInstance.
	 */
	private static CategoryCountDialogFragment newInstance(Bundle bundle)
	{
		CategoryCountDialogFragment fragment = new CategoryCountDialogFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
}
