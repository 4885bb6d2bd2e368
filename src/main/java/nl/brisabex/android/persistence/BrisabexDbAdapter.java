/*
 * Wraps one SQLite file opened through the nested SQLiteOpenHelper and forwards almost every
 * public call to a static DAO or to a Syi2Dao built over the open connection. Call open() first:
 * every forwarding method uses mDb, which stays null until open() sets it, and close() closes the
 * helper. onCreate creates nothing. Instead, onOpen runs every DAO's create statement each time
 * the file is opened, and onUpgrade walks version ranges in ascending order. Those steps add
 * columns, rewrite rows or drop a table when a step throws. Draft data sits both in legacy tables
 * and in syi2_drafts. Reads, counts, stores and single deletes of drafts go through Syi2Dao, while
 * clearing all drafts empties both.
 */
package nl.brisabex.android.persistence;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.evtetec.android.core.datamodel.PriceType;
import com.evtetec.android.core.datamodel.SharedImage;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.utils.PriceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.activity.search.LegacySearchUtils;
import nl.brisabex.android.activity.search.SearchParams;
import com.evtetec.android.core.datamodel.syi.SyiEndpoint;
import nl.brisabex.android.capi.json.UpdateAdData;
import nl.brisabex.android.datamodel.DisplayAttribute;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.MpSettings;
import com.evtetec.android.core.datamodel.PartialAd;
import nl.brisabex.android.datamodel.PartialSyiAd;
import com.evtetec.android.core.datamodel.syi.PartialSyiAdPicture;
import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute;
import nl.brisabex.android.intentservice.FavoriteSynchingJobIntentService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;
import unnamed.AdListingItem;

/**
 * Each instance owns at most one helper and one connection, both made lazily in open(). Nothing
 * here synchronises access, so callers that share an instance share that connection.
 */
public class BrisabexDbAdapter {

    /**
     * Passed to the helper as the schema version. When it is higher than the version stored in the
     * file, getWritableDatabase calls onUpgrade, whose blocks cover every step up to 36. A new
     * step needs both a higher value here and a matching block at the end of onUpgrade.
     */
    private static final int DATABASE_VERSION = 36;

    /**
     * Created on the first open() and kept after close(), so a later open() reuses it.
     */
    private DatabaseHelper  mDbHelper;
    /**
     * Null until open(). After close() it still refers to the closed connection, which is why
     * open() checks isOpen().
     */
    private SQLiteDatabase  mDb;

    /**
     * Only used to build the helper.
     */
    private final Context mCtx;

    public BrisabexDbAdapter(Context ctx) {
        this.mCtx = ctx;
    }

    /**
     * Returns whatever LocalFavoritesDAO reports for the store.
     */
    public boolean addFavorite(final MpAd ad) {
        return LocalFavoritesDAO.storeFavorite(mDb, ad);
    }

    public void close() {
        mDbHelper.close();
    }

    /**
     * Returns the long produced by the DAO store call unchanged.
     */
    public long createRecentSearch(SearchParams searchParams) {
        return MpRecentSearchesDAO.storeRecentSearch(mDb, searchParams);
    }

    /**
     * Returns the DAO's boolean result unchanged.
     */
    public boolean createRecentView(MpAd ad) {
        return MpRecentViewsDAO.storeRecentView(mDb, ad);
    }

    public void deleteAllCategories() {
        MpCategoriesDAO.deleteAllCategories(mDb);
    }

    public void deleteAllFavorites() {
        LocalFavoritesDAO.deleteAllFavorites(mDb);
    }

    /**
     * Clears the legacy draft, picture and attribute tables and the syi2_drafts table that
     * Syi2Dao reads.
     */
    public void deleteAllPartialSyiAds() {
        // A null where-clause makes SQLiteDatabase.delete remove every row, so syi2_drafts is
        // emptied before the three legacy tables.
        mDb.delete("syi2_drafts", null, null);
        PartialSyiAdDAO.deleteAll(mDb);
        PartialSyiAdPictureDAO.deleteAll(mDb);
        PartialSyiAdAttributeDAO.deleteAll(mDb);
    }

    public void deleteAllRecentSearches() {
        MpRecentSearchesDAO.deleteAllRecentSearches(mDb);
    }

    public void deleteAllRecentViews() {
        MpRecentViewsDAO.deleteAllRecentViews(mDb);
    }

    /**
     * The id is passed straight to the DAO, which decides how it is matched.
     */
    public boolean deleteFavoriteByAdId(String id) {
        return LocalFavoritesDAO.deleteFavorite(mDb, id);
    }

    public void deleteImageEntry(String conversationID) {
        ChatImageDAO.deleteImageFileEntry(mDb, conversationID);
    }

    /**
     * A new Syi2Dao over the current connection is built on each call, and no Syi2Dao is kept
     * between calls.
     */
    public void deletePartialSyiAd(Long partialSyiAdId) {
        new Syi2Dao(new DbSource(mDb)).deleteDraft(partialSyiAdId);
    }

    public boolean deleteRecentSearch(SearchParams searchParams) {
        return MpRecentSearchesDAO.deleteRecentSearch(mDb, searchParams);
    }

    /**
     * Despite the DAO method name, this removes a row from the recent views store.
     */
    public void deleteRecentView(String adId) {
        MpRecentViewsDAO.deleteFavorite(mDb, adId);
    }

