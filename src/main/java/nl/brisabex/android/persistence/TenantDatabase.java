/*
 * Wraps one SQLite file, "tenant.db", opened through the nested helper, and forwards each data
 * operation to a static DAO method or to a Syi2Dao built over the same connection. open() must be
 * called before any other method, because every forwarding method reads mDb, which is only
 * assigned there; close() closes the connection through the helper. The helper runs each DAO's
 * create statement in onOpen instead of onCreate. onUpgrade applies migration steps, each gated by
 * a version range, and most steps drop a table when they fail so that onOpen can recreate it with
 * the current schema.
 */
package nl.brisabex.android.persistence;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.evtetec.android.core.base.settings.HzSettings;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.PartialAd;
import com.evtetec.android.core.datamodel.SharedImage;
import nl.brisabex.android.activity.search.SearchParams;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.datamodel.PartialSyiAd;
import nl.brisabex.android.intentservice.FavoriteSynchingJobIntentService;

import org.koin.java.KoinJavaComponent;

import unnamed.AdListingItem;
import timber.log.Timber;
import nl.brisabex.android.MpApplication;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.core.utils.PriceUtils;

/**
 * One instance holds one helper and one connection. Every public data method passes the same mDb
 * to its DAO, so all of them act on the connection set up by the latest open().
 */
public class TenantDatabase {

	// Database update to version 38 adds range attributes
	private static final int DATABASE_VERSION = 38;

	/**
	 * Kept only so that open() can create the helper lazily.
	 */
	private final Context mCtx;

	/**
	 * Null until open() runs. open() replaces it when it has been closed, for example after
	 * close().
	 */
	private SQLiteDatabase mDb;

	/**
	 * Created on the first open() and reused after that, so close() and a later open() share the
	 * same helper.
	 */
	private TenantDatabaseHelper mDbHelper;

	public TenantDatabase(Context ctx) {
		mCtx = ctx;
	}

	/**
	 * Adds a favorite.
	 */
	public boolean addFavorite(final MpAd ad) {
		// Passes the DAO's boolean result straight through without interpreting it.
		return LocalFavoritesDAO.storeFavorite(mDb, ad);
	}

	public void close() {
		mDbHelper.close();
	}

	public long createRecentSearch(final SearchParams searchParams) {
		return MpRecentSearchesDAO.storeRecentSearch(mDb, searchParams);
	}

	public boolean createRecentView(final MpAd ad) {
		return MpRecentViewsDAO.storeRecentView(mDb, ad);
	}

	/**
	 * Remove all favorites.
	 */
	public void deleteAllFavorites() {
		LocalFavoritesDAO.deleteAllFavorites(mDb);
	}

	public void deleteAllRecentSearches() {
		MpRecentSearchesDAO.deleteAllRecentSearches(mDb);
	}

	public void deleteAllRecentViews() {
		MpRecentViewsDAO.deleteAllRecentViews(mDb);
	}

	public boolean deleteFavoriteByAdId(final String id) {
		return LocalFavoritesDAO.deleteFavorite(mDb, id);
	}

	public void deleteImageEntry(final String imageId) {
		ChatImageDAO.deleteImageFileEntry(mDb, imageId);
	}

	public void deletePartialSyiAd(final Long partialSyiId) {
		// A fresh Syi2Dao over a DbSource wrapping the current connection is built on each call,
		// so no draft state is kept in this class between calls.
		new Syi2Dao(new DbSource(mDb)).deleteDraft(partialSyiId);
	}

	public boolean deleteRecentSearch(SearchParams searchParams) {
		return MpRecentSearchesDAO.deleteRecentSearch(mDb, searchParams);
	}

	public void deleteRecentView(final String adId) {
		MpRecentViewsDAO.deleteFavorite(mDb, adId);
	}

	public ArrayList<SharedImage> fetchImageEntryForConversation(final String conversationId) {
		return ChatImageDAO.getImageEntryForConversation(mDb, conversationId, true);
	}

	public Map<Integer, MpCategory> getAllCategories() {
		return MpCategoriesDAO.getAllCategoriesMap(mDb);
	}

	/**
	 * Get all favorties from the database.
	 */
	public List<PartialAd> getAllFavorites() {
		return LocalFavoritesDAO.getAllFavorites(mDb);
	}

	public List<SearchParams> getAllRecentSearches() {
		return MpRecentSearchesDAO.getAllRecentSearches(mDb);
	}

