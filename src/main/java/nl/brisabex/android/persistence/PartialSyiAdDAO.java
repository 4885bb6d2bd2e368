/*
 * Stores partially completed SYI ads in one SQLite table whose schema comes from the Columns enum,
 * and rebuilds PartialSyiAd objects from its rows. storePartialAd first moves translations into
 * the extras, then flattens the ad with getContentValues and either inserts a new row or replaces
 * an existing one. getAllPartialSyiAds and getPartialSyiAdById decode rows the opposite way:
 * features and extra data are split back out of their joined strings, shipping details go through
 * Mapper, and pictures and attributes come from PartialSyiAdPictureDAO and
 * PartialSyiAdAttributeDAO, keyed by the row id. Both read methods repeat the same per-column
 * decoding, so a column change has to be made in both of them and in getContentValues.
 */
package nl.brisabex.android.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.evtetec.android.core.base.Mapper;
import com.evtetec.android.core.datamodel.AdFeatureType;
import com.evtetec.android.core.datamodel.PriceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nl.brisabex.android.capi.json.UpdateAdData;
import nl.brisabex.android.datamodel.PartialSyiAd;
import com.evtetec.android.core.datamodel.syi.PartialSyiAdPicture;
import com.evtetec.android.core.datamodel.ShippingDetails;
import com.evtetec.android.core.datamodel.syi.SyiAdStatus;
import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute;
import nl.brisabex.android.features.placing.SyiLegacy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DAO to persist the complete status of a Partial SYI ad.
 *
 */
@SyiLegacy
public class PartialSyiAdDAO extends MpDAO {
	/**
	 * Used by the create statement, both queries, insert, replace and both deletes, so all of them
	 * act on this one table.
	 */
	public static final String TABLE_NAME = "partial_syi_ads";
	/**
	 * Joins feature names and extra-data entries into one text column. For a round trip to
	 * succeed, keys, values and feature names must not contain this separator or
	 * EXTRA_DATA_SEPARATOR.
	 */
	private static final String ENTRY_SEPARATOR = ",";
	private static final String EXTRA_DATA_SEPARATOR = ":";

	/**
	 * Each constant gives the SQL column name, the SQL type and an optional constraint. The order
	 * of the constants sets the column order in the CREATE TABLE statement and in the query
	 * projection. Because the table is created with "if not exists", an added constant only
	 * appears in tables created after the change.
	 */
	public static enum Columns implements MpTableColumns {
		/**
		 * A column declared integer primary key aliases SQLite's rowid. So when an insert leaves
		 * it out, SQLite assigns the value, and insert returns that value.
		 */
		ID("_rowid_", "integer", "primary key"),
		/**
		 * Holds only the count of pictures; the pictures themselves are read through
		 * PartialSyiAdPictureDAO. Neither read method reads this column back, and the same is true
		 * of ATTRIBUTES, which holds only the attribute count.
		 */
		UPLOADED_IMAGES("images", "integer"),
		USER_ID("user_id", "text"),
		CATEGORY("category_id", "integer"),
		ATTRIBUTES("attributes", "text"),
		TITLE("title", "text"),
		DESCRIPTION("description", "text"),
		MICROTIP("microtip", "text"),

		/**
		 * Always written as NULL. When an older row still holds a value, it is read into
		 * oldPriceDeprecated as a double.
		 */
		@Deprecated
		PRICE("price", "text"),
		/**
		 * Declared text but read back with getLong, which relies on SQLite converting the stored
		 * value to an integer.
		 */
		PRICE_IN_CENTS("price_in_cents", "text"),
		PRICE_TYPE("price_type", "integer"),
		/**
		 * Written from a boolean, which SQLite stores as 1 or 0. It is read back as true only when
		 * the value equals 1.
		 */
		BIDDING_ENABLED("bidding_enabled", "integer"),
		INITIAL_MIN_BID("initial_min_bid", "text"),
		USER_NAME("user_name", "text"),
		POSTCODE("postcode", "text"),
		PHONENUMBER("phonenumber", "text"),
		URL("url", "text"),
		RUNNING_SUBSCRIPTIONS_PERIOD_IN_DAYS("running_subscription_days", "integer"),
		FEATURE_TYPES("feature_types", "text"),
		PROGRESS("progress", "integer"),
		ORDER_ID("order_id", "text"),
		ORDER_TIMESTAMP("order_timestamp", "integer"),
		EXTRA_DATA("extra_data", "text"),
		POSTNL_SHIPPING_DETAILS("postnl_shipping_details", "text"),
		/**
		 * Neither written nor read by this class; it remains only as part of the schema.
		 */
		@Deprecated
		SHOW_ON_MAP("show_on_map", "integer"),
		SYI_SESSION_ID("syi_session_id", "text"),
		SYI_AD_STATUS("syi_ad_status", "text");

