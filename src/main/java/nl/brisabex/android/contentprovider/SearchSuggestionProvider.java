/*
 * Serves search suggestions to Android's search framework as a read-only ContentProvider. A query
 * on the bare suggestion path returns the stored recent searches plus a delete-all row. A query
 * with one more path segment treats that segment as a keyword and returns matching categories, a
 * site-wide row and server keyword suggestions, in that order. Rows come from SuggestionRows so
 * each row's columns line up with its cursor, and category data comes from a lazily injected
 * CategoryCache.
 */
package nl.brisabex.android.contentprovider;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.UriMatcher;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.activity.search.SearchParams;
import com.evtetec.android.core.utils.category.CategoryCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import nl.brisabex.android.contentprovider.SuggestionRows.RowBuilder;
import nl.brisabex.android.persistence.BrisabexDbAdapter;

import org.koin.java.KoinJavaComponent;

import nl.brisabex.android.apis.ApiProvider;
import unnamed.AppResources2;
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;
import kotlin.Lazy;
import nl.brisabex.android.MpApplication;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ResourceIds8;
import nl.brisabex.android.activity.search.SearchController;

public class SearchSuggestionProvider extends ContentProvider {

    private static final int SEARCH_SUGGEST = 0;
    private static final int SEARCH_SUGGEST_KEYWORDS = 1;

    /**
     * Category rows need a keyword longer than 2 characters and are capped at 2 rows.
     */
    private static final int CATEGORY_SUGGESTIONS_CHARACTER_THRESHOLD = 2;
    private static final int MAX_CATEGORY_SUGGESTIONS = 2;

    /** The authority for the contentprovider */
    public static final String AUTHORITY = BaseApplication.Companion.getAppContext().getPackageName() + ".contentprovider.SearchSuggestionProvider";
    /**
     * Has no segment after the suggestion path, so it matches SEARCH_SUGGEST. The authority above
     * is built from the application context's package name during class initialization, so that
     * context must already exist when this class loads.
     */
    public static final Uri CONTENT_URI_SUGGEST = Uri.parse("content://" + AUTHORITY + "/search_suggest_query");

    private static final UriMatcher sURIMatcher = buildUriMatcher();

    private final Lazy<CategoryCache> categoryCache = KoinJavaComponent.inject(CategoryCache.class);

    private MpCategoryLogoDrawableProvider drawableProvider;