	public List<String> getAutoCompleteEntries(final int searchType) {
		return AutoCompleteDAO.getAutoCompletions(mDb, searchType);
	}

	public SQLiteDatabase getDb() {
		return mDb;
	}

	public SearchParams getMostRecentSearchWithSearchTerm() {
		final SearchParams recentSearchParams = MpRecentSearchesDAO.getMostRecentSearchWithSearchTerm(mDb);
		// Turns a stored search without a search term into null, so callers get either a search
		// that has a term or null.
		return recentSearchParams.hasSearchTerm() ? recentSearchParams : null;
	}

	/**
	 * @param id the id of the partial SYI ad.
	 * @return the SYI ad or null if not found
	 */
	@Nullable
	public PartialSyiAd getPartialSyiAd(final Long id) {
		return new Syi2Dao(new DbSource(mDb)).getDraftLegacy(id, new Syi2DaoLegacyIo());
	}

	public int getPartialSyiAdCount() {
		// Counts the rows of the syi2_drafts table directly instead of going through Syi2Dao, and
		// narrows the long count to int.
		return (int) DatabaseUtils.queryNumEntries(mDb, "syi2_drafts");
	}

	@NonNull
	public List<PartialSyiAd> getPartialSyiAdsList() {
		return new Syi2Dao(new DbSource(mDb)).getAllDraftsLegacy(new Syi2DaoLegacyIo());
	}

	public SearchParams getRecentSearchById(final String requestedId) {
		return MpRecentSearchesDAO.getRecentSearchByRowid(mDb, requestedId);
	}

	public List<AdListingItem> getRecentViewsList() {
		return MpRecentViewsDAO.getAllRecentViews(mDb);
	}

	public boolean hasFavorite(final String id) {
		return LocalFavoritesDAO.hasFavoriteWithId(mDb, id);
	}

	public long insertImageEntry(final SharedImage sharedImage) {
		return ChatImageDAO.insertImageEntry(mDb, sharedImage);
	}

	/**
	 * Calling this again reuses the existing helper, and the connection while it is still open.
	 * The first getWritableDatabase call runs onUpgrade and onOpen and can throw SQLException.
	 * Returns this so calls can be chained.
	 */
	public TenantDatabase open() throws SQLException {
		if (mDbHelper == null) {
			mDbHelper = new TenantDatabaseHelper(mCtx);
		}

		if (mDb == null || !mDb.isOpen()) {
			mDb = mDbHelper.getWritableDatabase();
		}
		return this;
	}

	public void storeAutoCompleteEntry(final int key, final String keyword, final boolean isActive, final boolean isSuccess) {
		AutoCompleteDAO.storeAutoCompleteEntry(mDb, key, keyword, isActive, isSuccess);
	}

	public void storeCategories(final Map<Integer, MpCategory> categoryList) {
		MpCategoriesDAO.storeCategories(mDb, categoryList);
	}

	public void storePartialSyiAd(final PartialSyiAd partialSyiAd, @Nullable final String userId, final String cookieAuth) {
		// cookieAuth takes priority over userId as the owner stored on the draft. For example,
		// cookieAuth "" and userId "u1" gives "u1". If both are empty, the method returns without
		// storing, and the draft's id and session id stay unchanged.
		partialSyiAd.userId = cookieAuth;
		if (TextUtils.isEmpty(partialSyiAd.userId)) {
			partialSyiAd.userId = userId;
		}
		if (TextUtils.isEmpty(partialSyiAd.userId)) {
			return;
		}
		// A session id is generated only once, so later saves of the same draft object keep the id
		// they were given first.
		if (partialSyiAd.syiSessionId == null) {
			partialSyiAd.syiSessionId = PartialSyiAd.createSyiSessionId();
		}
		// The id returned by insert-or-update is written back onto the draft, so a second call
		// with the same object targets the row created by the first.
		partialSyiAd.id = new Syi2Dao(new DbSource(mDb)).insertOrUpdateDraftLegacy(partialSyiAd);
	}

	/**
	 * Opens "tenant.db" at DATABASE_VERSION. SQLiteOpenHelper calls onUpgrade when the stored
	 * version is lower, and calls onOpen after that on every open.
	 */
	public static class TenantDatabaseHelper extends SQLiteOpenHelper {