    /**
     * The boolean true is passed through to the DAO as given.
     */
    public ArrayList<SharedImage> fetchImageEntryForConversation(String conversationID) {
        return ChatImageDAO.getImageEntryForConversation(mDb, conversationID, true);
    }

    public Map<Integer, MpCategory> getAllCategories() {
        return MpCategoriesDAO.getAllCategoriesMap(mDb);
    }

    public List<PartialAd> getAllFavorites() {
        return LocalFavoritesDAO.getAllFavorites(mDb);
    }

    public List<SearchParams> getAllRecentSearches() {
        return MpRecentSearchesDAO.getAllRecentSearches(mDb);
    }

    public List<String> getAutoCompleteEntries(final int autoCompleteTableID) {
        return AutoCompleteDAO.getAutoCompletions(mDb, autoCompleteTableID);
    }

    /**
     * Exposes the raw connection for callers that query directly; it is null before the first
     * open().
     */
    public SQLiteDatabase getDb() {
        return this.mDb;
    }

    /**
     * The DAO result is used without a null check, so it must return an object. A search without a
     * term becomes a null return for the caller.
     */
    public SearchParams getMostRecentSearchWithSearchTerm() {
        SearchParams
                searchParams = MpRecentSearchesDAO.getMostRecentSearchWithSearchTerm(mDb);
        if (searchParams.hasSearchTerm()) {
            return searchParams;
        }
        return null;
    }

    @Nullable
    public PartialSyiAd getPartialSyiAd(Long partialSyiAdId) {
        // Reads from syi2_drafts and converts the row to the legacy PartialSyiAd shape through
        // Syi2DaoLegacyIo. As annotated, the result may be null.
        return new Syi2Dao(new DbSource(mDb)).getDraftLegacy(partialSyiAdId, new Syi2DaoLegacyIo());
    }

    public int getPartialSyiAdCount() {
        // Counts only syi2_drafts rows, not the legacy partial_syi_ads table. queryNumEntries
        // returns a long, which is narrowed to int here.
        return (int) DatabaseUtils.queryNumEntries(mDb, "syi2_drafts");
    }

    @NotNull
    public List<PartialSyiAd> getPartialSyiAdsList() {
        // Lists drafts from syi2_drafts, each converted with a fresh Syi2DaoLegacyIo.
        return new Syi2Dao(new DbSource(mDb)).getAllDraftsLegacy(new Syi2DaoLegacyIo());
    }

    /**
     * The row id is passed as a String, exactly as the DAO expects.
     */
    public SearchParams getRecentSearchById(String rowId) {
        return MpRecentSearchesDAO.getRecentSearchByRowid(mDb, rowId);
    }

    /**
     * Recent views are returned as listing items rather than MpAd objects.
     */
    public List<AdListingItem> getRecentViewsList() {
        return MpRecentViewsDAO.getAllRecentViews(mDb);
    }

    public boolean hasFavorite(String id) {
        return LocalFavoritesDAO.hasFavoriteWithId(mDb, id);
    }

    public long insertImageEntry(SharedImage image) {
        return ChatImageDAO.insertImageEntry(mDb, image);
    }

    /**
     * Safe to call repeatedly, because an existing helper and open database are reused.
     * getWritableDatabase may create or upgrade the file, so it runs onUpgrade and onOpen here.
     */
    public BrisabexDbAdapter open() throws SQLException {
        // The helper is only built once per adapter, so repeated open() calls keep the same file
        // and version handling.
        if (mDbHelper == null) {
            mDbHelper = new DatabaseHelper(mCtx);
        }
        // Reopens after close(), because close() leaves mDb set but closed.
        if (mDb == null || !mDb.isOpen()) {
            mDb = mDbHelper.getWritableDatabase();
        }
        return this;
    }

    /**
     * The flags are forwarded unchanged; their handling lives in AutoCompleteDAO.
     */
    public void storeAutoCompleteEntry(final int tableId, final String autoCompleteText, final boolean isCategoryFocussed, final boolean dbToEmpty) {
        AutoCompleteDAO.storeAutoCompleteEntry(mDb, tableId, autoCompleteText, isCategoryFocussed, dbToEmpty);
    }

    public void storeCategories(Map<Integer, MpCategory> categories) {
        MpCategoriesDAO.storeCategories(mDb, categories);
    }

    /**
     * Picks the owner id, makes sure a session id exists, then inserts or updates the draft
     * through Syi2Dao and copies the returned id back onto the object. Callers therefore see the
     * stored id after the call.
     */
    public void storePartialSyiAd(PartialSyiAd partialSyiAd, @Nullable String userId, String fbUserId) {
        // fbUserId wins when it is non-empty. For example, fbUserId "" with userId "42" ends with
        // userId "42".
        partialSyiAd.userId = fbUserId;
        if (TextUtils.isEmpty(fbUserId)) {
            partialSyiAd.userId = userId;
        }
        // With both ids null or empty, nothing is stored and the draft's id and session id are
        // left as they were.
        if (TextUtils.isEmpty(partialSyiAd.userId)) {
            return;
        }
        // An existing session id is kept, so storing the same draft again keeps its session.
        if (partialSyiAd.syiSessionId == null) {
            partialSyiAd.syiSessionId = PartialSyiAd.createSyiSessionId();
        }
        // Whatever id Syi2Dao returns replaces the draft's id, including on an update.
        partialSyiAd.id = new Syi2Dao(new DbSource(mDb)).insertOrUpdateDraftLegacy(partialSyiAd);
    }