    private static UriMatcher buildUriMatcher() {
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        // The "*" pattern matches exactly one further path segment, so search_suggest_query/bik
        // under this authority maps to SEARCH_SUGGEST_KEYWORDS and bik becomes the keyword.
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGEST);
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY + "/*", SEARCH_SUGGEST_KEYWORDS);
        return matcher;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        switch (sURIMatcher.match(uri)) {
            case SEARCH_SUGGEST:
            case SEARCH_SUGGEST_KEYWORDS:
                return SearchManager.SUGGEST_MIME_TYPE;
            default:
                throw new IllegalArgumentException("SearchSuggestionProvider.getType(): Unknown URI " + uri);
        }
    }

    /**
     * Adds one row per stored recent search, in the order the database adapter returns them, then
     * a delete-all row when at least one exists. With no stored searches the cursor is empty.
     */
    public MatrixCursor getSuggestedRecentSearches() {
        MatrixCursor cursor = SuggestionRows.getCursorForRecentSearches();
        List<SearchParams> allRecentSearches = getDbAdapter().getAllRecentSearches();

        for (SearchParams param : allRecentSearches)
            cursor.addRow(getRecentSearchAsRow(param));

        checkAndSetDeleteAllOption(allRecentSearches, cursor);

        return cursor;
    }

    public MatrixCursor getSuggestedKeywords(final Uri uri) {
        MatrixCursor cursor = SuggestionRows.getCursorForKeywords();
        // The last path segment is the typed text. It is lowercased before use, both for category
        // matching and for the server request.
        String keyword = uri.getLastPathSegment().toLowerCase();

        int mostDetailedCategoryId = SearchController.getInstance().getCurrentSearchParams().getMostDetailedCategoryId();
        // run() executes the request on the calling thread, so it has finished or failed before
        // the category rows are built. The result, or its exception, is read later through get().
        FutureTask<List<String>> keywordSuggestions = new FutureTask<>(() -> ApiProvider.getInstance().getMergedApi().getKeywordSuggestions(mostDetailedCategoryId, keyword).suggestions);
        keywordSuggestions.run();

        MpCategory rootCategory = categoryCache.getValue().getRootCategory();
        // Category rows are added first, so when present they take the first positions.
        if (shouldAddCategoriesAsSuggestions(keyword, rootCategory))
            addMpCategoriesAsRows(rootCategory, keyword, cursor);

        // Added only when the current search has a category id above 0; an id of 0 skips it.
        if (mostDetailedCategoryId > 0)
            addSiteWideSuggestion(keyword, cursor);

        addSuggestedKeywordsAsRows(mostDetailedCategoryId, keywordSuggestions, cursor);

        return cursor;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String projection[], String selection, String[] selectionArgs, String sortOrder) {
        switch (sURIMatcher.match(uri)) {
            case SEARCH_SUGGEST:
                return getSuggestedRecentSearches();
            case SEARCH_SUGGEST_KEYWORDS:
                return getSuggestedKeywords(uri);
            default:
                throw new IllegalArgumentException("SearchSuggestionProvider.query(): Unknown URI " + uri);
        }
    }

    @Override
    public boolean onCreate() {
        // getCategoryDrawableId uses this provider, so it must exist before any query builds a
        // category or browse row.
        this.drawableProvider = new MpCategoryLogoDrawableProvider(getContext());
        return true;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    private Object[] getRecentSearchAsRow(SearchParams param) {
        RowBuilder builder = SuggestionRows.getRowBuilderForRecentSearches();

        setTexts(param, builder);
        setIconAndFlags(param, builder);

        // The search id is both the row _id and the intent data, so the launched intent carries
        // the id of the chosen search.
        return builder.setId(param.id).setIntentData(param.id).setIntentAction("intent.action.recentSearch").build();
    }

    private Integer getCategoryDrawableId(@Nullable MpCategory category) {
        Integer drawableResource = null;
        // Returns null for a null category. Otherwise the provider gets the L1 flag, the category
        // id and the parent id.
        if (category != null)
            drawableResource = drawableProvider.getLogoDrawableResource(category.isL1(), category.categoryId, category.getParentCategory().getCategoryId());
        return drawableResource;
    }

    private void checkAndAddToLists(MpCategory category, String keyword, List<MpCategory> startsWith, List<MpCategory> contains) {
        // A category is skipped when it or its parent is hidden on browse. Prefix matches and
        // substring matches go to separate lists, e.g. for keyword bik, Bikes goes to startsWith
        // and Motorbikes to contains.
        if (!category.hideOnBrowse && !category.getParentCategory().hideOnBrowse) {
            if (category.name.toLowerCase().startsWith(keyword.toLowerCase()))
                startsWith.add(category);
            else if (category.name.toLowerCase().contains(keyword.toLowerCase()))
                contains.add(category);
        }
    }

    private boolean shouldAddCategoriesAsSuggestions(String keyword, MpCategory rootCategory) {
        // Needs at least 3 characters, so bi gives no category rows while bik may. The root must
        // also be non-null and loaded.
        return keyword.length() > CATEGORY_SUGGESTIONS_CHARACTER_THRESHOLD && rootCategory != null && rootCategory.isLoaded();
    }

    private void addSuggestedKeywordsAsRows(int mostDetailedCategoryId, FutureTask<List<String>> keywordSuggestions, MatrixCursor cursor) {
        try {
            // Does not wait, since the task already ran. Any exception, such as a failed request
            // wrapped by the task, is swallowed below, so keyword rows are left out while the
            // earlier rows stay.
            List<String> suggestions = keywordSuggestions.get();
            // Used for each row's second line; a null or root category makes that line show the
            // all-categories text.
            MpCategory category = categoryCache.getValue().getCachedCategory(mostDetailedCategoryId);
            for (int i = 0; i < suggestions.size(); i++)
                cursor.addRow(getKeyWordAsRow(category, cursor.getCount(), suggestions.get(i)));
        } catch (Exception ignore) {
        }
    }

    private BrisabexDbAdapter getDbAdapter() {
        return KoinJavaComponent.get(BrisabexDbAdapter.class);
    }

    private void checkAndSetDeleteAllOption(List<SearchParams> allRecentSearches, MatrixCursor cursor) {
        // Without a context the string resources cannot be read, so the row is skipped.
        if (!allRecentSearches.isEmpty() && getContext() != null) {
            Resources resources = getContext().getResources();

            RowBuilder builder = SuggestionRows.getRowBuilderForRecentSearches();
            // The fixed id -2 and ACTION_DELETE set this row apart from the recent-search rows,
            // which carry the search id and the recentSearch action.
            builder.setId(-2)
                   .setTextOnFirstLine(resources.getString(ResourceIds8.StringResources.deleteAllRecentSearchesTitle))
                   .setTextOnSecondLine(resources.getString(ResourceIds8.StringResources.deleteAllRecentSearches))
                   .setIntentData(-2)
                   .setIcon(AppResources2.Drawable.vip_actionbar_trash_icon)
                   .setIntentAction(Intent.ACTION_DELETE);

            cursor.addRow(builder.build());
        }
    }

    private boolean maxAmountOfSuggestionsAdded(int amountOfSuggestions) {
        return amountOfSuggestions >= MAX_CATEGORY_SUGGESTIONS;
    }

    private void addCategoriesAsRows(List<MpCategory> filteredCategories, MatrixCursor cursor) {
        for (MpCategory category : filteredCategories) {
            // Checks the whole cursor count. This works as the category cap because category rows
            // are the first rows added. When run on the contains list after the startsWith list,
            // it only fills whatever room is left.
            if (maxAmountOfSuggestionsAdded(cursor.getCount())) {
                break;
            }
            cursor.addRow(addCategoryAsRow(category));
        }
    }

    private Object[] addCategoryAsRow(MpCategory category) {
        Integer drawableId = getCategoryDrawableId(category);

        RowBuilder builder = SuggestionRows.getRowBuilderForKeywords();

        // A null category yields id 0, an empty name, no second line and the browse icon.
        int categoryId = 0;
        String categoryName = "";
        if (category != null) {
            categoryId = category.categoryId;
            categoryName = category.name;
        }

        // The second line names the parent group for categories below L1 and stays null for L1
        // categories. The category id also goes into the intent extra data.
        return builder.setId(categoryId)
               .setTextOnFirstLine(categoryName)
               .setTextOnSecondLine(category != null && !category.isL1() ? MpApplication.getAppContext().getString(ResourceIds8.StringResources.inGroup, category.getParentCategory().name) : null)
               .setIcon(drawableId != null ? drawableId : AppResources2.Drawable.home_browse)
               .setIntentAction("intent.action.browse")
               .setIntentExtraData(categoryId)
               .build();
    }

    private void addSiteWideSuggestion(final String keyword, MatrixCursor cursor) {
        RowBuilder siteWideRowBuilder = SuggestionRows.getRowBuilderForKeywords();

        // An empty keyword adds nothing. The row's _id is the current count, e.g. 2 after two
        // category rows.
        if (!TextUtils.isEmpty(keyword))
            cursor.addRow(siteWideRowBuilder.setId(cursor.getCount())
                          .setTextOnFirstLine(keyword)
                          .setIntentAction("intent.action.siteWideSuggestion")
                          .setTextOnSecondLine(MpApplication.getAppContext().getString(ResourceIds8.StringResources.allCategoriesText))
                          .setIcon(ResourceIds8.DrawableResources.search_suggestion_sitewide)
                          .setIntentExtraData(keyword)
                          .setColumnFlags(1)
                          .build());
    }

    private void addMpCategoriesAsRows(MpCategory rootCategory, String keyword, MatrixCursor cursor) {
        List<MpCategory> filteredContainingCategories = new ArrayList<>();
        List<MpCategory> filteredStartingWithCategories = new ArrayList<>();
        List<MpCategory> l1Categories = rootCategory.children;

        // For each L1 category its children are checked before the L1 itself. The loop stops after
        // the first L1 whose matches bring the total to 2 or more, so one L1 with three matching
        // children still leaves three candidates; addCategoriesAsRows then trims them to 2.
        for (MpCategory l1Categorie : l1Categories) {
            List<MpCategory> subCategories = l1Categorie.children;
            for (MpCategory subCategory : subCategories)
                checkAndAddToLists(subCategory, keyword, filteredStartingWithCategories, filteredContainingCategories);
            checkAndAddToLists(l1Categorie, keyword, filteredStartingWithCategories, filteredContainingCategories);

            if (maxAmountOfSuggestionsAdded(filteredStartingWithCategories.size() + filteredContainingCategories.size()))
                break;
        }

        // Prefix matches are added before substring matches, so they take the two slots first.
        addCategoriesAsRows(filteredStartingWithCategories, cursor);
        addCategoriesAsRows(filteredContainingCategories, cursor);
    }

    private void setIconAndFlags(SearchParams param, RowBuilder builder) {
        if (param.isSoiSearch()) {
            builder.setIcon(AppResources2.Drawable.home_mymp);
        } else {
            if (param.isBrowse()) {
                MpCategory category = categoryCache.getValue().getCachedCategory(param.getMainCategoryId());
                // A browse search gets the category icon only for a positive resource id;
                // otherwise no icon is set.
                if (getCategoryDrawableId(category) != null && getCategoryDrawableId(category) > 0)
                    builder.setIcon(getCategoryDrawableId(category));
            } else {
                builder.setIcon(AppResources2.Drawable.home_search);
            }
            // Flags are 0 for browse rows and 1 for keyword searches, the same value that keyword
            // rows use.
            builder.setColumnFlags(param.isBrowse() ? 0 : 1);
        }
    }

    private void setTexts(SearchParams param, RowBuilder builder) {
        String[] displayStrings = param.getDisplayStrings();
        if (displayStrings.length > 0)
            builder.setTextOnFirstLine(displayStrings[0]);
        if (displayStrings.length > 1)
            builder.setTextOnSecondLine(displayStrings[1]);
    }

    private Object[] getKeyWordAsRow(MpCategory category, int columnId, String keyword) {
        // The _id comes from the current cursor count, and the keyword is both the first line and
        // the intent extra data.
        return SuggestionRows.getRowBuilderForKeywords()
               .setId(columnId)
               .setTextOnFirstLine(keyword)
               .setTextOnSecondLine(category != null && !category.isRoot() ? (MpApplication.getAppContext().getString(ResourceIds8.StringResources.searchHistoryLabelInCategory) + category.getName()).trim() : MpApplication.getAppContext().getString(ResourceIds8.StringResources.allCategoriesText))
               .setIcon(AppResources2.Drawable.home_search)
               .setColumnFlags(1)
               .setIntentExtraData(keyword)
               .build();
    }
}
