/*
 * Stores SYI drafts in the SQLite table "syi2_drafts", whose rows hold an id and a data string.
 * Each row read from a cursor is turned into a Syi2Dao.Record by toRecord. insertOrUpdate writes
 * with CONFLICT_REPLACE, so saving a record whose id already exists replaces that row.
 */
package nl.brisabex.android.persistence

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class DbSource(private val db: SQLiteDatabase) : DraftSource {

    /**
     * A null id is left out, so the table supplies the id for a new draft.
     */
    private fun ContentValues.append(it: Syi2Dao.Record): ContentValues = apply {
        if (it.id != null) {
            put("id", it.id)
        }
        put("data", it.data)
    }

    /**
     * The `!!` throws if a row's data column is null.
     */
    private fun toRecord(c: Cursor) = Syi2Dao.Record(
        c.getLong(c.getColumnIndex("id")),
        c.getString(c.getColumnIndex("data"))!!,
    )

    /**
     * True only if at least one row matched and was removed.
     */
    override fun deleteDraft(id: Long) = db.delete(
        "syi2_drafts",
        "id = ?",
        arrayOf(id.toString()),
    ) > 0

    /**
     * Drafts come back newest id first. An empty table gives an empty list.
     */
    override fun getAllDrafts(): List<Syi2Dao.Record> {
        return db.query(
            "syi2_drafts",
            arrayOf("id", "data"),
            null,
            null,
            null,
            null,
            "id DESC",
            null,
        ).use { c ->
            if (c?.moveToFirst() == false) {
                emptyList()
            } else {
                val list = ArrayList<Syi2Dao.Record>()
                do {
                    list.add(toRecord(c!!))
                } while (c.moveToNext())
                list
            }
        }
    }

    override fun getDraft(id: Long): Syi2Dao.Record? {
        val cursor = db.query(
            "syi2_drafts",
            arrayOf("id", "data"),
            "id " + " = " + " ? ",
            arrayOf(id.toString() + ""),
            null,
            null,
            null,
        )
        var record: Syi2Dao.Record? = null
        // Returns null when no row has this id.
        if (cursor != null && cursor.moveToFirst()) {
            record = toRecord(cursor)
        }
        cursor?.close()
        return record
    }

    override fun insertOrUpdate(draft: Syi2Dao.Record): Long? {
        val id = db.insertWithOnConflict(
            "syi2_drafts",
            null,
            ContentValues().append(draft),
            SQLiteDatabase.CONFLICT_REPLACE,
        )

        // insertWithOnConflict returns -1 on failure, which is mapped to null. Otherwise the row
        // id is returned.
        return if (id != -1L) id else null
    }
}
