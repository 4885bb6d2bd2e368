package nl.brisabex.android.persistence

import nl.brisabex.android.datamodel.PartialSyiAd
import unnamed.toPartialSyiAd
import unnamed.toRecord

/**
 * Drafts of the SYI form, one JSON document per row of the syi2_drafts table. The legacy calls
 * convert between a row and a PartialSyiAd.
 */
class Syi2Dao(private val source: DraftSource) {

    /**
     * A draft row; a null id makes the store assign a new one.
     */
    data class Record(val id: Long?, val data: String)

    fun deleteDraft(id: Long) = source.deleteDraft(id)

    fun getAllDrafts(): List<Record> = source.getAllDrafts()

    fun getDraft(id: Long): Record? = source.getDraft(id)

    fun getAllDraftsLegacy(io: Syi2DaoLegacyIo): List<PartialSyiAd> = getAllDrafts().map { toPartialSyiAd(it, io) }

    fun getDraftLegacy(id: Long, io: Syi2DaoLegacyIo): PartialSyiAd? = source.getDraft(id)?.let { toPartialSyiAd(it, io) }

    fun insertOrUpdateDraft(draft: Record): Long? = source.insertOrUpdate(draft)

    fun insertOrUpdateDraftLegacy(partialSyiAd: PartialSyiAd): Long? = insertOrUpdateDraft(partialSyiAd.toRecord())

    companion object {
        private const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS syi2_drafts (id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT NOT NULL);"

        @JvmStatic
        fun getCreateTableStatement() = CREATE_TABLE
    }
}