		/**
		 * SQL column name. Code here uses this field (for example Columns.ID.name gives
		 * "_rowid_"), not the enum's name() method, which would give "ID".
		 */
		final String name;
		final String type;
		private final String extra;

		/**
		 * Columns without a constraint get an empty extra string.
		 */
		Columns(String name, String type) {
			this(name, type, "");
		}

		Columns(String name, String type, String extra) {
			this.name = name;
			this.type = type;
			this.extra = extra;
		}

		@Override
		public String getColumnExtra() {
			return this.extra;
		}

		@Override
		public String getColumnName() {
			return this.name;
		}

		@Override
		public String getColumnType() {
			return this.type;
		}
	}


	/**
	 * Enum values() returns a fresh array on each call, so callers cannot change the schema
	 * through the returned array.
	 */
	public static MpTableColumns[] getTableColumns() {
		return Columns.values();
	}


	/**
	 * Built once when the class is initialised, from the Columns order at that point.
	 */
	private static final String CREATE_FAVORITES = "CREATE TABLE if not exists "
			+ TABLE_NAME + " ("
			+ getColumnsAsSqliteString(getTableColumns())
			+ ");";


	/**
	 * Has no selection and no ORDER BY, so rows arrive in whatever order SQLite returns them.
	 */
	private static Cursor fetchAll(SQLiteDatabase db) {

		return db.query(TABLE_NAME, getColumnsAsArray(getTableColumns()), null, null, null, null, null);
	}

