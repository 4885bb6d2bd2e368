/*
 * Defines how SYI drafts are read, saved and deleted by their id.
 */
package nl.brisabex.android.persistence

interface DraftSource {

    fun deleteDraft(id: Long): Boolean

    fun getAllDrafts(): List<Syi2Dao.Record>

    fun getDraft(id: Long): Syi2Dao.Record?

    fun insertOrUpdate(draft: Syi2Dao.Record): Long?
}