    /**
     * Pictures go through PartialSyiAdPictureDAO, not through Syi2Dao.
     */
    public void storeSyiPicture(PartialSyiAdPicture syiPictureToStore) {
        PartialSyiAdPictureDAO.storePartialAd(mDb, syiPictureToStore);
    }

    /**
     * Opens "tenant.db" with a null cursor factory, which gives SQLite's default cursors. Table
     * creation is left to onOpen, and version steps are handled in onUpgrade.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {

        private final Context context;

        public DatabaseHelper(Context context) {
            super(context,
                    "tenant.db",
                    null,
                    BrisabexDbAdapter.DATABASE_VERSION);
            this.context = context;
        }

        /**
         * Detaches a legacy draft from its old rows before writing it into syi2_drafts. The id is
         * set to -1L, and attributes and pictures lose their partialAdId. Any exception is logged
         * and swallowed, so one bad draft does not stop migrateDrafts from moving the rest.
         */
        private void migrateDraft(Syi2Dao syi2Dao, PartialSyiAd draft)  {
            try {
                draft.id = -1L;
                for (SyiSelectedAttribute syiSelectedAttribute : draft.getAttributes()) {
                    syiSelectedAttribute.partialAdId = null;
                }
                // The picture list may be null and is skipped then, while the attribute list is
                // iterated without a check.
                List<PartialSyiAdPicture> images = draft.getLocalePictures();
                if (images != null) {
                    for (PartialSyiAdPicture image : images) {
                        image.partialAdId = null;
                    }
                }
                // Only drafts whose getEndpoint(SyiEndpoint.CAPI) result is BFF and which pass
                // canSave are written. Any other draft is not carried into syi2_drafts.
                if (draft.getEndpoint(SyiEndpoint.CAPI) == SyiEndpoint.BFF && draft.canSave()) {
                    syi2Dao.insertOrUpdateDraftLegacy(draft);
                }
            } catch (Exception e) {
                MpCrashAnalytics.logException(e);
            }
        }

        private void migrateDrafts(final SQLiteDatabase db) {
            // Reads every draft from the legacy partial_syi_ads table; this method does not delete
            // those legacy rows.
            List<PartialSyiAd> drafts = PartialSyiAdDAO.getAllPartialSyiAds(db);
            // One Syi2Dao over the upgrading connection is shared by all drafts in the loop.
            Syi2Dao syi2Dao = new Syi2Dao(new DbSource(db));
            for (PartialSyiAd draft : drafts) {
                migrateDraft(syi2Dao, draft);
            }
        }