	/**
	 * Returns a list of all the partialSyiAds in local storage, in reverse order of the table rows.
	 */
	@NotNull
	public static List<PartialSyiAd> getAllPartialSyiAds(SQLiteDatabase dataBase) {
		// Stays empty when the cursor is null or has no rows, so callers never receive null.
		List<PartialSyiAd> partialSyiAds = new ArrayList<>();

		Cursor cursor = fetchAll(dataBase);

		// The count check guarantees at least one row, so the do/while loop can read before it
		// advances the cursor.
		if (cursor != null && cursor.getCount() > 0) {

			// Pictures and attributes for every ad are loaded once, as maps keyed by ad id, rather
			// than with one query per row.
			Map<Long, List<PartialSyiAdPicture>> partialSyiAdPictures = PartialSyiAdPictureDAO.getAllPartialSyiAdPictures(dataBase);
			Map<Long, List<SyiSelectedAttribute>> attributes = PartialSyiAdAttributeDAO.getAllPartialSyiAdAttributes(dataBase);

			// Get the indexes of the database columns
			int IdIndex = cursor.getColumnIndex(Columns.ID.name);
			int userIdIndex = cursor.getColumnIndex(Columns.USER_ID.name);
			int categoryIdIndex = cursor.getColumnIndex(Columns.CATEGORY.name);
			int titleIndex = cursor.getColumnIndex(Columns.TITLE.name);
			int descriptionIndex = cursor.getColumnIndex(Columns.DESCRIPTION.name);
			int microTipIndex = cursor.getColumnIndex(Columns.MICROTIP.name);
			int priceIndex = cursor.getColumnIndex(Columns.PRICE.name);
            int priceInCentsIndex = cursor.getColumnIndex(Columns.PRICE_IN_CENTS.name);
			int userNameIndex = cursor.getColumnIndex(Columns.USER_NAME.name);
			int PostCodeIndex = cursor.getColumnIndex(Columns.POSTCODE.name);
			int UrlIndex = cursor.getColumnIndex(Columns.URL.name);
			int runningSubscriptionPeriodInDaysIndex = cursor.getColumnIndex(Columns.RUNNING_SUBSCRIPTIONS_PERIOD_IN_DAYS.name);
			int featureTypesIndex = cursor.getColumnIndex(Columns.FEATURE_TYPES.name);
			int phonenumberIndex = cursor.getColumnIndex(Columns.PHONENUMBER.name);
			int progressIndex = cursor.getColumnIndex(Columns.PROGRESS.name);
			int priceTypeIndex = cursor.getColumnIndex(Columns.PRICE_TYPE.name);
			int biddingEnabledIndex = cursor.getColumnIndex(Columns.BIDDING_ENABLED.name);
            int initialMinBidIndex = cursor.getColumnIndex(Columns.INITIAL_MIN_BID.name);
			int orderIdIndex = cursor.getColumnIndex(Columns.ORDER_ID.name);
			int orderTimeStampIndex = cursor.getColumnIndex(Columns.ORDER_TIMESTAMP.name);
			int extraDataIndex = cursor.getColumnIndex(Columns.EXTRA_DATA.name);
			int postNlShippingDetailsIndex = cursor.getColumnIndex(Columns.POSTNL_SHIPPING_DETAILS.name);
            int syiSessionIdIndex = cursor.getColumnIndex(Columns.SYI_SESSION_ID.name);
            int syiAdStatusIndex = cursor.getColumnIndex(Columns.SYI_AD_STATUS.name);

			// A new cursor is positioned before the first row, so it must be moved before any get
			// call.
			cursor.moveToFirst();

			do {
				// extract properties from cursor
				PartialSyiAd pt = new PartialSyiAd();
				// Collects the price fields from several columns so that one setPrice call can
				// apply them together.
				UpdateAdData.PriceUpdate priceUpdate = new UpdateAdData.PriceUpdate();

				pt.id = cursor.getLong(IdIndex);
				pt.userId = cursor.getString(userIdIndex);
				pt.setCategoryId(cursor.getInt(categoryIdIndex));
				// The category recorded as last sent starts out equal to the category loaded from
				// the row.
				pt.lastSendGACategory = pt.getCategoryId();
                pt.setTitle(cursor.getString(titleIndex));
                pt.setDescription(cursor.getString(descriptionIndex));
				pt.microTip = cursor.getString(microTipIndex);

				// getDouble returns 0 for NULL, so the isNull check is what keeps a missing old
				// price apart from a price of zero.
				if (cursor.isNull(priceIndex)) {
                    pt.oldPriceDeprecated = null;
				} else {
					pt.oldPriceDeprecated = cursor.getDouble(priceIndex);
				}

                if (cursor.isNull(priceInCentsIndex)) {
                    priceUpdate.priceInCents = null;
                } else {
                    priceUpdate.priceInCents = cursor.getLong(priceInCentsIndex);
                }

				pt.sellerName = cursor.getString(userNameIndex);
				pt.phoneNumber = cursor.getString(phonenumberIndex);
				pt.postcode = cursor.getString(PostCodeIndex);
				pt.url = cursor.getString(UrlIndex);
				// getInt returns 0 when the column is NULL.
				pt.runningSubscriptionPeriodInDays = cursor.getInt(runningSubscriptionPeriodInDaysIndex);

				// get features
				if (!cursor.isNull(featureTypesIndex)) {
					String featureTypes = cursor.getString(featureTypesIndex);
					addFeatures(pt, featureTypes);
				}
				// A NULL progress value also reads as 0.
				pt.progress = cursor.getInt(progressIndex);
				pt.orderId = cursor.getString(orderIdIndex);

				// When the column is NULL, the field keeps whatever value the new object was
				// created with.
				if (!cursor.isNull(orderTimeStampIndex)) {
					pt.orderTimeStamp = cursor.getLong(orderTimeStampIndex);
				}

                priceUpdate.priceType = PriceType.fromId(cursor.getInt(priceTypeIndex));
                // Any stored value other than 1, including NULL (read as 0), gives false.
                priceUpdate.biddingEnabled = cursor.getInt(biddingEnabledIndex) == 1;
                if (cursor.isNull(initialMinBidIndex)) {
                    priceUpdate.initialMinimumBid = null;
                } else {
                    priceUpdate.initialMinimumBid = cursor.getLong(initialMinBidIndex);
                }

                pt.setPrice(priceUpdate);

				// Each picture is placed at its stored sequenceNumber, and arrangeLocalePictures
				// runs once after all pictures are placed. Ads with no picture rows skip both
				// steps.
				if (partialSyiAdPictures.containsKey(pt.id)) {
					List<PartialSyiAdPicture> images = partialSyiAdPictures.get(pt.id);
					for (PartialSyiAdPicture image : images) {
						pt.setLocalePicture(image, image.sequenceNumber);
					}
					pt.arrangeLocalePictures();
				}

				if (attributes.containsKey(pt.id)) {
					Iterable<SyiSelectedAttribute> partialSyiAdAttribute = attributes.get(pt.id);
					for (SyiSelectedAttribute kvp : partialSyiAdAttribute) {
						pt.addAttribute(kvp);
					}
				}
				// Unlike pictures and attributes, this issues a separate query for each row.
				pt.setShippingAttribute(PartialSyiAdAttributeDAO.getShippingAttributeByAdId(dataBase, pt.id));

				// Example: "k1:v1,k2:v2," splits into "k1:v1", "k2:v2" and a trailing empty entry.
				// The empty entry yields no pieces and is dropped by the length check, giving the
				// map {k1=v1, k2=v2}. An empty stored string gives an empty map, while NULL leaves
				// extraData as it was created.
				if (!cursor.isNull(extraDataIndex)) {
					HashMap<String, String> extraDataHashMap= new HashMap<>();
					String extraDataString = cursor.getString(extraDataIndex);
					String[] dataElements = TextUtils.split(extraDataString, ENTRY_SEPARATOR);

					for (String dataElement : dataElements) {
						String[] extraDataEntry = TextUtils.split(dataElement, EXTRA_DATA_SEPARATOR);

						if (extraDataEntry.length >= 2) {
							extraDataHashMap.put(extraDataEntry[0], extraDataEntry[1]);
						}
					}
					pt.extraData = extraDataHashMap;
				}

				// Called only after extraData has been filled from the row, the reverse of the
				// storeTranslationsInExtras step that storePartialAd runs before writing.
				pt.restoreTranslationsFromExtras();
				pt.setShippingDetails(Mapper.<ShippingDetails>object(cursor.getString(postNlShippingDetailsIndex), ShippingDetails.class));
				pt.syiSessionId = cursor.getString(syiSessionIdIndex);
				// An unparseable status string falls back to CREATING, which is passed as the
				// default.
				pt.status = SyiAdStatus.parse(cursor.getString(syiAdStatusIndex), SyiAdStatus.CREATING);

				partialSyiAds.add(pt); // add to list

			} while (cursor.moveToNext());
            cursor.close();
		} else {
			if (cursor != null) {
				cursor.close();
			}
		}

		// Reversing means the row read last is returned first.
		Collections.reverse(partialSyiAds);
		return partialSyiAds; // return the list
	}

