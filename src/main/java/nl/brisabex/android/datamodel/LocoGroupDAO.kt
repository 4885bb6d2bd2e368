/*
 * Room DAO for the locoGroup table: it reads all rows, looks up an id, deletes all rows, and does
 * replacing inserts.
 */
package nl.brisabex.android.datamodel

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.io.Serializable

@Dao
interface LocoGroupDAO : Serializable {

    /**
     * Room re-runs this query and emits a new list after each change to locoGroup.
     */
    @Query("SELECT * FROM locoGroup")
    fun getMyGroups(): LiveData<List<LocoGroup>>

    /**
     * Returns the id itself, so it is only useful as a check that the row exists.
     */
    @Query("SELECT groupId FROM locoGroup WHERE groupId = :id ")
    fun getGroupId(id: String): LiveData<String>

    /**
     * Clears every row, including rows for other userId values.
     */
    @Query("DELETE FROM locoGroup")
    fun deleteAllGroups()

    /**
     * A row whose groupId is already stored replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllGroups(groups: List<LocoGroup>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroup(locoGroup: LocoGroup)

}