        /**
         * Left empty because SQLiteOpenHelper calls onOpen after onCreate, and onOpen runs every
         * create statement.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            // The superclass hook runs before any table statements.
            super.onOpen(db);
            db.execSQL(MpRecentSearchesDAO.getCreateTableStatement());
            db.execSQL(MpRecentViewsDAO.getCreateTableStatement());
            db.execSQL(LocalFavoritesDAO.getCreateTableStatement());
            db.execSQL(MpCategoriesDAO.getCreateTableStatement());
            db.execSQL(PartialSyiAdDAO.getCreateTableStatement());
            db.execSQL(PartialSyiAdPictureDAO.getCreateTableStatement());
            db.execSQL(PartialSyiAdAttributeDAO.getCreateTableStatement());
            db.execSQL(SyiAttributeDAO.getCreateTableStatement());
            db.execSQL(SyiAttributeValuesDAO.getCreateTableStatement());
            db.execSQL(AutoCompleteDAO.getCreateTableStatement());
            db.execSQL(ChatImageDAO.getCreateTableStatement());
            // syi2_drafts is created last, after all the legacy draft tables.
            db.execSQL(Syi2Dao.getCreateTableStatement());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Timber.w(
                    "Upgrading database from version " + oldVersion + " to "
                            + newVersion + ", which could destroy all old data");

            // Drop syi tables
            db.execSQL("DROP TABLE IF EXISTS syi_attributes");
            // Both drops run on every upgrade, whatever the versions.
            db.execSQL("DROP TABLE IF EXISTS syi_attribute_values");

            // Clear the category etag and make sure the categories table exists
            MpSettings.setCategoryCacheEtag("");
            // The categories table must exist here because later steps ALTER it.
            db.execSQL(MpCategoriesDAO.getCreateTableStatement());

            if (oldVersion <= 3 && newVersion > 3) {
                // prefix recent view ad ids and drop the old recent searches table
                try {
                    // SQLite's || concatenation prefixes each stored id, so '123' becomes 'm123'.
                    db.execSQL("update recent_views set ad_id = 'm' || ad_id;");
                    // Errors in this step are only logged, and the upgrade continues.
                    db.execSQL("DROP TABLE IF EXISTS recent_searches");
                } catch (Exception e) {
                    Timber.d(e, "Exception while migrating recent searches. Will continue as normal");
                }
            }
            if (oldVersion <= 4 && newVersion > 4) {
                // We need to add a column to the table.
                try {
                    // Every existing row gets sort_order 0 after the column is added.
                    db.execSQL(
                            "ALTER TABLE recent_searches_with_attributes ADD COLUMN sort_order integer");
                    db.execSQL("UPDATE recent_searches_with_attributes SET sort_order=0;");
                } catch (Exception e) {
                    try {
                        // On failure the whole table is dropped; onOpen recreates it with the
                        // current columns and no rows.
                        db.execSQL("DROP TABLE IF EXISTS recent_searches_with_attributes");
                    } catch (Exception ex) {
                        Timber.d(e, "Exception while adding column to recent searches. Will continue as normal");
                    }
                }
            }
            // Runs only when the old version is 4 or 5.
            if (oldVersion > 3 && oldVersion < 6 && newVersion >= 6) {
                try {
                    db.execSQL(
                            "ALTER TABLE recent_searches_with_attributes ADD COLUMN " + MpRecentSearchesDAO.Columns.GEO_DESCRIPTION.name
                                    + " " + MpRecentSearchesDAO.Columns.GEO_DESCRIPTION.type);
                    db.execSQL(
                            "ALTER TABLE recent_searches_with_attributes ADD COLUMN " + MpRecentSearchesDAO.Columns.PRICE_FROM.name + " "
                                    + MpRecentSearchesDAO.Columns.PRICE_FROM.type);
                    db.execSQL(
                            "ALTER TABLE recent_searches_with_attributes ADD COLUMN " + MpRecentSearchesDAO.Columns.PRICE_TO.name + " "
                                    + MpRecentSearchesDAO.Columns.PRICE_TO.type);
                    // sort_order is reset to 0 for all rows again after the three columns are
                    // added.
                    db.execSQL("UPDATE recent_searches_with_attributes SET sort_order=0;");
                } catch (Exception e) {
                    try {
                        db.execSQL("DROP TABLE IF EXISTS recent_searches_with_attributes");
                    } catch (Exception ex) {
                        Timber.d(e, "Exception while adding column to recent searches. Will continue as normal");
                    }
                }
            }
            if (oldVersion <= 6 && newVersion >= 7) {
                // local_favorites is created before the old favorites table is dropped.
                db.execSQL(LocalFavoritesDAO.getCreateTableStatement());
                try {
                    db.execSQL("DROP TABLE IF EXISTS favorites");
                    // A background favorites sync starts only for a logged-in user, and any
                    // exception in this part is ignored.
                    if (MpDataModel.getInstance().isUserLoggedIn()) {
                        FavoriteSynchingJobIntentService.syncFavoritesInBackground();
                    }
                } catch (Exception ignored) {
                }
            }
            if (oldVersion <= 7 && newVersion >= 8) {
                try {
                    // All six columns are added in one try block. If any ALTER throws, the whole
                    // table is dropped, so columns added earlier in the block go with it.
                    db.execSQL(
                            "ALTER TABLE recent_searches_with_attributes ADD COLUMN "
                                    + MpRecentSearchesDAO.Columns.DISTANCE.name
                                    + " " + MpRecentSearchesDAO.Columns.DISTANCE.type
                    );
                    db.execSQL(
                            "ALTER TABLE recent_searches_with_attributes ADD COLUMN "
                                    + MpRecentSearchesDAO.Columns.YEAR_FROM.name
                                    + " " + MpRecentSearchesDAO.Columns.YEAR_FROM.type
                    );
                    db.execSQL(
                            "ALTER TABLE recent_searches_with_attributes ADD COLUMN "
                                    + MpRecentSearchesDAO.Columns.YEAR_TO.name
                                    + " " + MpRecentSearchesDAO.Columns.YEAR_TO.type
                    );
                    db.execSQL(
                            "ALTER TABLE recent_searches_with_attributes ADD COLUMN "
                                    + MpRecentSearchesDAO.Columns.MILEAGE_FROM.name
                                    + " " + MpRecentSearchesDAO.Columns.MILEAGE_FROM.type
                    );
                    db.execSQL(
                            "ALTER TABLE recent_searches_with_attributes ADD COLUMN "
                                    + MpRecentSearchesDAO.Columns.MILEAGE_TO.name
                                    + " " + MpRecentSearchesDAO.Columns.MILEAGE_TO.type
                    );
                    db.execSQL(
                            "ALTER TABLE recent_searches_with_attributes ADD COLUMN "
                                    + MpRecentSearchesDAO.Columns.IS_CAR_SEARCH.name
                                    + " " + MpRecentSearchesDAO.Columns.IS_CAR_SEARCH.type
                    );
                } catch (Exception e) {
                    try {
                        db.execSQL("DROP TABLE IF EXISTS recent_searches_with_attributes");
                    } catch (Exception ex) {
                        Timber.d(e, "Exception while adding column to recent searches. Will continue as normal");
                    }
                }
                try {
                    // Probes whether categories already has the FREE column. The cursor is closed
                    // straight away, and only a thrown exception triggers the rebuild.
                    db.rawQuery("SELECT "
                            + MpCategoriesDAO.Columns.FREE.name
                            + " from  categories", null).close();
                } catch (Exception e) {
                    // The categories table is dropped and recreated with the current create
                    // statement, which loses any cached categories.
                    db.execSQL("DROP TABLE IF EXISTS categories");
                    db.execSQL(MpCategoriesDAO.getCreateTableStatement());
                }
            }
            if (oldVersion <= 8 && newVersion >= 9) {
                try {
                    // Five columns are added to partial_syi_ads in one try block.
                    db.execSQL(
                            "ALTER TABLE partial_syi_ads ADD COLUMN "
                                    + PartialSyiAdDAO.Columns.URL.name
                                    + " " + PartialSyiAdDAO.Columns.URL.type
                    );
                    db.execSQL(
                            "ALTER TABLE partial_syi_ads ADD COLUMN "
                                    + PartialSyiAdDAO.Columns.RUNNING_SUBSCRIPTIONS_PERIOD_IN_DAYS.name
                                    + " " + PartialSyiAdDAO.Columns.RUNNING_SUBSCRIPTIONS_PERIOD_IN_DAYS.type
                    );
                    db.execSQL(
                            "ALTER TABLE partial_syi_ads ADD COLUMN "
                                    + PartialSyiAdDAO.Columns.FEATURE_TYPES.name
                                    + " " + PartialSyiAdDAO.Columns.FEATURE_TYPES.type
                    );
                    db.execSQL(
                            "ALTER TABLE partial_syi_ads ADD COLUMN "
                                    + PartialSyiAdDAO.Columns.ORDER_ID.name
                                    + " " + PartialSyiAdDAO.Columns.ORDER_ID.type
                    );
                    db.execSQL(
                            "ALTER TABLE partial_syi_ads ADD COLUMN "
                                    + PartialSyiAdDAO.Columns.ORDER_TIMESTAMP.name
                                    + " " + PartialSyiAdDAO.Columns.ORDER_TIMESTAMP.type
                    );
                } catch (Exception e) {
                    // Unlike most steps, the table is recreated right away rather than left for
                    // onOpen.
                    db.execSQL("DROP TABLE IF EXISTS partial_syi_ads");
                    db.execSQL(PartialSyiAdDAO.getCreateTableStatement());
                }

                try {
                    // PLACE_AD_ALLOWED is added in a separate try, so its failure only rebuilds
                    // categories.
                    db.execSQL(
                            "ALTER TABLE categories ADD COLUMN "
                                    + MpCategoriesDAO.Columns.PLACE_AD_ALLOWED.name
                                    + " " + MpCategoriesDAO.Columns.PLACE_AD_ALLOWED.type
                    );
                } catch (Exception e) {
                    db.execSQL("DROP TABLE IF EXISTS categories");
                    db.execSQL(MpCategoriesDAO.getCreateTableStatement());
                }
            }
            if (oldVersion <= 9 && newVersion >= 10) {
                try {
                    // read all saved searched, re-compute display string of each and write on db
                    List<SearchParams> recentSearchParams = MpRecentSearchesDAO.getAllRecentSearches(db);
                    // All rows are deleted before they are rewritten. An exception in the loop
                    // leaves only the searches already re-stored.
                    MpRecentSearchesDAO.deleteAllRecentSearches(db);

                    // The list is reinserted in reverse of the order in which getAllRecentSearches
                    // returned it, so the last search written is the first one read.
                    Collections.reverse(recentSearchParams);

                    for (SearchParams searchParams : recentSearchParams) {
                        int categoryId = searchParams.getMostDetailedCategoryId();
                        // Display attributes are looked up for the most detailed category of each
                        // search.
                        List<DisplayAttribute> displayAttributes = SearchAttributeDAO.getAttributesByCategoryId(db, categoryId);
                        StringBuilder upperSearchDescription = new StringBuilder();
                        StringBuilder lowerSearchDescription = new StringBuilder();
                        LegacySearchUtils.setLinesForSearchParams(upperSearchDescription, lowerSearchDescription, searchParams, displayAttributes);
                        // Both lines are joined with the "<::>" separator, so "Cars" and
                        // "Amsterdam" become "Cars<::>Amsterdam".
                        searchParams.setDisplayString(upperSearchDescription.toString() + "<::>" + lowerSearchDescription.toString());
                        MpRecentSearchesDAO.storeRecentSearch(db, searchParams);
                    }

                    // delete the search attributes tables
                    db.execSQL("DROP TABLE IF EXISTS search_attributes");
                    db.execSQL("DROP TABLE IF EXISTS search_attribute_values");
                } catch (Exception e) {
                    Timber.d(e, "Exception while migrating recent searches. Will continue as normal");
                }
            }
            if (oldVersion <= 10 && newVersion >= 11) {
                // syi_attributes is rebuilt empty with the current schema.
                db.execSQL("DROP TABLE IF EXISTS syi_attributes");
                db.execSQL(SyiAttributeDAO.getCreateTableStatement());
            }
            if (oldVersion <= 11 && newVersion >= 12) {
                try {
                    db.execSQL(
                            "ALTER TABLE recent_searches_with_attributes ADD COLUMN " + MpRecentSearchesDAO.Columns.TITLE_AND_DESCRIPTION.name
                                    + " " + MpRecentSearchesDAO.Columns.TITLE_AND_DESCRIPTION.type);
                } catch (Exception e) {
                    try {
                        db.execSQL("DROP TABLE IF EXISTS recent_searches_with_attributes");
                    } catch (Exception ex) {
                        Timber.d(e, "Exception while adding column to recent searches. Will continue as normal");
                    }
                }
            }
            if (oldVersion <= 13 && newVersion >= 14) {
                try {
                    // If the column cannot be added, partial_syi_ads is dropped and later
                    // recreated empty by onOpen.
                    db.execSQL("ALTER TABLE partial_syi_ads ADD COLUMN " + PartialSyiAdDAO.Columns.EXTRA_DATA.name + " " + PartialSyiAdDAO.Columns.EXTRA_DATA.type);
                } catch (Exception e) {
                    try {
                        db.execSQL("DROP TABLE IF EXISTS partial_syi_ads");
                    } catch (Exception ex) {
                        Timber.d(e, "Exception while adding column to partial ads. Will continue as normal");
                    }
                }
            }
            if (oldVersion <= 15 && newVersion >= 16) {
                try {
                    db.execSQL(
                            "ALTER TABLE recent_searches_with_attributes ADD COLUMN " + MpRecentSearchesDAO.Columns.IS_OUTLET_SEARCH.name + " "
                                    + MpRecentSearchesDAO.Columns.IS_OUTLET_SEARCH.type);
                } catch (Exception e) {
                    try {
                        db.execSQL("DROP TABLE IF EXISTS recent_searches_with_attributes");
                    } catch (Exception ex) {
                        Timber.d(e, "Exception while adding column to recent searches. Will continue as normal");
                    }
                }
            }
            if (oldVersion <= 17 && newVersion >= 18) {
                try {
                    // Adds the display price column, then fills it for each favorite in a separate
                    // parameterised UPDATE.
                    db.execSQL("ALTER TABLE local_favorites ADD COLUMN " + LocalFavoritesDAO.Columns.DISPLAY_PRICE.name + " " + LocalFavoritesDAO.Columns.DISPLAY_PRICE.type);
                    String LOCAL_FAVORITES_DISPLAY_PRICE = LocalFavoritesDAO.Columns.DISPLAY_PRICE.name;
                    String LOCAL_FAVORITES_AD_ID = LocalFavoritesDAO.Columns.AD_ID.name;
                    for (PartialAd ad : LocalFavoritesDAO.getAllFavorites(db)) {
                        // The row is matched on the AD_ID column using the ad's urn. The price
                        // string comes from PriceUtils with the amount as a long plus the price
                        // type.
                        db.execSQL("UPDATE local_favorites SET " + LOCAL_FAVORITES_DISPLAY_PRICE + "=?" +
                                " WHERE " + LOCAL_FAVORITES_AD_ID + "=?;",
                                new Object[]{
                                        PriceUtils.getPriceString(MpApplication.getAppContext(), ad.getPriceAmount().longValue(), ad.getPriceType()),
                                        ad.urn});

                    }
                } catch (Exception e) {
                    try {
                        // Any failure in this favorites step drops local_favorites, and onOpen
                        // recreates it empty.
                        db.execSQL("DROP TABLE IF EXISTS local_favorites");
                    } catch (Exception ex) {
                    }
                    Timber.d(e, "Exception while adding column to local favorites. Will continue as normal");
                }

                try {
                    // Both recent_views columns are added in one try, and a failure drops the
                    // table.
                    db.execSQL("ALTER TABLE recent_views ADD COLUMN " + MpRecentViewsDAO.Columns.TITLE.name + " " + LocalFavoritesDAO.Columns.TITLE.type);
                    db.execSQL("ALTER TABLE recent_views ADD COLUMN " + MpRecentViewsDAO.Columns.DISPLAY_PRICE.name + " " + LocalFavoritesDAO.Columns.DISPLAY_PRICE.type);
                } catch (Exception e) {
                    try {
                        db.execSQL("DROP TABLE IF EXISTS recent_views");
                    } catch (Exception ex) {
                    }
                    Timber.d(e, "Exception while adding columns to recently viewed. Will continue as normal");
                }

                String PARTIAL_SYI_PRICE = PartialSyiAdDAO.Columns.PRICE.name;
                try {
                    // Adds the two cent-based price columns, then converts each legacy draft's
                    // euro price into them.
                    db.execSQL("ALTER TABLE partial_syi_ads ADD COLUMN " + PartialSyiAdDAO.Columns.INITIAL_MIN_BID.name + " " + PartialSyiAdDAO.Columns.INITIAL_MIN_BID.type);
                    db.execSQL("ALTER TABLE partial_syi_ads ADD COLUMN " + PartialSyiAdDAO.Columns.PRICE_IN_CENTS.name + " " + PartialSyiAdDAO.Columns.PRICE_IN_CENTS.type);
                    // Drafts are read, then each draft is rewritten over its own row (by id) with
                    // the new price columns filled in.
                    List<PartialSyiAd> allDrafts = PartialSyiAdDAO.getAllPartialSyiAds(db);
                    for (PartialSyiAd draft : allDrafts) {
                        UpdateAdData.PriceUpdate price = draft.getPrice();
                        Double oldPrice = draft.oldPriceDeprecated;
                        if (oldPrice != null) {
                            // Rounding rather than truncating matters here. 19.99 * 100 is
                            // 1998.9999999999998 as a double, which Math.round turns into 1999,
                            // while a cast would give 1998.
                            Long priceInCents = Math.round(oldPrice * 100);
                            // Only MIN_BID drafts also get the value as their initial minimum bid.
                            if (draft.getPriceType() == PriceType.MIN_BID) {
                                price.initialMinimumBid = priceInCents;
                            }
                            price.priceInCents = priceInCents;
                        }
                        // The euro value is cleared, so the stored draft keeps only the cent
                        // fields.
                        draft.oldPriceDeprecated = null;
                        draft.setPrice(price);
                        // Each draft is written back through PartialSyiAdDAO over its own row.
                        PartialSyiAdDAO.storePartialAd(db, draft);
                    }
                } catch (Exception e) {
                    try {
                        // On failure, the PRICE column of every draft is set to NULL; the drafts
                        // themselves are kept.
                        db.execSQL("UPDATE partial_syi_ads SET " + PARTIAL_SYI_PRICE + "=NULL");
                    } catch (Exception ex) {
                    }
                    Timber.d(e, "Exception while adding column to local favorites. Will continue as normal");
                }
            }
            if (oldVersion <= 19 && newVersion >= 20) {
                try {
                    // Latitude and longitude are added together, and a failure drops the whole
                    // table.
                    db.execSQL(
                            "ALTER TABLE recent_searches_with_attributes ADD COLUMN " + MpRecentSearchesDAO.Columns.GEO_LAT.name
                                    + " " + MpRecentSearchesDAO.Columns.GEO_LAT.type);
                    db.execSQL(
                            "ALTER TABLE recent_searches_with_attributes ADD COLUMN " + MpRecentSearchesDAO.Columns.GEO_LNG.name
                                    + " " + MpRecentSearchesDAO.Columns.GEO_LNG.type);
                } catch (Exception e) {
                    try {
                        db.execSQL("DROP TABLE IF EXISTS recent_searches_with_attributes");
                    } catch (Exception ex) {
                        Timber.d(e, "Exception while adding column to recent searches. Will continue as normal");
                    }
                }
            }
            if (oldVersion <= 20 && newVersion >= 21) {
                try {
                    // Only a drop, and any error is logged.
                    db.execSQL("DROP TABLE IF EXISTS feed_me_event");
                } catch (Exception e) {
                    Timber.d(e, "Exception dropping feed me table. Will continue as normal");
                }
            }
            if (oldVersion <= 21 && newVersion >= 22) {
                try {
                    // read all saved searches, convert their price filters from euros to cents and write on db
                    List<SearchParams> recentSearchParams = MpRecentSearchesDAO.getAllRecentSearches(db);
                    // As in the version 10 step, rows are deleted, reversed and re-stored. An
                    // exception mid-loop leaves only the searches already written.
                    MpRecentSearchesDAO.deleteAllRecentSearches(db);

                    Collections.reverse(recentSearchParams);

                    for (SearchParams searchParams : recentSearchParams) {
                        // Both price bounds are optional, and only non-null values are converted
                        // with PriceUtils.eurosToCents.
                        Integer from = searchParams.getFromPriceInCents();
                        if (from != null) {
                            searchParams.setFromPriceInCents(PriceUtils.eurosToCents(from));
                        }
                        Integer to = searchParams.getToPriceInCents();
                        if (to != null) {
                            searchParams.setToPriceInCents(PriceUtils.eurosToCents(to));
                        }
                        MpRecentSearchesDAO.storeRecentSearch(db, searchParams);
                    }

                    // delete the search attributes tables
                    db.execSQL("DROP TABLE IF EXISTS search_attributes");
                    db.execSQL("DROP TABLE IF EXISTS search_attribute_values");
                } catch (Exception e) {
                    Timber.d(e, "Exception while migrating recent searches. Will continue as normal");
                }
                try {
                    // HIDE_ON_BROWSE is added in its own try, so only categories is dropped if it
                    // fails.
                    db.execSQL(
                            "ALTER TABLE categories ADD COLUMN " + MpCategoriesDAO.Columns.HIDE_ON_BROWSE.name
                                    + " " + MpCategoriesDAO.Columns.HIDE_ON_BROWSE.type);
                } catch (Exception e) {
                    try {
                        db.execSQL("DROP TABLE IF EXISTS categories");
                    } catch (Exception ex) {
                        Timber.d(e, "Exception while adding column to categories. Will continue as normal");
                    }
                }
            }
            if (oldVersion <= 23 && newVersion >= 24) {
                try {
                    // Same pattern: add one column, and drop partial_syi_ads for onOpen to
                    // recreate if the ALTER throws.
                    db.execSQL("ALTER TABLE partial_syi_ads ADD COLUMN " + PartialSyiAdDAO.Columns.POSTNL_SHIPPING_DETAILS.name + " " + PartialSyiAdDAO.Columns.POSTNL_SHIPPING_DETAILS.type);
                } catch (Exception e) {
                    try {
                        db.execSQL("DROP TABLE IF EXISTS partial_syi_ads");
                    } catch (Exception ex) {
                        Timber.d(e, "Exception while adding column to partial ads. Will continue as normal");
                    }
                }
            }
            if (oldVersion <= 25 && newVersion >= 26) {
                try {
                    // Same add-or-drop pattern for the show-on-map column.
                    db.execSQL("ALTER TABLE partial_syi_ads ADD COLUMN " + PartialSyiAdDAO.Columns.SHOW_ON_MAP.name + " " + PartialSyiAdDAO.Columns.SHOW_ON_MAP.type);
                } catch (Exception e) {
                    try {
                        db.execSQL("DROP TABLE IF EXISTS partial_syi_ads");
                    } catch (Exception ex) {
                        Timber.d(e, "Exception while adding column to partial ads. Will continue as normal");
                    }
                }

            }
            if (oldVersion <= 26 && newVersion >= 27) {
                try {
                    // Both drops share one try, so a failure on the first skips the second.
                    db.execSQL("DROP TABLE IF EXISTS feature_fee");
                    db.execSQL("DROP TABLE IF EXISTS insertion");
                } catch (Exception e) {
                    Timber.d(e, "Exception while dropping tables. Will continue as normal");
                }
            }
            if (oldVersion <= 27 && newVersion >= 28) {
                try {
                    // On SQLite builds without ALTER TABLE DROP COLUMN, this throws and the
                    // fallback drops the whole table.
                    db.execSQL("ALTER TABLE partial_syi_ads DROP COLUMN preferred_contact");
                } catch (Exception e) {
                    try {
                        db.execSQL("DROP TABLE IF EXISTS partial_syi_ads");
                    } catch (Exception ex) {
                        Timber.d(e, "Exception while dropping column to partial ads. Will continue as normal");
                    }
                }
            }
            if (oldVersion <= 28 && newVersion >= 29) {
                try {
                    // Adds the session id column, or drops partial_syi_ads on failure.
                    db.execSQL("ALTER TABLE partial_syi_ads ADD COLUMN " + PartialSyiAdDAO.Columns.SYI_SESSION_ID.name + " " + PartialSyiAdDAO.Columns.SYI_SESSION_ID.type);
                } catch (Exception e) {
                    try {
                        db.execSQL("DROP TABLE IF EXISTS partial_syi_ads");
                    } catch (Exception ex) {
                        Timber.d(e, "Exception while adding column to partial ads. Will continue as normal");
                    }
                }
            }
            if (oldVersion <= 29 && newVersion >= 30) {
                try {
                    // Adds the ad status column, or drops partial_syi_ads on failure.
                    db.execSQL("ALTER TABLE partial_syi_ads ADD COLUMN " + PartialSyiAdDAO.Columns.SYI_AD_STATUS.name + " " + PartialSyiAdDAO.Columns.SYI_AD_STATUS.type);
                } catch (Exception e) {
                    try {
                        db.execSQL("DROP TABLE IF EXISTS partial_syi_ads");
                    } catch (Exception ex) {
                        Timber.d(e, "Exception while adding column to partial ads. Will continue as normal");

                    }
                }
            }
            if (oldVersion <= 30 && newVersion >= 31) {
                try {
                    // Errors here are logged and the upgrade continues.
                    db.execSQL("DROP TABLE IF EXISTS running_subscription");
                } catch (Exception e) {
                    Timber.d(e, "Exception while dropping table running_subscription");
                }
            }

            // The test oldVersion < 32 covers the same versions as oldVersion <= 31.
            if (oldVersion < 32 && newVersion >= 32) {
                // migration for partial syi ad attributes
                try {
                    // On failure, partial_syi_attributes is dropped and recreated empty by onOpen.
                    db.execSQL("ALTER TABLE partial_syi_attributes ADD COLUMN " + PartialSyiAdAttributeDAO.Columns.IS_SHIPPING_ATTRIBUTE.name + " " + PartialSyiAdAttributeDAO.Columns.IS_SHIPPING_ATTRIBUTE.type);
                } catch (Exception e) {
                    Timber.e(e, "onUpgrade: ");
                    try {
                        db.execSQL("DROP TABLE IF EXISTS partial_syi_attributes");
                    } catch (Exception ex) {
                        Timber.e(ex, "Exception while adding column to partial ad attributes. Will continue as normal");
                    }
                }
            }
            if (oldVersion < 33 && newVersion >= 33) {
                try {
                    // Any exception from this drop is ignored.
                    db.execSQL("DROP TABLE IF EXISTS deals");
                } catch (Exception ignored) {
                }
            }
            if (oldVersion <= 33 && newVersion >= 34) {
                try {
                    // Adds the MICROTIP column, or drops partial_syi_ads on failure.
                    db.execSQL("ALTER TABLE partial_syi_ads ADD COLUMN " + PartialSyiAdDAO.Columns.MICROTIP.name + " " + PartialSyiAdDAO.Columns.MICROTIP.type);
                } catch (Exception e) {
                    try {
                        db.execSQL("DROP TABLE IF EXISTS partial_syi_ads");
                    } catch (Exception ex) {
                        Timber.d(e, "Exception while adding column to partial ads. Will continue as normal");

                    }
                }
            }
            if (oldVersion <= 34 && newVersion >= 35) {
                try {
                    // syi2_drafts is created here because onOpen only runs after onUpgrade, and
                    // migrateDrafts needs the table now. Failures are reported to crash analytics
                    // instead of dropping any table.
                    db.execSQL(Syi2Dao.getCreateTableStatement());
                    migrateDrafts(db);
                } catch (Exception e) {
                    MpCrashAnalytics.logException(e);
                }
            }
            if (oldVersion <= 35 && newVersion >= 36) {
                try {
                    // Both category columns are declared with a literal integer type, and a
                    // failure is only reported to crash analytics.
                    db.execSQL("ALTER TABLE recent_views ADD COLUMN " + MpRecentViewsDAO.Columns.MAIN_CATEGORY_ID.name + " integer");
                    db.execSQL("ALTER TABLE recent_views ADD COLUMN " + MpRecentViewsDAO.Columns.SUB_CATEGORY_ID.name + " integer");
                } catch (Exception e) {
                    MpCrashAnalytics.logException(e);
                }
            }
        }

    }
}