    /**
     * Example: "A,B" is split into "A" and "B", and each one is looked up with forString. Names
     * that give null are skipped, so features stored under unknown names are dropped without an
     * error.
     */
    private static void addFeatures(PartialSyiAd partialSyiAd, String featureTypesString) {
        String[] featureTypeStrings = TextUtils.split(featureTypesString, ENTRY_SEPARATOR);

        for (String featureTypeString : featureTypeStrings) {
            AdFeatureType type = AdFeatureType.forString(featureTypeString);
            if (type != null) {
                partialSyiAd.addFeature(type);
            }
        }
    }

	// get a partial syi ad by id
	@Nullable
	public static PartialSyiAd getPartialSyiAdById(SQLiteDatabase dataBase, Long id) {
		// A null id returns null without running a query.
		if (id == null) {
			return null;
		}

		PartialSyiAd partialSyiAd = null;

		// Matches on the rowid alias column, passing the id as a string bind argument.
		Cursor cursor = dataBase.query(TABLE_NAME, getColumnsAsArray(getTableColumns()), Columns.ID.name + " =  ? ", new String[]{String.valueOf(id)}, null, null, null);
		if (cursor != null && cursor.getCount() > 0) {

			// Get the indexes of the database columns
			int IdIndex = cursor.getColumnIndex(Columns.ID.name);
			int userIdIndex = cursor.getColumnIndex(Columns.USER_ID.name);
			int categoryIdIndex = cursor.getColumnIndex(Columns.CATEGORY.name);
			int titleIndex = cursor.getColumnIndex(Columns.TITLE.name);
			int descriptionIndex = cursor.getColumnIndex(Columns.DESCRIPTION.name);
			int microTipIndex = cursor.getColumnIndex(Columns.MICROTIP.name);
			int priceIndex = cursor.getColumnIndex(Columns.PRICE.name);
            int priceInCentsIndex = cursor.getColumnIndex(Columns.PRICE_IN_CENTS.name);
			int userNameIndex = cursor.getColumnIndex(Columns.USER_NAME.name);
			int PostCodeIndex = cursor.getColumnIndex(Columns.POSTCODE.name);
			int PhoneNumberIndex = cursor.getColumnIndex(Columns.PHONENUMBER.name);

			int UrlIndex = cursor.getColumnIndex(Columns.URL.name);
			int runningSubscriptionPeriodInDaysIndex = cursor.getColumnIndex(Columns.RUNNING_SUBSCRIPTIONS_PERIOD_IN_DAYS.name);
			int featureTypesIndex = cursor.getColumnIndex(Columns.FEATURE_TYPES.name);
			int progressIndex = cursor.getColumnIndex(Columns.PROGRESS.name);
			int priceTypeIndex = cursor.getColumnIndex(Columns.PRICE_TYPE.name);
			int biddingEnabledIndex = cursor.getColumnIndex(Columns.BIDDING_ENABLED.name);
            int initialMinBidIndex = cursor.getColumnIndex(Columns.INITIAL_MIN_BID.name);
			int orderIdIndex = cursor.getColumnIndex(Columns.ORDER_ID.name);
			int orderTimeStampIndex = cursor.getColumnIndex(Columns.ORDER_TIMESTAMP.name);
			int extraDataIndex = cursor.getColumnIndex(Columns.EXTRA_DATA.name);
			int postNlShippingDetails = cursor.getColumnIndex(Columns.POSTNL_SHIPPING_DETAILS.name);
            int syiSessionIdIndex = cursor.getColumnIndex(Columns.SYI_SESSION_ID.name);
            int syiAdStatusIndex = cursor.getColumnIndex(Columns.SYI_AD_STATUS.name);

			// Only the first row is read; since the id is the primary key, at most one row can
			// match.
			cursor.moveToFirst();

			// extract properties from cursor
			partialSyiAd = new PartialSyiAd();
			UpdateAdData.PriceUpdate priceUpdate = new UpdateAdData.PriceUpdate();

			partialSyiAd.id = cursor.getLong(IdIndex);
			partialSyiAd.userId = cursor.getString(userIdIndex);
			partialSyiAd.setCategoryId(cursor.getInt(categoryIdIndex));
            partialSyiAd.lastSendGACategory = partialSyiAd.getCategoryId();
			partialSyiAd.setTitle(cursor.getString(titleIndex));
            partialSyiAd.setDescription(cursor.getString(descriptionIndex));
			partialSyiAd.microTip = cursor.getString(microTipIndex);

			if (cursor.isNull(priceIndex)) {
				partialSyiAd.oldPriceDeprecated = null;
			} else {
				partialSyiAd.oldPriceDeprecated = cursor.getDouble(priceIndex);
			}

            if (cursor.isNull(priceInCentsIndex)) {
                priceUpdate.priceInCents = null;
            } else {
                priceUpdate.priceInCents = cursor.getLong(priceInCentsIndex);
            }

			partialSyiAd.sellerName = cursor.getString(userNameIndex);
			partialSyiAd.phoneNumber = cursor.getString(PhoneNumberIndex);
			partialSyiAd.postcode = cursor.getString(PostCodeIndex);
			partialSyiAd.url = cursor.getString(UrlIndex);
			partialSyiAd.runningSubscriptionPeriodInDays = cursor.getInt(runningSubscriptionPeriodInDaysIndex);

			// get features
			if (!cursor.isNull(featureTypesIndex)) {
                String featureTypes = cursor.getString(featureTypesIndex);
                addFeatures(partialSyiAd, featureTypes);
			}

			partialSyiAd.progress = cursor.getInt(progressIndex);
			partialSyiAd.orderId = cursor.getString(orderIdIndex);

			if (!cursor.isNull(orderTimeStampIndex)) {
				partialSyiAd.orderTimeStamp = cursor.getLong(orderTimeStampIndex);
			}

            priceUpdate.priceType = PriceType.fromId(cursor.getInt(priceTypeIndex));
            priceUpdate.biddingEnabled = cursor.getInt(biddingEnabledIndex) == 1;
            if (cursor.isNull(initialMinBidIndex)) {
                priceUpdate.initialMinimumBid = null;
            } else {
                priceUpdate.initialMinimumBid = cursor.getLong(initialMinBidIndex);
            }
            partialSyiAd.setPrice(priceUpdate);

			// Unlike the bulk read, pictures and attributes here are fetched with queries for this
			// one id.
			List<PartialSyiAdPicture> partialSyiAdPictures = PartialSyiAdPictureDAO.getPicturesByAdId(dataBase, id);
			for (PartialSyiAdPicture image : partialSyiAdPictures) {
				partialSyiAd.setLocalePicture(image, image.sequenceNumber);
			}
			partialSyiAd.arrangeLocalePictures();

			List<SyiSelectedAttribute> partialSyiAdAttribute = PartialSyiAdAttributeDAO.getAttributesByAdId(dataBase, id);
			for (SyiSelectedAttribute kvp : partialSyiAdAttribute) {
				partialSyiAd.addAttribute(kvp);
			}
			partialSyiAd.setShippingAttribute(PartialSyiAdAttributeDAO.getShippingAttributeByAdId(dataBase, id));
			if (!cursor.isNull(extraDataIndex)) {
				HashMap<String, String> extraDataHashMap= new HashMap<>();
				String extraDataString = cursor.getString(extraDataIndex);
				String[] dataElements = TextUtils.split(extraDataString, ENTRY_SEPARATOR);
				for (String dataElement : dataElements) {
					String[] extraDataEntry = TextUtils.split(dataElement, EXTRA_DATA_SEPARATOR);
					if (extraDataEntry.length >= 2) {
						extraDataHashMap.put(extraDataEntry[0], extraDataEntry[1]);
					}
				}
				partialSyiAd.extraData = extraDataHashMap;
			}
			partialSyiAd.restoreTranslationsFromExtras();
			partialSyiAd.setShippingDetails(Mapper.<ShippingDetails>object(cursor.getString(postNlShippingDetails), ShippingDetails.class));
			partialSyiAd.syiSessionId = cursor.getString(syiSessionIdIndex);
			partialSyiAd.status = SyiAdStatus.parse(cursor.getString(syiAdStatusIndex), SyiAdStatus.CREATING);
            cursor.close();

		} else {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Null when no row matched the id.
		return partialSyiAd;
	}


	/**
	 * Produces a row that the read methods can decode back. Every column except ID and the
	 * never-written SHOW_ON_MAP is always set, with PRICE set to NULL.
	 */
	private static ContentValues getContentValues(PartialSyiAd pt) {
		ContentValues values = new ContentValues();
		// The id is left out when it is null or -1, so SQLite assigns a new rowid. Otherwise it is
		// included, so replace overwrites the row that has the same rowid.
		if (pt.id != null && pt.id != -1) {
			values.put(Columns.ID.name, pt.id);
		}

		values.put(Columns.UPLOADED_IMAGES.name, pt.pictures.size());

		values.put(Columns.USER_ID.name, pt.userId);
		values.put(Columns.CATEGORY.name, pt.getCategoryId());
		values.put(Columns.ATTRIBUTES.name, pt.getAttributes().size());
		values.put(Columns.TITLE.name, pt.getTitle());
		values.put(Columns.DESCRIPTION.name, pt.getDescription());
		values.put(Columns.MICROTIP.name, pt.microTip);

		// the deprecated price column is always stored as NULL
		values.putNull(Columns.PRICE.name);

        values.put(Columns.PRICE_IN_CENTS.name, pt.getPriceInCents());
        // Stored as the price type's id, which the read methods turn back into a PriceType with
        // fromId.
        values.put(Columns.PRICE_TYPE.name, pt.getPriceType().getId());
        values.put(Columns.BIDDING_ENABLED.name, pt.isBiddingEnabled());
        values.put(Columns.INITIAL_MIN_BID.name, pt.getInitialMinimumBid());

		values.put(Columns.USER_NAME.name, pt.sellerName);
		values.put(Columns.POSTCODE.name, pt.postcode);
		values.put(Columns.PHONENUMBER.name, pt.phoneNumber);
		values.put(Columns.URL.name, pt.url);
		values.put(Columns.RUNNING_SUBSCRIPTIONS_PERIOD_IN_DAYS.name, pt.runningSubscriptionPeriodInDays);
		values.put(Columns.FEATURE_TYPES.name, getEnabledFeaturesString(pt));

		values.put(Columns.PROGRESS.name, pt.progress);

		values.put(Columns.ORDER_ID.name, pt.orderId);
		values.put(Columns.ORDER_TIMESTAMP.name, pt.orderTimeStamp);
		values.put(Columns.EXTRA_DATA.name, getExtraDataAsString(pt.extraData));
		values.put(Columns.POSTNL_SHIPPING_DETAILS.name, getPostNlShippingDetailsAsString(pt.getShippingDetails()));
        values.put(Columns.SYI_SESSION_ID.name, pt.syiSessionId);
        // Stored as text, which the read methods turn back with SyiAdStatus.parse.
        values.put(Columns.SYI_AD_STATUS.name, pt.status.toString());

		return values;
	}

	/**
	 * Helper for storing the FeatureTypes selected for an ad.
	 * @return the features selected for an ad as a string
	 */
	private static String getEnabledFeaturesString(PartialSyiAd partialSyiAd) {
		// Example: selected features [A, B] give "A,B". A null or empty list gives "".
		List<String> features = new ArrayList<>();
		List<AdFeatureType> selectedFeatures = partialSyiAd.getSelectedFeatures();
		if (selectedFeatures != null) {
			for (AdFeatureType feature : selectedFeatures) {
				// Uses the enum constant name, which is the form addFeatures passes to
				// AdFeatureType.forString on read.
				features.add(feature.name());
			}
		}

		return TextUtils.join(ENTRY_SEPARATOR, features);
	}

	/**
	 * Example: {k1=v1, k2=v2} gives "k1:v1,k2:v2," with a trailing separator that the read side
	 * drops. Entry order follows HashMap iteration, and an empty map gives "".
	 */
	private static String getExtraDataAsString(HashMap<String, String> extraData) {
		StringBuilder extraDataStringBuilder = new StringBuilder();

		Set<Map.Entry<String, String>> entries = extraData.entrySet();
		for (Map.Entry<String, String> entry : entries) {
			extraDataStringBuilder.append(entry.getKey());
			extraDataStringBuilder.append(EXTRA_DATA_SEPARATOR);
			extraDataStringBuilder.append(entry.getValue());
			extraDataStringBuilder.append(ENTRY_SEPARATOR);
		}
		return extraDataStringBuilder.toString();
	}

	private static String getPostNlShippingDetailsAsString(ShippingDetails details) {
		return Mapper.string(details);
	}

	/**
	 * Returns true only when at least one row was removed. A null rowId becomes the string "null",
	 * which matches no row. Rows held by the picture and attribute DAOs are not touched.
	 */
	public static boolean deletePartialAd(SQLiteDatabase db, Long rowId) {
		return db.delete(TABLE_NAME, PartialSyiAdDAO.Columns.ID.name + " = ?", new String[] {"" + rowId}) > 0;
	}

	/**
	 * Translations are moved into the extras first so that the extra-data column includes them.
	 * Pictures and attributes are not written here.
	 */
	public static long storePartialAd(SQLiteDatabase dataBase, PartialSyiAd partialSyiAd) {
		partialSyiAd.storeTranslationsInExtras();
		// With -1, insert returns the new rowid, or -1 on failure. The ad's id field is not
		// updated here, so callers have to apply the returned value themselves.
		if (partialSyiAd.id == -1) {
			return dataBase.insert(TABLE_NAME, null, getContentValues(partialSyiAd));
		} else {
			return dataBase.replace(TABLE_NAME, null, getContentValues(partialSyiAd));
		}
	}

	public static void deleteAll(SQLiteDatabase database) {
		// The where clause "1" is true for every row, so this clears the whole table.
		database.delete(TABLE_NAME, "1", null);
	}

	/**
	 * Get the CREATE TABLE statement for the database
	 *
	 * @return a concatenated string.
	 */
	public static String getCreateTableStatement() {
		// Returns the statement that was built once when the class was initialised.
		return CREATE_FAVORITES;
	}
}