		public TenantDatabaseHelper(final Context paramContext) {
			super(paramContext, "tenant.db", null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(final SQLiteDatabase db) {
			// All tables are created on every onOpen.
		}

		@Override
		public void onOpen(final SQLiteDatabase db) {
			// These statements run on every open, after any onCreate or onUpgrade, so a table
			// dropped by a failed migration step below comes back here with the current schema
			// before the caller uses the connection.
			super.onOpen(db);
			db.execSQL(MpRecentSearchesDAO.getCreateTableStatement());
			db.execSQL(MpRecentViewsDAO.getCreateTableStatement());
			db.execSQL(LocalFavoritesDAO.getCreateTableStatement());
			db.execSQL(MpCategoriesDAO.getCreateTableStatement());
			db.execSQL(AutoCompleteDAO.getCreateTableStatement());
			db.execSQL(ChatImageDAO.getCreateTableStatement());
			db.execSQL(Syi2Dao.getCreateTableStatement());
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Timber.w("Upgrading database from version " + oldVersion + " to " + newVersion + ", which could destroy all old data");
			// These four drops and the category steps that follow run on every upgrade, whatever
			// the old and new versions are.
			db.execSQL("DROP TABLE IF EXISTS syi_attributes");
			db.execSQL("DROP TABLE IF EXISTS syi_attribute_values");
			db.execSQL("DROP TABLE IF EXISTS search_attributes");
			db.execSQL("DROP TABLE IF EXISTS search_attribute_values");

			// Resets the stored category cache etag and makes sure the categories table exists
			// before the category migration steps below read or alter it.
			KoinJavaComponent.<HzSettings>get(HzSettings.class).setCategoryCacheEtag("");
			db.execSQL(MpCategoriesDAO.getCreateTableStatement());

			// Upgrading from 3 to 38 matches this step. The 'm' prefix is added to every ad_id in
			// recent_views, and the old recent_searches table is removed. A failure here is only
			// logged.
			if (oldVersion <= 3 && newVersion > 3) {
				try {
					db.execSQL("update recent_views set ad_id = 'm' || ad_id;");
					db.execSQL("DROP TABLE IF EXISTS recent_searches");
				} catch (Exception e) {
					Timber.d(e, "Exception while migrating recent searches. Will continue as normal");
				}
			}

			// If the ALTER fails, for example because the column already exists or the table is
			// missing, the whole table is dropped and onOpen rebuilds it empty.
			if (oldVersion <= 4 && newVersion > 4) {
				try {
					db.execSQL("ALTER TABLE recent_searches_with_attributes ADD COLUMN sort_order integer");
					db.execSQL("UPDATE recent_searches_with_attributes SET sort_order=0;");
				} catch (Exception e) {
					try {
						db.execSQL("DROP TABLE IF EXISTS recent_searches_with_attributes");
					} catch (Exception ee) {
						Timber.d(e, "Exception while adding column to recent searches. Will continue as normal");
					}
				}

			}

			// The range matches only old versions 4 and 5. From 3 or lower, none of these three
			// columns is added in this step.
			if (oldVersion > 3 && oldVersion < 6 && newVersion >= 6) {
				try {
					MpRecentSearchesDAO.Columns dbcolumn = MpRecentSearchesDAO.Columns.GEO_DESCRIPTION;
					db.execSQL("ALTER TABLE recent_searches_with_attributes ADD COLUMN " + dbcolumn.name + " "
					        + dbcolumn.type);

					dbcolumn = MpRecentSearchesDAO.Columns.PRICE_FROM;
					db.execSQL("ALTER TABLE recent_searches_with_attributes ADD COLUMN " + dbcolumn.name + " "
					        + dbcolumn.type);

					dbcolumn = MpRecentSearchesDAO.Columns.PRICE_TO;
					db.execSQL("ALTER TABLE recent_searches_with_attributes ADD COLUMN " + dbcolumn.name + " "
					        + dbcolumn.type);

					// Gives every existing row a defined sort_order after the new columns are
					// added.
					db.execSQL("UPDATE recent_searches_with_attributes SET sort_order=0;");
				} catch (Exception e) {
					try {
						db.execSQL("DROP TABLE IF EXISTS recent_searches_with_attributes");
					} catch (Exception ee) {
						Timber.d(e, "Exception while adding column to recent searches. Will continue as normal");
					}
				}
			}

			// The new local_favorites table is created before the old favorites table is dropped.
			// A logged-in user's favorites are then synced in the background. Any failure in this
			// block is swallowed.
			if (oldVersion <= 6 && newVersion >= 7) {
				db.execSQL(LocalFavoritesDAO.getCreateTableStatement());
				try {
					db.execSQL("DROP TABLE IF EXISTS favorites");
					if (KoinJavaComponent.<HzUserSettings>get(HzUserSettings.class).isUserLoggedIn()) {
						FavoriteSynchingJobIntentService.syncFavoritesInBackground();
					}
				} catch (Exception e) {
					// Ignore
				}

			}

			// All six columns are added in one try block. If any ALTER fails, the whole table is
			// dropped, including the columns already added in this step.
			if (oldVersion <= 7 && newVersion >= 8) {
				try {
					MpRecentSearchesDAO.Columns dbcolumn = MpRecentSearchesDAO.Columns.DISTANCE;
					db.execSQL("ALTER TABLE recent_searches_with_attributes ADD COLUMN " + dbcolumn.name + " "
					        + dbcolumn.type);

					dbcolumn = MpRecentSearchesDAO.Columns.YEAR_FROM;
					db.execSQL("ALTER TABLE recent_searches_with_attributes ADD COLUMN " + dbcolumn.name + " "
					        + dbcolumn.type);

					dbcolumn = MpRecentSearchesDAO.Columns.YEAR_TO;
					db.execSQL("ALTER TABLE recent_searches_with_attributes ADD COLUMN " + dbcolumn.name + " "
					        + dbcolumn.type);

					dbcolumn = MpRecentSearchesDAO.Columns.MILEAGE_FROM;
					db.execSQL("ALTER TABLE recent_searches_with_attributes ADD COLUMN " + dbcolumn.name + " "
					        + dbcolumn.type);

					dbcolumn = MpRecentSearchesDAO.Columns.MILEAGE_TO;
					db.execSQL("ALTER TABLE recent_searches_with_attributes ADD COLUMN " + dbcolumn.name + " "
					        + dbcolumn.type);

					dbcolumn = MpRecentSearchesDAO.Columns.IS_CAR_SEARCH;
					db.execSQL("ALTER TABLE recent_searches_with_attributes ADD COLUMN " + dbcolumn.name + " "
					        + dbcolumn.type);
				} catch (Exception e) {
					try {
						db.execSQL("DROP TABLE IF EXISTS recent_searches_with_attributes");
					} catch (Exception ee) {
						Timber.d(e, "Exception while adding column to recent searches. Will continue as normal");
					}
				}

				try {
					// A select on the FREE column is used as a probe. If the query fails, the
					// column is taken to be missing and the categories table is rebuilt. The
					// cursor is closed straight away because only the success or failure matters.
					db.rawQuery("SELECT " + MpCategoriesDAO.Columns.FREE.name + " from  categories", null).close();
				} catch (Exception e) {
					db.execSQL("DROP TABLE IF EXISTS categories");
					db.execSQL(MpCategoriesDAO.getCreateTableStatement());
				}
			}

			if (oldVersion <= 8 && newVersion >= 9) {
				try {
					// A failed ALTER rebuilds the categories table at once instead of waiting for
					// onOpen.
					MpCategoriesDAO.Columns dbcolumn = MpCategoriesDAO.Columns.PLACE_AD_ALLOWED;
					db.execSQL("ALTER TABLE categories ADD COLUMN " + dbcolumn.name + " "
					        + dbcolumn.type);
				} catch (Exception e) {
					db.execSQL("DROP TABLE IF EXISTS categories");
					db.execSQL(MpCategoriesDAO.getCreateTableStatement());
				}
			}

			// Same add-or-drop pattern as the other recent_searches_with_attributes steps.
			if (oldVersion <= 11 && newVersion >= 12) {
				try {
					MpRecentSearchesDAO.Columns dbcolumn = MpRecentSearchesDAO.Columns.TITLE_AND_DESCRIPTION;
					db.execSQL("ALTER TABLE recent_searches_with_attributes ADD COLUMN " + dbcolumn.name + " "
					        + dbcolumn.type);
				} catch (Exception e) {
					try {
						db.execSQL("DROP TABLE IF EXISTS recent_searches_with_attributes");
					} catch (Exception ee) {
						Timber.d(e, "Exception while adding column to recent searches. Will continue as normal");
					}
				}

			}

			// Same add-or-drop pattern for the outlet search column.
			if (oldVersion <= 15 && newVersion >= 16) {
				try {
					MpRecentSearchesDAO.Columns dbcolumn = MpRecentSearchesDAO.Columns.IS_OUTLET_SEARCH;
					db.execSQL("ALTER TABLE recent_searches_with_attributes ADD COLUMN " + dbcolumn.name + " "
					        + dbcolumn.type);

				} catch (Exception e) {
					try {
						db.execSQL("DROP TABLE IF EXISTS recent_searches_with_attributes");
					} catch (Exception ee) {
						Timber.d(e, "Exception while adding column to recent searches. Will continue as normal");
					}
				}

			}

			if (oldVersion <= 17 && newVersion >= 18) {
				try {
					// After the column is added, every favorite read back through the same db gets
					// a price string built from its amount and type, matched on ad_id against the
					// ad's urn.
					db.execSQL("ALTER TABLE local_favorites ADD COLUMN "
					        + LocalFavoritesDAO.Columns.DISPLAY_PRICE.name + " "
					        + LocalFavoritesDAO.Columns.DISPLAY_PRICE.type);
					final String colPrice = LocalFavoritesDAO.Columns.DISPLAY_PRICE.name;
					final String idCol = LocalFavoritesDAO.Columns.AD_ID.name;
					for (final PartialAd ad : LocalFavoritesDAO.getAllFavorites(db)) {
						db.execSQL("UPDATE local_favorites SET " + colPrice + "=? WHERE " + idCol + "=?;",
						        new Object[] {
						                PriceUtils.getPriceString(MpApplication.getAppContext(), ad.getPriceAmount(), ad.getPriceType()),
						                ad.urn });
					}

				} catch (Exception e) {
					// Any failure in adding or filling the column drops local_favorites, so onOpen
					// rebuilds it empty.
					try {
						db.execSQL("DROP TABLE IF EXISTS local_favorites");
					} catch (Exception ee) {
						// Ignore
					}
					Timber.d(e, "Exception while adding column to local favorites. Will continue as normal");
				}
				try {
					// The column names come from MpRecentViewsDAO, but their SQL types come from
					// the matching LocalFavoritesDAO columns.
					db.execSQL("ALTER TABLE recent_views ADD COLUMN "
					        + MpRecentViewsDAO.Columns.TITLE.name + " " + LocalFavoritesDAO.Columns.TITLE.type);
					db.execSQL("ALTER TABLE recent_views ADD COLUMN "
					        + MpRecentViewsDAO.Columns.DISPLAY_PRICE.name + " "
					        + LocalFavoritesDAO.Columns.DISPLAY_PRICE.type);

				} catch (Exception e) {
					try {
						db.execSQL("DROP TABLE IF EXISTS recent_views");
					} catch (Exception ee) {
						// Ignore
					}
					Timber.d(e, "Exception while adding columns to recently viewed. Will continue as normal");
				}
			}

			if (oldVersion <= 19 && newVersion >= 20) {
				try {
					// Latitude and longitude are added together, and a failure of either drops the
					// table.
					db.execSQL("ALTER TABLE recent_searches_with_attributes ADD COLUMN "
					        + MpRecentSearchesDAO.Columns.GEO_LAT.name + " " + MpRecentSearchesDAO.Columns.GEO_LAT.type);
					db.execSQL("ALTER TABLE recent_searches_with_attributes ADD COLUMN "
					        + MpRecentSearchesDAO.Columns.GEO_LNG.name + " " + MpRecentSearchesDAO.Columns.GEO_LNG.type);
				} catch (Exception e) {
					try {
						db.execSQL("DROP TABLE IF EXISTS recent_searches_with_attributes");
					} catch (Exception ee) {
						Timber.d(e, "Exception while adding column to recent searches. Will continue as normal");
					}
				}
			}

			if (oldVersion <= 20 && newVersion >= 21) {
				try {
					db.execSQL("DROP TABLE IF EXISTS feed_me_event");
				} catch (Exception e) {
					Timber.d(e, "Exception dropping feed me table. Will continue as normal");
				}
			}

			if (oldVersion <= 21 && newVersion >= 22) {
				try {
					// Every stored search is read, the table is emptied, and each search is stored
					// again after any non-null price bound is passed through eurosToCents. Null
					// bounds stay null.
					List<SearchParams> oldParams = MpRecentSearchesDAO.getAllRecentSearches(db);
					MpRecentSearchesDAO.deleteAllRecentSearches(db);

					// The list is reversed before re-storing, so rows are written in the opposite
					// order to the one they were read in.
					Collections.reverse(oldParams);

					for (SearchParams p : oldParams) {
						Integer integer;
						if ((integer = p.getFromPriceInCents()) != null) {
							p.setFromPriceInCents(PriceUtils.eurosToCents(integer));
						}
						if ((integer = p.getToPriceInCents()) != null) {
							p.setToPriceInCents(PriceUtils.eurosToCents(integer));
						}
						MpRecentSearchesDAO.storeRecentSearch(db, p);
					}
					// These two tables were already dropped unconditionally at the top of
					// onUpgrade, so the drops here have no effect on them.
					db.execSQL("DROP TABLE IF EXISTS search_attributes");
					db.execSQL("DROP TABLE IF EXISTS search_attribute_values");
				} catch (Exception e) {
					Timber.d(e, "Exception while migrating recent searches. Will continue as normal");
				}
				try {
					// If the ALTER fails, categories is dropped here without being recreated, and
					// onOpen recreates it afterwards.
					MpCategoriesDAO.Columns dbcolumn = MpCategoriesDAO.Columns.HIDE_ON_BROWSE;
					db.execSQL("ALTER TABLE categories ADD COLUMN " + dbcolumn.name + " "
					        + dbcolumn.type);
				} catch (Exception e) {
					try {
						db.execSQL("DROP TABLE IF EXISTS categories");
					} catch (Exception ee) {
						Timber.d(e, "Exception while adding column to categories. Will continue as normal");
					}
				}
			}

			if (oldVersion <= 26 && newVersion >= 27) {
				try {
					// A failure in either drop is logged and the upgrade continues.
					db.execSQL("DROP TABLE IF EXISTS feature_fee");
					db.execSQL("DROP TABLE IF EXISTS insertion");
				} catch (Exception e) {
					Timber.d(e, "Exception while dropping tables. Will continue as normal");
				}
			}

			if (oldVersion <= 30 && newVersion >= 31) {
				try {
					db.execSQL("DROP TABLE IF EXISTS running_subscription");
				} catch (Exception e) {
					Timber.d(e, "Exception while dropping table running_subscription");
				}
			}

			if (oldVersion < 33 && newVersion >= 33) {
				try {
					db.execSQL("DROP TABLE IF EXISTS " + "deals");
				} catch (final Exception e) {
					// Ignore
				}
			}

			// Unlike the other steps, a failure here only reports to crash analytics. recent_views
			// is kept, possibly without one or both columns.
			if (oldVersion <=35 && newVersion >= 36) {
				try {
					db.execSQL("ALTER TABLE recent_views ADD COLUMN "
							+ MpRecentViewsDAO.Columns.MAIN_CATEGORY_ID.name + " integer");
					db.execSQL("ALTER TABLE recent_views ADD COLUMN "
							+ MpRecentViewsDAO.Columns.SUB_CATEGORY_ID.name + " integer");
				} catch (final Exception e) {
					MpCrashAnalytics.logException(e);
				}
			}

			if (oldVersion <=36 && newVersion >= 37) {
				try {
					// Removes the partial_syi tables. The drafts table that onOpen creates through
					// Syi2Dao is not touched by this step.
					db.execSQL("DROP TABLE IF EXISTS partial_syi_ads");
					db.execSQL("DROP TABLE IF EXISTS partial_syi_attributes");
					db.execSQL("DROP TABLE IF EXISTS partial_syi_pictures");
				} catch (final Exception e) {
					MpCrashAnalytics.logException(e);
				}
			}


			if (oldVersion <=37 && newVersion >= 38) {
				// If the column cannot be added, the table is dropped like in the steps above, and
				// onOpen rebuilds it empty with the current schema.
				try {
					MpRecentSearchesDAO.Columns dbcolumn = MpRecentSearchesDAO.Columns.RANGE_ATTRIBUTES;
					db.execSQL("ALTER TABLE recent_searches_with_attributes ADD COLUMN " + dbcolumn.name + " " + dbcolumn.type);
				} catch (Exception e) {
					try {
						db.execSQL("DROP TABLE IF EXISTS recent_searches_with_attributes");
					} catch (Exception ee) {
						Timber.d(e, "Exception while adding column to recent searches. Will continue as normal");
					}
				}
			}
		}
	}
}
