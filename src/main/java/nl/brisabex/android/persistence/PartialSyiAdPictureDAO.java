/*
 * Static SQLite helpers that store picture records for partially entered ads in one table. The
 * Columns enum is the single source of column names and types. It feeds both the CREATE TABLE text
 * and the projection that each query reads back. Reads walk a Cursor into PartialSyiAdPicture
 * objects. Writes turn a picture into ContentValues and call replace. Because (partial_ad_id,
 * sequence_number) is unique, storing a picture with an existing pair overwrites the old row
 * instead of adding a second one.
 */
package nl.brisabex.android.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.evtetec.android.core.datamodel.syi.PartialSyiAdPicture;

public class PartialSyiAdPictureDAO {
	
	public static final String TABLE_NAME = "partial_syi_pictures";
	
	/**
	 * Constant order sets the column order in both the table definition and the query projection;
	 * extra defaults to an empty string and is appended after the type.
	 */
	public enum Columns {
		PARTIAL_AD_ID("partial_ad_id", "integer"),
		SEQUENCE_NUMBER("sequence_number", "integer"),
		UPLOAD_ID("upload_id", "text"),
		LOCATION("location", "text");

		private final String name;
		private final String type;
		private final String extra;
		
		private Columns(String name, String type) {
			this(name, type, "");
		}

		private Columns(String name, String type, String extra) {
			this.name = name;
			this.type = type;
			this.extra = extra;
		}
		
	}

	/**
	 * Built once when the class loads; because of "if not exists", adding a constant to Columns
	 * does not alter a table that already exists on a device.
	 */
	private static final String CREATE_FAVORITES = "CREATE TABLE if not exists " + TABLE_NAME + " (" + getColumnsAsSqliteString() + ", UNIQUE(" + Columns.PARTIAL_AD_ID.name + "," + Columns.SEQUENCE_NUMBER.name + "));";
	
	public static void deleteAll(SQLiteDatabase db) {
		// The where clause "1" is always true, so every row is removed.
		db.delete(TABLE_NAME, "1", null);
	}
	
	public static boolean deletePartialAdPictures(SQLiteDatabase db, Long partialAdId) {
		// Returns true only when at least one row matched the id and was deleted.
		return db.delete(TABLE_NAME, Columns.PARTIAL_AD_ID.name + " = ?" , new String[] {partialAdId + ""} ) > 0;
	}

	public static Cursor fetchAll(SQLiteDatabase db) {
		return db.query(TABLE_NAME, getColumnsAsArray(),null,null,null,null,null);
	}

	/**
	 * Groups every stored picture by its ad id. For rows (7,0), (7,1), (9,0) the result is {7: two
	 * pictures, 9: one picture}. There is no ORDER BY, so order within a list follows the cursor,
	 * and an empty table gives an empty map.
	 */
	public static Map<Long,List<PartialSyiAdPicture>> getAllPartialSyiAdPictures(SQLiteDatabase db) {
		Map<Long,List<PartialSyiAdPicture>> results = new HashMap<Long,List<PartialSyiAdPicture>>();
		
		Cursor c = fetchAll(db);
		// The count check matters because the do-while body runs before moveToNext is tested, so
		// an empty cursor would otherwise be read at an invalid position.
		if (c != null && c.getCount() > 0) {
		
			int partialAdIdId = c.getColumnIndex(Columns.PARTIAL_AD_ID.name);
			int sequenceNumberId = c.getColumnIndex(Columns.SEQUENCE_NUMBER.name);
			int uploadIdId = c.getColumnIndex(Columns.UPLOAD_ID.name);
			int locationColumnId = c.getColumnIndex(Columns.LOCATION.name);
			
			c.moveToFirst();
			do {
				PartialSyiAdPicture picture = new PartialSyiAdPicture(c.getString(locationColumnId));
				picture.partialAdId = c.getLong(partialAdIdId);
				picture.sequenceNumber = c.getInt(sequenceNumberId);
				picture.uploadId = c.getString(uploadIdId);
				// The first row seen for an ad id creates its list; later rows append to it.
				if (!results.containsKey(picture.partialAdId)) results.put(picture.partialAdId, new ArrayList<PartialSyiAdPicture>());
				results.get(picture.partialAdId).add(picture);
			} while (c.moveToNext());
			c.close();
		} else if (c != null) {
			c.close();
		}
		
		return results;
	}

	public static String[] getColumnsAsArray() {
		Columns[] columnsArray = Columns.values();
		String[] result = new String[columnsArray.length];
		for (int i=0; i<columnsArray.length;i++) result[i] = columnsArray[i].name;
		return result;
	}

	/**
	 * Yields for example "partial_ad_id integer ,sequence_number integer ,...", with a trailing
	 * space per column because extra is empty.
	 */
	public static String getColumnsAsSqliteString() {
		StringBuilder sb = new StringBuilder();
		boolean first = true;
		for (Columns column : Columns.values()) {
			if (first) first = false;
			else sb.append(",");
			sb.append(column.name).append(" ").append(column.type).append(" ").append(column.extra);
		}
		return sb.toString();
	}

	public static ContentValues getContentValues(PartialSyiAdPicture partialSyiAdPicture) {
		ContentValues cv = new ContentValues();
		cv.put(Columns.PARTIAL_AD_ID.name, partialSyiAdPicture.partialAdId);
		cv.put(Columns.SEQUENCE_NUMBER.name, partialSyiAdPicture.sequenceNumber);
		cv.put(Columns.UPLOAD_ID.name, partialSyiAdPicture.uploadId);
		cv.put(Columns.LOCATION.name, partialSyiAdPicture.fileLocation);
		
		return cv;
	}

	public static String getCreateTableStatement() {
		return CREATE_FAVORITES;
	}
	
	public static List<PartialSyiAdPicture> getPicturesByAdId(SQLiteDatabase db, Long partialSyiAdId) {
		// A null id gives null, while an id with no rows gives an empty list, so callers see two
		// different "nothing" results.
		if (partialSyiAdId == null) return null;

		Cursor c = db.query(TABLE_NAME, getColumnsAsArray(), Columns.PARTIAL_AD_ID.name + " =  ? ", new String[] {partialSyiAdId + ""}, null, null, null);
		List<PartialSyiAdPicture> results = new ArrayList<PartialSyiAdPicture>();
		if (c != null && c.getCount() > 0) {

			int partialAdIdId = c.getColumnIndex(Columns.PARTIAL_AD_ID.name);
			int sequenceNumberId = c.getColumnIndex(Columns.SEQUENCE_NUMBER.name);
			int uploadIdId = c.getColumnIndex(Columns.UPLOAD_ID.name);
			int locationColumnId = c.getColumnIndex(Columns.LOCATION.name);
			
			c.moveToFirst();
			do {
				PartialSyiAdPicture picture = new PartialSyiAdPicture(c.getString(locationColumnId));
				picture.partialAdId = c.getLong(partialAdIdId);
				picture.sequenceNumber = c.getInt(sequenceNumberId);
				picture.uploadId = c.getString(uploadIdId);
				results.add(picture);
			}  while (c.moveToNext());

			c.close();
		} else if (c != null) {
			c.close();
		}

		return results;
	}

	public static long storePartialAd(SQLiteDatabase db, PartialSyiAdPicture partialSyiAdPicture) {		
		// replace deletes any row that conflicts on the unique pair and then inserts; it returns
		// the new row id, or -1 on error.
		return db.replace(TABLE_NAME, null, getContentValues(partialSyiAdPicture));
	}

	
}
