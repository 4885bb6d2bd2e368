/*
 * Keeps one SQLite row per shared chat image, holding its conversation, sender, times, local file
 * path and content URI, through static methods on a database the caller opens. The create
 * statement is built from the Columns enum plus a unique media id. Because of that unique id, the
 * replace in insertImageEntry swaps out an existing image's row instead of adding another.
 * getImageEntryForConversation rebuilds SharedImage objects from the rows of one conversation, and
 * deleteImageFileEntry removes a row by its media id.
 */
package nl.brisabex.android.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evtetec.android.core.datamodel.SharedImage;

import java.util.ArrayList;

/**
 * The images shared in conversations, with the local file each one is stored in. An image is known
 * by its media id.
 */
public class ChatImageDAO {

    public static final String CHAT_IMAGES_TABLE = "chat_images";

    /**
     * With media_id unique, a second row with the same id makes replace delete the old row and
     * insert the new one.
     */
    private static final String CREATE_CHAT_IMAGES = "CREATE TABLE if not exists " + CHAT_IMAGES_TABLE + " ("
            + getColumnsAsSqliteString() + ", UNIQUE(" + Columns.MEDIA_ID.name + "));";

    public static void deleteImageFileEntry(SQLiteDatabase pDatabase, String pMediaId) {
        // Removes the row only; nothing here touches the file at its stored path. An unknown media
        // id deletes nothing.
        pDatabase.delete(CHAT_IMAGES_TABLE, Columns.MEDIA_ID.name + " = ?", new String[] { pMediaId });
    }

    private static String getColumnsAsSqliteString() {
        StringBuilder lBuilder = new StringBuilder();
        for (Columns col : Columns.values()) {
            if (lBuilder.length() > 0) {
                lBuilder.append(",");
            }
            // Gives "media_id text ,conversation_id text ,..." with a space after each type, so
            // the table's column order is the enum's declaration order.
            lBuilder.append(col.name).append(" ").append(col.type).append(" ");
        }
        return lBuilder.toString();
    }

    public static String getCreateTableStatement() {
        return CREATE_CHAT_IMAGES;
    }

    /**
     * The conversation's images ordered by message time, newest first when pNewestFirst is set.
     */
    public static ArrayList<SharedImage> getImageEntryForConversation(SQLiteDatabase pDatabase, String pConversationId, boolean pNewestFirst) {
        ArrayList<SharedImage> lList = new ArrayList<>();
        // A null projection returns every column, so each value below is looked up by name and the
        // enum order does not matter here; a conversation with no images gives an empty list.
        Cursor lCursor = pDatabase.query(CHAT_IMAGES_TABLE, null, Columns.CONVERSATION_ID.name + " = ?",
                new String[] { pConversationId }, null, null, Columns.MESSAGE_TIME.name + (pNewestFirst ? " desc" : " asc"));
        if (lCursor == null) {
            return lList;
        }
        while (lCursor.moveToNext()) {
            SharedImage lImage = new SharedImage();
            lImage.setMediaId(lCursor.getString(lCursor.getColumnIndex(Columns.MEDIA_ID.name)));
            lImage.setConversationId(lCursor.getString(lCursor.getColumnIndex(Columns.CONVERSATION_ID.name)));
            lImage.setUserId(lCursor.getString(lCursor.getColumnIndex(Columns.USER_ID.name)));
            lImage.setFilePath(lCursor.getString(lCursor.getColumnIndex(Columns.FILE_PATH.name)));
            // is_sender holds 1 or 0, as insertImageEntry writes it; any other stored value reads
            // as false.
            lImage.setSender(lCursor.getInt(lCursor.getColumnIndex(Columns.IS_SENDER.name)) == 1);
            lImage.setSenderName(lCursor.getString(lCursor.getColumnIndex(Columns.SENDER_NAME.name)));
            lImage.setLocalInsertionTime(lCursor.getLong(lCursor.getColumnIndex(Columns.LOCAL_INSERTION_TIME.name)));
            lImage.setMessageTime(lCursor.getLong(lCursor.getColumnIndex(Columns.MESSAGE_TIME.name)));
            lImage.setContentUri(lCursor.getString(lCursor.getColumnIndex(Columns.CONTENT_URI.name)));
            lList.add(lImage);
        }
        lCursor.close();
        return lList;
    }

    /**
     * Returns the row id, or -1 when the insert failed. An image stored again replaces its row.
     */
    public static long insertImageEntry(SQLiteDatabase pDatabase, SharedImage pImage) {
        ContentValues lValues = new ContentValues();
        lValues.put(Columns.MEDIA_ID.name, pImage.getMediaId());
        lValues.put(Columns.CONVERSATION_ID.name, pImage.getConversationId());
        lValues.put(Columns.USER_ID.name, pImage.getUserId());
        lValues.put(Columns.FILE_PATH.name, pImage.getFilePath());
        // The flag goes into an integer column as 1 or 0, the form the read side compares against.
        lValues.put(Columns.IS_SENDER.name, pImage.isSender() ? 1 : 0);
        lValues.put(Columns.SENDER_NAME.name, pImage.getSenderName());
        lValues.put(Columns.LOCAL_INSERTION_TIME.name, pImage.getLocalInsertionTime());
        lValues.put(Columns.MESSAGE_TIME.name, pImage.getMessageTime());
        lValues.put(Columns.CONTENT_URI.name, pImage.getContentUri());
        return pDatabase.replace(CHAT_IMAGES_TABLE, null, lValues);
    }

    /**
     * The declaration order sets the column order in the table.
     */
    public static enum Columns {
        MEDIA_ID("media_id", "text"), CONVERSATION_ID("conversation_id", "text"), USER_ID("user_id", "text"), FILE_PATH(
                "file_path", "text"), IS_SENDER("is_sender", "integer"), SENDER_NAME("sender_name", "text"), LOCAL_INSERTION_TIME(
                        "local_insertion_time", "integer"), MESSAGE_TIME("message_time", "integer"), CONTENT_URI("content_uri", "text");

        protected final String name;
        protected final String type;

        private Columns(String pName, String pType) {
            name = pName;
            type = pType;
        }
    }
}
